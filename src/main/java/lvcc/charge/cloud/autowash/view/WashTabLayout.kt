/*
 * Shows a two-option tab bar. Tapping either text view records which option is current, restyles
 * both views, slides a shared indicator under the chosen one, and then reports the option number
 * to onTabSelectedListener. The inflated binding holds every child view, and currentTabMenu is the
 * one piece of state that click handling and restyling share.
 */
package lvcc.charge.cloud.autowash.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.autowash.R
import lvcc.charge.cloud.autowash.databinding.WashStationTabLayoutBinding
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.framework.R as FrameworkR
import unnamed.getColorValue
import unnamed.setOnClick
import unnamed.setSelectedStyle
import unnamed.setUnselectedStyle

class WashTabLayout @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {

    /**
     * Tab numbers passed to updateTabMenu and to the listener. Any other number is stored in
     * currentTabMenu but changes no styling.
     */
    companion object {
        //收费标准
        const val WASH_COLLECT_FEE_STANDARD = 1

        //停车收费
        const val WASH_PARKING_COLLECT_FEE = 2
    }

    /**
     * Receives the current tab number after every tap on either tab, even when the tapped tab was
     * already current, because the early return in updateTabMenu does not skip this call.
     */
    var onTabSelectedListener: ((Int) -> Unit)? = null

    /**
     * Starts at WASH_COLLECT_FEE_STANDARD, so a first updateTabMenu(1) returns before applying any
     * style or moving the indicator.
     */
    internal var currentTabMenu = 1
    private val mBinding: WashStationTabLayoutBinding

    init {
        orientation = VERTICAL
        //初始化布局
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        //初始化布局
        mBinding = WashStationTabLayoutBinding
            .inflate(LayoutInflater.from(_context), this, true)
        // Must run after mBinding is assigned, because click registration reads the bound tab
        // views.
        initViews()
    }

    private fun animateIndicator(target: View?) {
        mBinding.apply {
            // A null target leaves the indicator where it is.
            if (target != null) {
                // Centres the indicator under the target. For example, a target at x=0 that is 200
                // px wide, with a 40 px indicator, gives 0 + 100 - 20 = 80; target.width / 2 is
                // integer division, so an odd width rounds down.
                val targetX = target.x + target.width / 2 - mtvTabIndicator.width / 2f
                // Animates over 300 ms from the indicator's present x, not from a fixed start, so
                // a tap mid-animation starts from the mid-way position.
                ValueAnimator.ofFloat(mtvTabIndicator.x, targetX).apply {
                    duration = 300
                    addUpdateListener { animation ->
                        mtvTabIndicator.x = animation.animatedValue as Float
                    }
                }.start()
            }
        }
    }

    private fun initViews() {
        mBinding.apply {
            for (view in listOf(mtvTabCollectFee, mtvParkingCollect)){
                view.setOnClick {
                    // Chooses the branch by view id, so a view whose id matches neither branch
                    // does nothing when tapped.
                    when (view.id) {
                        R.id.wash_tv_collect_fee_standard -> {
                            updateTabMenu(WASH_COLLECT_FEE_STANDARD)
                            onTabSelectedListener?.invoke(currentTabMenu)
                        }
                        R.id.wash_tv_parking_collect_fee -> {
                            updateTabMenu(WASH_PARKING_COLLECT_FEE)
                            onTabSelectedListener?.invoke(currentTabMenu)
                        }
                    }
                }
            }
        }
    }

    /**
     * 更改选项卡的展示形式
     */
    internal fun updateTabMenu(currentTabMenu: Int) {
        // Returning early means a repeated selection neither restyles nor re-animates.
        if (this.currentTabMenu == currentTabMenu) return
        this.currentTabMenu = currentTabMenu
        mBinding.apply {
            when (currentTabMenu) {
                WASH_COLLECT_FEE_STANDARD -> {
                    //收费标准
                    mtvTabCollectFee.setSelectedStyle()
                    // The selected tab gets the CommonR text colour and the other tab the
                    // FrameworkR tint colour; the second branch mirrors this.
                    mtvTabCollectFee.setTextColor(getColorValue(CommonR.color.color_151C26))
                    mtvParkingCollect.setUnselectedStyle()
                    mtvParkingCollect.setTextColor(getColorValue(FrameworkR.color.text_color_tint_909399))
                    animateIndicator(mtvTabCollectFee)
                }
                WASH_PARKING_COLLECT_FEE -> {
                    //停车收费
                    mtvTabCollectFee.setUnselectedStyle()
                    mtvTabCollectFee.setTextColor(getColorValue(FrameworkR.color.text_color_tint_909399))

                    mtvParkingCollect.setSelectedStyle()
                    mtvParkingCollect.setTextColor(getColorValue(CommonR.color.color_151C26))
                    animateIndicator(mtvParkingCollect)
                }
                else -> {}
            }
        }
    }
}
