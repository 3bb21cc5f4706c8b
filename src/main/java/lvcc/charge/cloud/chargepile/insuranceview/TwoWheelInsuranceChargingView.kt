/*
 * A full-size, vertical, centered LinearLayout that inflates its own binding in init, then reads
 * optional styled attributes for background colour and bottom padding. It also wires a tap on the
 * content area to call BurialPointProvider.onPageCollectionForceEvent and then open a web page.
 * setInsuranceDayCount and setInsuranceOnceCount write the same two text views, so whichever runs
 * last decides what is shown. Both return the view so calls can be chained, while the subtitle
 * setter returns nothing.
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
import lvcc.charge.cloud.chargepile.databinding.LayoutTwoWheelInsuranceChargingViewBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.getStringResource
import unnamed.setOnClickWithDelay

class TwoWheelInsuranceChargingView @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {

    /**
     * Assigned in init before obtainAttributes runs, because the click listener set there reads
     * it.
     */
    private lateinit var mBinding: LayoutTwoWheelInsuranceChargingViewBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // attachToRoot is true, so the inflated layout's views are added straight under this
        // LinearLayout.
        mBinding = LayoutTwoWheelInsuranceChargingViewBinding.inflate(
            LayoutInflater.from(_context), this, true
        )

        // Must follow inflation, since obtainAttributes reaches into mBinding to set the click
        // listener.
        obtainAttributes(_context, attrs)
    }

    /**
     * 初始化自定义属性
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // With no attrs (created from code), background and padding keep their defaults, but the
        // click listener below is still installed.
        if (null != attrs) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.InsuranceChargeView)
            // Falls back to transparent when the attribute is not set.
            val bgColor = a.getColor(
                R.styleable.InsuranceChargeView_bg_color,
                ContextCompat.getColor(context, R.color.transparent)
            )

            a.getInt(
                R.styleable.InsuranceChargeView_defaultCheckedPos,
                -1
            )
            // getDimension gives pixels as a float, and toInt truncates, so 12.6px becomes 12.
            val paddingBottom = a.getDimension(
                R.styleable.InsuranceChargeView_insurancePaddingBottom,
                0f
            ).toInt()
            // Every value needed is read before recycle, so nothing touches the TypedArray after
            // it is released.
            a.recycle()

            setBackgroundColor(bgColor)
            // Replaces all padding, so left, top and right become 0 whatever the layout had.
            setPadding(0, 0, 0, paddingBottom)
        }

        // The event call runs first, then the web page opens with a fixed title and a path
        // carrying fromPage=surePay.
        mBinding.clInsuranceContent.setOnClickWithDelay {
            // 100U02 埋点
            BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_100U02.key)

            WebServiceProvider.instance.openWebWithData(
                "安心充电服务",
                "/subPackageD/pages/Insurance/InsuranceProtectionIntroductionHome?fromPage=surePay"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInsuranceDayCount(count: String): TwoWheelInsuranceChargingView {
        // The label comes from the day string resource with an empty argument, and the count goes
        // in its own view with a day suffix, so "3" shows as "3天".
        mBinding.tvInsuranceRemaining.text = String.format(getStringResource(R.string.charge_insurance_day_remaining), "")
        mBinding.tvInsuranceCount.text = "${count}天"

        return this
    }

    @SuppressLint("SetTextI18n")
    fun setInsuranceOnceCount(count: String): TwoWheelInsuranceChargingView {
        mBinding.tvInsuranceRemaining.text = String.format(getStringResource(R.string.charge_insurance_count_remaining), "")
        // Same pair of views as the day variant, but with the count string resource and a times
        // suffix, so "5" shows as "5次".
        mBinding.tvInsuranceCount.text = "${count}次"

        return this
    }

    /**
     * Returns Unit, so unlike the count setters it cannot be chained.
     */
    fun setInsuranceSubTitleByTag(subTitle: String) {
        mBinding.tvInsuranceSubTitle.text = subTitle
    }

}
