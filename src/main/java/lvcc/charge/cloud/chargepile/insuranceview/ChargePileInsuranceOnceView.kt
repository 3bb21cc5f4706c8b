/*
 * A checkable row for the single-purchase 安心充 service. Init inflates its layout into the view,
 * reads a business type and a background colour from XML attributes, and wires two tap targets.
 * The question icon opens an introduction web page; for types other than two-wheel it first logs
 * an analytics event whose key depends on isBuyElectronicCard. Tapping the check area only reports
 * ivCheck's current selected state to onClickListener and never flips it, so the host must call
 * setIvSelected. The price, count and business-type setters return the view so calls can be
 * chained.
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
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.LayoutChargePileInsuranceOneViewBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.CarPileElectronicCardBuyPageKey
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.SpanTextUtils
import unnamed.setOnClick

//安心充单次购买
class ChargePileInsuranceOnceView @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(_context, attrs, defStyleAttr) {

    //business_type 业务类型 汽车桩，二轮车桩 .....
    private var businessType: Int = ChargeDeviceType.CARS_CHARGE_TYPE.type
    /**
     * Assigned in init before obtainAttributes runs, because that call already reads it to attach
     * the click listeners.
     */
    private lateinit var mBinding: LayoutChargePileInsuranceOneViewBinding
    /**
     * Holds the last value given to setServicePrice; init sets it to "0" after the attributes are
     * read, so servicePrice does not hit an uninitialised lateinit.
     */
    lateinit var insuranceOncePrice: String

    //是否添加电子卡
    var isBuyElectronicCard: Int = 0

    /**
     * Receives the selection as it was at the moment of the tap, e.g. false when the row is
     * unchecked; the host then decides whether to select it.
     */
    var onClickListener: ((ischeck: Boolean) -> Unit)? = null

    val servicePrice: String
        get() {
            return insuranceOncePrice
        }

    val isCheckedOnce: Boolean
        get() {
            return mBinding.ivCheck.isSelected
        }

    //安心充购买次数
    fun setServiceCount(count: String): ChargePileInsuranceOnceView {
        // Passes the count as the span part with the text_color_FF4d00 colour resource, so only
        // the number inside the sentence is styled, e.g. count "3" within 安心充电防护服务3次.
        SpanTextUtils.setSpanText(
            tv = mBinding.tvInsuranceSaveCount,
            content = "安心充电防护服务${count}次",
            spanContent = count,
            colorRes = CommonR.color.text_color_FF4d00
        )
        return this
    }

    @SuppressLint("CustomViewStyleable")
    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // Attributes are read only when the view comes from XML; with null attrs, businessType
        // keeps its CARS_CHARGE_TYPE default and no background colour is set.
        attrs?.let {
            val typeArray =
                context.obtainStyledAttributes(it, R.styleable.BusinessSafeChargeView)
            // Overrides the field initialiser, which Kotlin runs before this call from init.
            this.businessType =
                typeArray.getInt(
                    R.styleable.BusinessSafeChargeView_business_type,
                    ChargeDeviceType.CARS_CHARGE_TYPE.type
                )
            val bgTypeArray =
                context.obtainStyledAttributes(it, CommonR.styleable.InsuranceChargeView)
            // Falls back to transparent when bg_color is absent.
            val bgColor = bgTypeArray.getColor(
                CommonR.styleable.InsuranceChargeView_bg_color, ContextCompat.getColor(
                    context, CommonR.color.transparent
                )
            )
            typeArray.recycle()
            bgTypeArray.recycle()
            setBackgroundColor(bgColor)
        }
        // The listener reads businessType and isBuyElectronicCard at tap time, so setters called
        // after construction change which page opens and which event is logged.
        mBinding.ivQuestion.setOnClick {
            if (businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                WebServiceProvider.openWebWithData(
                    "安心充电服务",
                    "/subPackageD/pages/Insurance/InsuranceProtectionIntroductionHome?fromPage=rechargeCenter"
                )
            } else {
                // Any other value logs the buy-page key instead of the confirm-pay key.
                if (isBuyElectronicCard == ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type) {
                    //汽车桩确认支付页点击安心充问号次数
                    BurialPointProvider.onPageCollectionEvent(
                        CarPileElectronicCardConfirmPayPageKey.KEY_1307C0005.key
                    )
                } else {
                    //汽车桩电子卡购买页点击安心充问号次数
                    BurialPointProvider.onPageCollectionEvent(
                        CarPileElectronicCardBuyPageKey.KEY_1306C0005.key
                    )
                }
                // Both car-side branches open the same detail page after logging.
                WebServiceProvider.openWebWithData(
                    "安心充电服务",
                    "/subPackageE/pages/Insurance/BuyChargeInsuranceDetail"
                )
            }
        }
        // Registered even when attrs is null, unlike the attribute reads above.
        mBinding.clInsuranceCheckView.setOnClick {
            onClickListener?.invoke(mBinding.ivCheck.isSelected)
        }
    }

    /**
     * Changes only the check image state; onClickListener is not invoked.
     */
    fun setIvSelected(checked: Boolean) {
        mBinding.ivCheck.isSelected = checked
    }

    //安心充价格
    fun setServicePrice(price: String): ChargePileInsuranceOnceView {
        // Stored for servicePrice and shown as text without formatting.
        insuranceOncePrice = price
        mBinding.tvInsurancePrice.text = price
        return this
    }

    fun setBuyElectronicCardPage(value: Int) {
        this.isBuyElectronicCard = value
    }

    fun setBusinessType(businessType: Int): ChargePileInsuranceOnceView {
        this.businessType = businessType
        return this
    }

    fun setInsuranceSubTitleByTag(subTitle: String) {
        mBinding.tvInsuranceSubTitle.text = subTitle
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Attaches the inflated layout to this view, and must come before obtainAttributes, which
        // dereferences mBinding.
        mBinding = LayoutChargePileInsuranceOneViewBinding.inflate(LayoutInflater.from(_context), this, true)
        obtainAttributes(_context, attrs)
        insuranceOncePrice = "0"
    }
}
