/*
 * A checkable single-purchase 安心充 row like the charge-pile variant, but bound to a different
 * layout and showing the count as plain text. The background colour comes from XML. businessType
 * is taken from the shared ChargePileServiceProvider at construction, and setBusinessType can
 * replace it. The question icon opens one of two web pages depending on the provider's current
 * business type, and logs an event only for two-wheel. Tapping the check area reports checkImage's
 * current state to onClickListener without changing it, so the host must call setIvSelected.
 */
package lvcc.charge.cloud.chargepile.insuranceview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import lvcc.charge.cloud.chargepile.databinding.LayoutInsuranceServiceSingleBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.TwoWheelRecharge
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.setOnClick

//安心充单次购买
class RechargeOnceInsuranceView @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(_context, attrs, defStyleAttr) {

    //business_type 业务类型 汽车桩，二轮车桩 .....
    private var businessType: Int
    /**
     * Assigned in init before obtainAttributes, which reads it to attach listeners.
     */
    private lateinit var mBinding: LayoutInsuranceServiceSingleBinding
    /**
     * Set to "0" at the end of init and overwritten by setServicePrice.
     */
    lateinit var insuranceOncePrice: String

    //是否添加电子卡
    var isBuyElectronicCard: Int = 0

    /**
     * Receives the state from before any change, e.g. true when the row is already checked.
     */
    var onClickListener: ((ischeck: Boolean) -> Unit)? = null

    val servicePrice: String
        get() {
            return insuranceOncePrice
        }

    val isCheckedOnce: Boolean
        get() {
            return mBinding.checkImage.isSelected
        }

    //安心充购买次数
    fun setServiceCount(count: String): RechargeOnceInsuranceView {
        // Plain text with no span on the count, e.g. count "2" gives 安心充电防护服务2次.
        mBinding.insuranceSaveCount.text = "安心充电防护服务${count}次"
        return this
    }

    @SuppressLint("CustomViewStyleable")
    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // With null attrs no background colour is set, but the click listeners below are still
        // attached.
        attrs?.let {
            val typeArray =
                context.obtainStyledAttributes(it, R.styleable.InsuranceChargeView)
            val bgColor = typeArray.getColor(
                R.styleable.InsuranceChargeView_bg_color, ContextCompat.getColor(
                    context, R.color.transparent
                )
            )
            typeArray.recycle()
            setBackgroundColor(bgColor)
        }
        mBinding.ivQuestion.setOnClick {
            // Reads the provider at tap time rather than the businessType field, so
            // setBusinessType does not affect this choice.
            if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                //电动车普通支付页保护服务介绍
                BurialPointProvider.onPageCollectionEvent(
                    TwoWheelRecharge.KEY_155U01.key,
                )
                WebServiceProvider.openWebWithData(
                    "安心充电服务",
                    "/subPackageD/pages/Insurance/InsuranceProtectionIntroductionHome?fromPage=rechargeCenter"
                )
            } else {
                // No event is logged on this path.
                WebServiceProvider.openWebWithData(
                    "安心充电服务",
                    "/subPackageE/pages/Insurance/BuyChargeInsuranceDetail"
                )
            }
        }
        mBinding.clInsuranceCheckView.setOnClick {
            onClickListener?.invoke(mBinding.checkImage.isSelected)
        }
    }

    /**
     * Does not call onClickListener.
     */
    fun setIvSelected(checked: Boolean) {
        mBinding.checkImage.isSelected = checked
    }

    //安心充价格
    fun setServicePrice(price: String): RechargeOnceInsuranceView {
        insuranceOncePrice = price
        mBinding.insurancePrice.text = price
        return this
    }

    fun setBuyElectronicCardPage(value: Int) {
        this.isBuyElectronicCard = value
    }

    fun setBusinessType(businessType: Int): RechargeOnceInsuranceView {
        this.businessType = businessType
        return this
    }

    fun setInsuranceSubTitleByTag(subTitle: String) {
        mBinding.insuranceSubTitle.text = subTitle
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding = LayoutInsuranceServiceSingleBinding.inflate(LayoutInflater.from(_context), this, true)
        obtainAttributes(_context, attrs)
        // The field has no initialiser, so it must be assigned here; it takes the provider's value
        // at construction time.
        businessType = ChargePileServiceProvider.businessType
        insuranceOncePrice = "0"
    }
}
