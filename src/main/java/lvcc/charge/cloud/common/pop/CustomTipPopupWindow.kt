/*
 * Shows a single tip bubble just below an anchor view, with its arrow on the left, centre or
 * right. The popup is configured once in the constructor. Each show call then does four things in
 * order: it sets the text, measures the content, picks an arrow type from where the anchor's
 * centre lies on screen (or uses the caller's choice), and places the bubble in screen
 * coordinates.
 */
package lvcc.charge.cloud.common.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.LayoutCustomPopupTipBinding
import unnamed.dp
import unnamed.getDrawableResource
import unnamed.getScreenWidth

/**
 * 自定义提示PopupWindow
 */
class CustomTipPopupWindow(context: Context) {

    private val binding = LayoutCustomPopupTipBinding.inflate(LayoutInflater.from(context))
    private val popupWindow: PopupWindow = PopupWindow(context)
    /**
     * Read once at construction, so every later arrow choice uses this width.
     */
    private val screenWidth = context.getScreenWidth()

    enum class TipArrowType {
        LEFT, CENTER, RIGHT
    }

    init {
        popupWindow.apply {
            contentView = binding.root
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val slideDownAnim = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            contentView.startAnimation(slideDownAnim)
        }
    }

    /**
     * 根据当前anchor在屏幕位置判断提示相对位置
     *
     * 1. 屏幕1/3内，左边提示
     * 2. 屏幕2/3内，中间提示
     * 3. 屏幕2/3外，右边提示
     */
    private fun getArrowType(locationX: Int): TipArrowType {
        // The screen is split into thirds, and integer division happens before the multiply. With
        // a width of 1080, x values below 360 give LEFT, 360 to 719 give CENTER, and 720 and up
        // give RIGHT.
        return when {
            locationX < screenWidth / 3 -> TipArrowType.LEFT
            locationX < screenWidth / 3 * 2 -> TipArrowType.CENTER
            else -> TipArrowType.RIGHT
        }
    }

    /**
     * @param anchor PopupWindow's anchor
     * @param tip 提示文案
     * @param autoArrowPosition 指定提示位置
     */
    fun show(
        anchor: View?,
        tip: String?,
        autoArrowPosition: TipArrowType? = null,
    ) {
        // A call made while the bubble is still visible is ignored, so neither the text nor the
        // position changes.
        if (popupWindow.isShowing) return

        // With a null anchor nothing is shown.
        anchor?.let {
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val anchorX = location[0]
            val anchorY = location[1]
            // The anchor's horizontal centre decides the arrow side. For example, x 100 with width
            // 40 is judged at 120.
            val tipArrowType = autoArrowPosition ?: getArrowType(anchorX + anchor.width / 2)
            // The bubble's top sits 2dp below the anchor's bottom edge.
            val tipY = anchorY + anchor.height + 2.dp

            var tipX = 0 //提示x轴

            binding.tipText.text = tip ?: ""
            // Measuring with UNSPECIFIED gives the bubble's natural width for the new text. The
            // CENTER and RIGHT offsets below depend on that width.
            binding.root.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            val tipWidth = binding.root.measuredWidth // 一定要在tip有值时测量完成才有有效值
            when (tipArrowType) {
                TipArrowType.LEFT -> {
                    val arrowLeftMargin = 25.dp //默认tip左侧距离 25 dp
                    // The left-arrow background has its tip 25dp in from the bubble's left edge,
                    // so the bubble starts 25dp left of the anchor's centre.
                    tipX = anchorX - arrowLeftMargin + anchor.width / 2
                    binding.container.background =
                        getDrawableResource(R.mipmap.bg_popup_tip_left)
                }

                TipArrowType.CENTER -> {
                    // Half the measured width is subtracted so the bubble is centred on the
                    // anchor's centre.
                    tipX = anchorX - tipWidth / 2 + anchor.width / 2
                    binding.container.background =
                        getDrawableResource(R.mipmap.bg_popup_tip_center)
                }

                else -> {
                    val arrowRightMargin = 25.dp //默认tip右侧距离 25 dp
                    // The bubble's right edge ends 25dp right of the anchor's centre. With a
                    // centre of 800 and a tip width of 300, the bubble starts at 800 − 300 + 25dp.
                    tipX = anchorX - tipWidth + arrowRightMargin + anchor.width / 2
                    binding.container.background =
                        getDrawableResource(R.mipmap.bg_popup_tip_right)
                }
            }

            // NO_GRAVITY makes tipX and tipY absolute screen offsets, which matches
            // getLocationOnScreen.
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, tipX, tipY)
        }
    }
}
