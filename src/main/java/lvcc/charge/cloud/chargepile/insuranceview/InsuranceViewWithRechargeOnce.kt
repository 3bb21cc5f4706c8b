/*
 * Custom vertical LinearLayout that shows one insurance service option with a price, a per-count
 * label, a subtitle, a selectable check mark and a help button. Construction inflates the binding,
 * reads an optional background color from XML and wires the click handlers. Callers then fill in
 * the text through the setters, several of which return the view for chaining. The check mark's
 * selected state changes only through setIvSelected, and a tap on it just reports that state to
 * onClickListener.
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

import lvcc.charge.cloud.chargepile.databinding.LayoutInsuranceServiceSingleWithRechargeCenterBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.TwoWheelRecharge
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider

import unnamed.NumberFormatUtils
import unnamed.setDebouncedClick

class InsuranceViewWithRechargeOnce @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {
    private var businessType: Int = 0
    /**
     * Holds the last value passed to setServicePrice, even one that failed validation; init sets
     * it to "0" after obtainAttributes has run.
     */
    var insuranceOncePrice: String
    private val mBinding: LayoutInsuranceServiceSingleWithRechargeCenterBinding

    var isBuyElectronicCard = 0

    /**
     * Receives the check mark's selected state as it is at the moment of the tap; the view does
     * not flip that state itself.
     */
    var onClickListener: ((Boolean) -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The binding must exist before obtainAttributes runs, because that method attaches
        // listeners to its child views.
        mBinding = LayoutInsuranceServiceSingleWithRechargeCenterBinding.inflate(
            LayoutInflater.from(_context), this, true
        )
        obtainAttributes(_context, attrs)
        businessType = ChargePileServiceProvider.getBusinessType()
        insuranceOncePrice = "0"
    }


    fun isCheckedOnce() = mBinding.check.isSelected

    @SuppressLint("CustomViewStyleable")
    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.InsuranceChargeView)
            val bgColor = ta.getColor(
                R.styleable.InsuranceChargeView_bg_color, ContextCompat.getColor(context, R.color.transparent)
            )
            ta.recycle()
            setBackgroundColor(bgColor)
        }
        mBinding.question.setDebouncedClick {
            // Reads the business type from the provider at tap time rather than the businessType
            // field, so setBusinessType does not change which page opens.
            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155U01.key)
                WebServiceProvider.openWebPage(
                    "安心充电服务",
                    "/subPackageD/pages/Insurance/InsuranceProtectionIntroductionHome?fromPage=rechargeCenter"
                )
            } else {
                WebServiceProvider.openWebPage("安心充电服务", "/subPackageE/pages/Insurance/BuyChargeInsuranceDetail")
            }
        }
        mBinding.check.setDebouncedClick {
            onClickListener?.invoke(mBinding.check.isSelected)
        }
    }


    fun setBusinessType(businessType: Int): InsuranceViewWithRechargeOnce {
        this.businessType = businessType
        return this
    }

    fun setBuyElectronicCardPage(buyElectronicCard: Int) {
        this.isBuyElectronicCard = buyElectronicCard
    }


    fun setInsuranceSubTitleByTag(subTitle: String) {
        mBinding.insuranceSubTitle.text = subTitle

    }

    fun setIvSelected(select: Boolean) {
        mBinding.check.isSelected = select
    }


    /**
     * Puts the count after a slash, so "3" is shown as "/3次".
     */
    fun setServiceCount(count: String): InsuranceViewWithRechargeOnce {
        mBinding.insuranceSaveCount.text = "/${count}次"
        return this
    }

    /**
     * The raw price is always stored, but the label changes only when NumberFormatUtils accepts
     * it; an invalid string changes what getServicePrice returns while the old text stays on
     * screen.
     */
    fun setServicePrice(price: String): InsuranceViewWithRechargeOnce {
        insuranceOncePrice = price
        if (NumberFormatUtils.isValidPrice(price)) {
            mBinding.insurancePrice.text = NumberFormatUtils.formatPrice(price)
        }
        return this
    }

    fun getServicePrice(): String {
        return insuranceOncePrice
    }
}
