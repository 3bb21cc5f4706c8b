/*
 * Shows a prompt that packages can be bought at this station, with its closing phrase coloured,
 * plus a buy button. The init block inflates the layout and then wires the button's taps to
 * onPackageTabClickListener.
 */
package lvcc.charge.cloud.autowash.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.autowash.databinding.WashPackageBuyLayoutBinding
import unnamed.ColorUtils
import unnamed.SpanRange
import unnamed.click
import unnamed.setSpan

/**
 * @Description: 立即购买洗车套餐View
 */
class WashPackageBuyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var mBinding: WashPackageBuyLayoutBinding

    private val packageDesc = "此站点可购买洗车套餐，洗车更划算"



    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding = WashPackageBuyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        obtainAttributes(context, attrs)
    }

    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        mBinding.apply {
            tvBuyWashPackage.click {
                onPackageTabClickListener?.invoke()
            }
            // The span starts at the phrase's index and ends five characters later, which matches
            // the phrase's length, so it colours exactly that phrase. Editing either string means
            // keeping the count in step.
            tvPackageDesc.setSpan(packageDesc, SpanRange(packageDesc.indexOf("洗车更划算"), packageDesc.indexOf("洗车更划算") + 5), ColorUtils.getColor(lvcc.charge.cloud.common.R.color.color_FF002A))
        }
    }

    /**
     * This initializer runs after init, so the field is null once construction ends. The click
     * lambda reads it at tap time, so callers must assign it after creating the view.
     */
    var onPackageTabClickListener: (() -> Unit)? = null

}
