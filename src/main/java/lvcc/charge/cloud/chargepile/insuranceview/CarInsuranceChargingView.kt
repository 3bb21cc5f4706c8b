/*
 * A protection-status card whose background colour and bottom padding come from XML attributes,
 * and a tap anywhere on it opens the protection detail page. The count and day setters format
 * string resources and colour the value part through ChargeTextStyler, and they return this so
 * they can be chained. tvGuaranteeDay is shared by setInsuranceDayCount and setInsuranceSubTitle,
 * so whichever runs last decides that line's text.
 */
package lvcc.charge.cloud.chargepile.insuranceview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import lvcc.charge.cloud.chargepile.databinding.InsuranceChargeGuaranteeBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.ChargeTextStyler
import unnamed.getColorValue
import unnamed.setOnClick

/**
 * 安心充电服务
 */
class CarInsuranceChargingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var mBinding: InsuranceChargeGuaranteeBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding = InsuranceChargeGuaranteeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        obtainAttributes(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        if (null != attrs) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.InsuranceChargeView)
            // The background defaults to transparent, so a tag that omits bg_color shows whatever
            // lies behind the view.
            val bgColor = ta.getColor(
                R.styleable.InsuranceChargeView_bg_color, ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
            ta.getInt(R.styleable.InsuranceChargeView_defaultCheckedPos, -1)

            // The dimension is truncated toward zero by toInt, so 12.7 pixels become 12.
            val paddingBottom =
                ta.getDimension(R.styleable.InsuranceChargeView_insurancePaddingBottom, 0f)
                    .toInt()
            ta.recycle()
            setBackgroundColor(bgColor)
            // This sets left, top and right padding to 0 as well, replacing any padding set
            // elsewhere.
            setPadding(0, 0, 0, paddingBottom)
        }

        // The listener is on rootContainer, so taps anywhere in the inflated layout open the page,
        // whether or not attributes were given.
        mBinding.rootContainer.setOnClick {
            //跳转 安心充电服务页
            WebServiceProvider.openWebPage(
                title = "安心充电服务",
                url = "/subPackageE/pages/Insurance/BuyChargeInsuranceDetail"
            )
        }
    }


    /**
     * 设置保险次数
     */
    fun setInsuranceCount(count: String): CarInsuranceChargingView {
        // The count is inserted into the resource string, and that inserted part is coloured.
        ChargeTextStyler.setStyledText(
            mBinding.tvGuaranteeCount,
            R.string.charge_insurance_count,
            "$count",
            lvcc.charge.cloud.framework.R.color.text_color_FF4C30
        )
        return this
    }

    /**
     * 设置保险剩余天数
     */
    fun setInsuranceDayCount(dayCount: String): CarInsuranceChargingView {
        ChargeTextStyler.setStyledText(
            mBinding.tvGuaranteeDay,
            R.string.charge_insurance_day_remaining,
            "$dayCount",
            lvcc.charge.cloud.framework.R.color.text_color_FF4C30
        )
        return this
    }

    /**
     * 设置保险剩余次数
     */
    fun setInsuranceOnceCount(count: String): CarInsuranceChargingView {
        // Resets both lines' base colours for the remaining-count mode before styling, so the
        // earlier colours of the view do not carry over.
        mBinding.tvGuaranteeDay.setTextColor(getColorValue(R.color.text_color_666666))
        mBinding.tvGuaranteeCount.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF151C26))
        ChargeTextStyler.setStyledText(
            mBinding.tvGuaranteeCount,
            R.string.charge_insurance_count_remaining,
            "$count",
            lvcc.charge.cloud.framework.R.color.text_color_FF4C30
        )
        return this
    }

    fun setInsuranceSubTitle(subTitle: String) {
        // This writes the same TextView that setInsuranceDayCount fills, replacing the styled day
        // text.
        mBinding.tvGuaranteeDay.text = subTitle
    }
}
