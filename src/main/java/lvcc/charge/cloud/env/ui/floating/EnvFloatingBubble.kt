/*
 * Draws a round floating label that the user can drag around its parent and tap. Touch handling
 * sets a dragging flag once the finger moves past a small threshold and moves the view by changing
 * its FrameLayout margins. On release it either reports a click through performClick and
 * onClickListener, or animates the bubble to the nearer side edge. A caller places it once with
 * initPosition after the parent has a size, and updates the text with setEnvLabel, which redraws
 * it.
 */
package lvcc.charge.cloud.env.ui.floating

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import unnamed.DensityUtils
import unnamed.ScreenMetrics
import kotlin.math.abs
import kotlin.math.min

/**
 * 环境切换悬浮气泡。
 *
 * 显示当前环境标签（最多 5 个字符，大写）
 * 支持拖拽，松手后自动贴边
 * 点击时回调 onClickListener
 */
class EnvFloatingBubble(context: Context) : View(context) {

    /**
     * Width and height of the bubble in pixels; the layout params and the edge-position maths both
     * use it.
     */
    private val bubbleSizePx = DensityUtils.dp2px(48)

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xCC30BF62.toInt()
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        textSize = DensityUtils.dp2px(10).toFloat()
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    /**
     * Text drawn in the centre; setEnvLabel replaces it and falls back to "ENV" for null.
     */
    private var displayText = "ENV"
    /**
     * Reused by onDraw so each frame does not allocate a new Rect.
     */
    private val textBounds = Rect()

    /**
     * Screen-space touch position from the previous event; MOVE measures its deltas from here.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var isDragging = false
    /**
     * A move must exceed this many pixels on one axis before it counts as a drag, so small finger
     * jitter still ends as a click.
     */
    private val dragThreshold = DensityUtils.dp2px(6)
    /**
     * Keeps initPosition from overwriting a position the user has since dragged to.
     */
    private var isPositionInitialized = false

    var onClickListener: (() -> Unit)? = null

    init {
        // Fixed-size FrameLayout params with NO_GRAVITY, so the left and top margins alone decide
        // where the bubble sits.
        val params = android.widget.FrameLayout.LayoutParams(bubbleSizePx, bubbleSizePx).apply {
            gravity = android.view.Gravity.NO_GRAVITY
        }
        layoutParams = params
        // 稍微透明，不干扰使用
        alpha = 0.85f
    }

    /**
     * 初始化位置到右侧，仅首次有效。
     */
    fun initPosition(parentWidth: Int, parentHeight: Int) {
        // Only the first call takes effect, so re-attaching the bubble keeps its current place.
        if (isPositionInitialized) return
        val params = layoutParams as? android.widget.FrameLayout.LayoutParams ?: return
        // Right-aligned with an 8dp gap, e.g. a 1080px-wide parent and a 144px bubble give a left
        // margin of 1080 - 144 - 8dp.
        params.leftMargin = parentWidth - bubbleSizePx - DensityUtils.dp2px(8)
        params.topMargin = ScreenMetrics.topOffset()
        layoutParams = params
        isPositionInitialized = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // Shrinks the radius by 1dp so the anti-aliased circle edge is not clipped by the view
        // bounds.
        val radius = min(cx, cy) - DensityUtils.dp2px(1)
        canvas.drawCircle(cx, cy, radius, bgPaint)

        textPaint.getTextBounds(displayText, 0, displayText.length, textBounds)
        // Text bounds are measured from the baseline, so subtracting their centre from cy centres
        // the glyphs vertically.
        val textY = cy - textBounds.exactCenterY()
        canvas.drawText(displayText, cx, textY, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used so the deltas stay correct while the view itself
                // moves.
                lastRawX = event.rawX
                lastRawY = event.rawY
                isDragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - lastRawX
                val deltaY = event.rawY - lastRawY

                if (!isDragging && (abs(deltaX) > dragThreshold || abs(deltaY) > dragThreshold)) {
                    isDragging = true
                }

                if (isDragging) {
                    val params = layoutParams as android.widget.FrameLayout.LayoutParams
                    val parent = parent as? android.view.ViewGroup

                    if (parent != null) {
                        // Adds the finger movement since the last event to the current margins.
                        val newLeft = (params.leftMargin + deltaX).toInt()
                        val newTop = (params.topMargin + deltaY).toInt()

                        // Clamps the bubble inside the parent; e.g. parent 1080, bubble 144,
                        // newLeft 1000 gives 936. If the parent is narrower than the bubble, the
                        // result becomes 0.
                        params.leftMargin = newLeft.coerceAtMost(parent.width - width).coerceAtLeast(0)
                        params.topMargin = newTop.coerceAtMost(parent.height - height).coerceAtLeast(0)
                        layoutParams = params
                    }
                }

                // Updated on every move, including moves below the threshold, so each delta covers
                // only one step.
                lastRawX = event.rawX
                lastRawY = event.rawY
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Both UP and CANCEL end the gesture; if no drag began, either one is handled as a
                // tap.
                if (!isDragging) {
                    performClick()
                    onClickListener?.invoke()
                } else {
                    snapToEdge()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Keeps at most five characters, in upper case; e.g. "staging" becomes "STAGI".
     */
    fun setEnvLabel(label: String?) {
        displayText = label?.take(5)?.uppercase() ?: "ENV"
        invalidate()
    }

    private fun snapToEdge() {
        val parent = parent as? android.view.ViewGroup ?: return
        val params = layoutParams as? android.widget.FrameLayout.LayoutParams ?: return
        val centerX = left + width / 2f
        val parentWidth = parent.width
        val margin = DensityUtils.dp2px(4)

        // Chooses the side by the bubble centre; e.g. parent 1080, bubble 144, left 600 gives
        // centre 672, which is past 540, so it goes to the right edge.
        val targetLeft = if (centerX < parentWidth / 2f) {
            margin
        } else {
            parentWidth - width - margin
        }

        val currentLeft = left
        // Animates only translationX, so layout is not redone during the 150 ms animation.
        animate()
            .translationX((targetLeft - currentLeft).toFloat())
            .setDuration(150)
            .withEndAction {
                // left has not changed during the translation, so left plus translationX equals
                // the target; moving that value into the margin and resetting the translation
                // keeps later drags starting from the real position.
                params.leftMargin = left + translationX.toInt()
                translationX = 0f
                layoutParams = params
            }
            .start()
    }
}
