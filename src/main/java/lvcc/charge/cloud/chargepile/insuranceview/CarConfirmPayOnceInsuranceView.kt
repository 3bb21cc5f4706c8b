/*
 * A confirm-pay card for the per-charge protection service: it shows a highlighted service count
 * and a price, and it reports taps on the checkbox area to the caller. The view never changes its
 * own selected state. A tap passes the current state to onClickListener, and the caller decides
 * what to do and writes the result back with setIvSelected. setBuyElectronicCardPage must be
 * called before the question icon is tapped, because it picks which analytics key that tap sends.
 * The price setters return this, so calls can be chained.
 */
package lvcc.charge.cloud.chargepile.insuranceview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.LayoutInsuranceServiceSingleWithCarConfirmPayBinding
import lvcc.charge.cloud.common.model.CarPileElectronicCardBuyPageKey
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.ChargeTextStyler
import unnamed.setOnClick

/**
 * 确认支付页，单次 安心充电服务确认框
 */
class CarConfirmPayOnceInsuranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds "0" until setServicePrice is called, and getServicePrice returns it unchanged.
     */
    private var insuranceOncePrice: String = "0"
    /**
     * Taken from the provider when the view is created. It is replaced only when XML attributes
     * are present, and then it defaults to the car type.
     */
    private var businessType = ChargePileServiceProvider.businessType
    /**
     * Compared with ELECTRONIC_CARD_BUY_TYPE when the question icon is tapped. Any other value,
     * including the default 0, sends the non-card key.
     */
    private var isBuyElectronicCard = 0

    var onClickListener: ((select: Boolean) -> Unit)? = null

    private lateinit var mBinding: LayoutInsuranceServiceSingleWithCarConfirmPayBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding =
            LayoutInsuranceServiceSingleWithCarConfirmPayBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        obtainAttributes(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        if (null != attrs) {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.BusinessSafeChargeView)
            businessType = ta.getInt(
                R.styleable.BusinessSafeChargeView_business_type,
                ChargeDeviceType.CARS_CHARGE_TYPE.type
            )
        }
        // Both listeners are attached whether or not attrs is null, unlike the attribute read
        // above.
        mBinding.ivQuestion.setOnClick {
            //跳转 安心充电服务页
            if (isBuyElectronicCard == ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type) {
                //购买电子卡过来的  埋点
                BurialPointProvider.onPageCollectionEvent(
                    CarPileElectronicCardConfirmPayPageKey.KEY_1307C0005.key
                )
            } else {
                //未购买电子卡，点击问号  埋点
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1306C0005.key)
            }
            WebServiceProvider.openWebPage(
                title = "安心充电服务",
                url = "/subPackageE/pages/Insurance/BuyChargeInsuranceDetail"
            )
        }
        mBinding.clInsuranceCheckView.setOnClick {
            // The value passed is the state before the tap, so a caller that wants toggle
            // behaviour should call setIvSelected(!select).
            onClickListener?.invoke(mBinding.ivSelected.isSelected)
        }
    }

    /**
     * 是否是购买电子卡页面进入  对应埋点用
     */
    fun setBuyElectronicCardPage(isBuyElectronicCard: Int) {
        this.isBuyElectronicCard = isBuyElectronicCard
    }

    /**
     * 更新二级标题
     */
    fun setInsuranceSubTitle(subTitle: String) {
        mBinding.tvSubTitle.text = subTitle
    }

    /**
     * 设置逐次选中状态值
     */
    fun setIvSelected(select: Boolean) {
        mBinding.ivSelected.isSelected = select
    }

    /**
     * Reads straight from the image's selected flag, so it always matches the most recent
     * setIvSelected call.
     */
    val isCheckedOnce: Boolean
        get() = mBinding.ivSelected.isSelected

    /**
     * 设置保险 次数
     */
    fun setServiceCount(count: String): CarConfirmPayOnceInsuranceView {
        // For example, count "3" gives the prefix text followed by "3", and only the "3" part is
        // coloured by the styler.
        val price = "安心充电防护服务$count"
        ChargeTextStyler.setHighlightText(
            mBinding.tvServiceCount,
            price,
            count,
            lvcc.charge.cloud.common.R.color.text_color_FF4d00
        )
        return this
    }

    /**
     * 设置保险价格
     */
    fun setServicePrice(price: String): CarConfirmPayOnceInsuranceView {
        // The raw string is kept for getServicePrice and shown as-is, with no formatting or
        // validation.
        insuranceOncePrice = price
        mBinding.tvPrice.text = price
        return this
    }

    /**
     * 获取服务价格
     */
    fun getServicePrice(): String {
        return insuranceOncePrice
    }
}
