/*
 * Wraps a ViewPager2 in a FrameLayout that clips the pages to optional rounded corners and paints
 * a row of page markers over them. Setters only store values. create() copies the loop flag to the
 * adapter and attaches it. refreshData then swaps the items, returns to the first item and
 * restarts the timer. autoPlayTask turns one page per interval while the view is attached and
 * holds more than one item. The page-change callback keeps currentRealPosition, the marker to
 * highlight, as a data index.
 */
package lvcc.charge.cloud.banner

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import lvcc.charge.cloud.banner.base.BaseBannerAdapter

/**
 * 轮播图：ViewPager2 翻页，可循环、自动轮播，底部画页码指示器，可设圆角。
 * 设置项链式调用，最后 create() 生效；数据用 refreshData 整体替换。
 */
open class BannerViewPager<T, H : RecyclerView.ViewHolder> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnPageClickListener {
        fun onPageClick(clickedView: View?, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private var mAdapter: BaseBannerAdapter<T, H>? = null
    private var autoPlay = false
    private var canLoop = false
    private var interval = 3000L
    private var scrollDuration = 500L
    /**
     * Index into data, not into the enlarged looping page count; drawIndicator compares each
     * marker against it.
     */
    private var currentRealPosition = 0

    /**
     * The defaults below are 6dp in pixels; the indicator setters store pixel values as given,
     * with no density conversion.
     */
    private val density = resources.displayMetrics.density
    private var indicatorNormalWidth = 6 * density
    private var indicatorCheckedWidth = 6 * density
    private var indicatorHeight = 6 * density
    private var indicatorNormalColor = Color.parseColor("#8F8E94")
    private var indicatorCheckedColor = Color.WHITE
    private var indicatorStyle = INDICATOR_CIRCLE
    private var indicatorGravity = 0
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var cornerRadii: FloatArray? = null
    private val clipPath = Path()

    private val autoPlayTask = object : Runnable {
        override fun run() {
            // itemCount is the enlarged count when looping, so (current + 1) % count moves to the
            // next repeated page. Without looping, for example with 3 items on page 2, the next
            // page is 0, which smoothScrollTo jumps to at once.
            val count = mAdapter?.itemCount ?: 0
            if (count > 1) {
                smoothScrollTo((viewPager.currentItem + 1) % count)
            }
            // Reposts itself every time, so it runs until stopLoop removes it; interval is read at
            // each repost.
            postDelayed(this, interval)
        }
    }

    init {
        setWillNotDraw(false)
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // ViewPager2 reports the enlarged page index; the adapter reduces it to a data
                // index, and invalidate redraws the markers.
                currentRealPosition = mAdapter?.getRealPosition(position) ?: 0
                invalidate()
            }
        })
    }

    val data: List<T>
        get() = mAdapter?.data ?: emptyList()

    val adapter: BaseBannerAdapter<T, H>?
        get() = mAdapter

    fun setAdapter(adapter: BaseBannerAdapter<T, H>): BannerViewPager<T, H> {
        mAdapter = adapter
        return this
    }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T, H> {
        this.autoPlay = autoPlay
        return this
    }

    /**
     * Only stored here; the adapter receives it in create(), so a later change needs another
     * create().
     */
    fun setCanLoop(canLoop: Boolean): BannerViewPager<T, H> {
        this.canLoop = canLoop
        return this
    }

    fun setInterval(interval: Int): BannerViewPager<T, H> {
        this.interval = interval.toLong()
        return this
    }

    fun setScrollDuration(duration: Int): BannerViewPager<T, H> {
        scrollDuration = duration.toLong()
        return this
    }

    fun setIndicatorHeight(height: Int): BannerViewPager<T, H> {
        indicatorHeight = height.toFloat()
        return this
    }

    fun setIndicatorSliderWidth(width: Int): BannerViewPager<T, H> = setIndicatorSliderWidth(width, width)

    fun setIndicatorSliderWidth(normalWidth: Int, checkedWidth: Int): BannerViewPager<T, H> {
        indicatorNormalWidth = normalWidth.toFloat()
        indicatorCheckedWidth = checkedWidth.toFloat()
        return this
    }

    fun setIndicatorSliderColor(normalColor: Int, checkedColor: Int): BannerViewPager<T, H> {
        indicatorNormalColor = normalColor
        indicatorCheckedColor = checkedColor
        return this
    }

    /**
     * 0 圆点，其他为圆角条
     */
    fun setIndicatorStyle(style: Int): BannerViewPager<T, H> {
        indicatorStyle = style
        return this
    }

    /**
     * 指示器切换方式：这里指示器总是直接跳到选中页
     */
    fun setIndicatorSlideMode(mode: Int): BannerViewPager<T, H> = this

    /**
     * 0 居中，2 靠左，4 靠右
     */
    fun setIndicatorGravity(gravity: Int): BannerViewPager<T, H> {
        indicatorGravity = gravity
        return this
    }

    fun setRoundCorner(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int): BannerViewPager<T, H> {
        // Arguments are in dp and are reordered clockwise (top-left, top-right, bottom-right,
        // bottom-left) as Path.addRoundRect expects, with each radius repeated for x and y; 8dp at
        // density 3 becomes 24px.
        val r = floatArrayOf(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())
            .map { it * density }
        cornerRadii = floatArrayOf(r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3])
        return this
    }

    fun registerOnPageChangeCallback(callback: ViewPager2.OnPageChangeCallback) {
        viewPager.registerOnPageChangeCallback(callback)
    }

    fun create() {
        val adapter = mAdapter ?: return
        adapter.canLoop = canLoop
        viewPager.adapter = adapter
    }

    fun refreshData(list: List<T>) {
        val adapter = mAdapter ?: return
        stopLoop()
        adapter.setData(list)
        currentRealPosition = 0
        // Looping starts mid-range so the user can swipe both ways: 4 items start at page 4 * 250
        // = 1000, and 1000 % 4 = 0 is the first item.
        viewPager.setCurrentItem(if (adapter.isLooping()) list.size * (BaseBannerAdapter.LOOP_FACTOR / 2) else 0, false)
        invalidate()
        startLoop()
    }

    private fun smoothScrollTo(item: Int) {
        // A target behind the current page, or a fake drag ViewPager2 will not begin, is set
        // directly without animation.
        if (item < viewPager.currentItem || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(item, false)
            return
        }
        val width = viewPager.width.toFloat()
        var dragged = 0f
        ValueAnimator.ofFloat(0f, width).apply {
            duration = scrollDuration
            addUpdateListener {
                val value = it.animatedValue as Float
                // fakeDragBy receives only the change since the last frame; negative offsets pull
                // toward the next page, and the whole run covers one page width.
                if (viewPager.isFakeDragging) viewPager.fakeDragBy(-(value - dragged))
                dragged = value
            }
            // Ending the drag lets ViewPager2 settle on a page; it is ended only if still in
            // progress.
            doOnEnd { if (viewPager.isFakeDragging) viewPager.endFakeDrag() }
            start()
        }
    }

    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) = action()
        })
    }

    private fun startLoop() {
        // Starts only when enabled, with more than one item, and attached; a view that is not yet
        // attached starts its timer in onAttachedToWindow instead.
        if (autoPlay && (mAdapter?.data?.size ?: 0) > 1 && isAttachedToWindow) {
            postDelayed(autoPlayTask, interval)
        }
    }

    private fun stopLoop() {
        removeCallbacks(autoPlayTask)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stopping first leaves at most one pending autoPlayTask.
        stopLoop()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val radii = cornerRadii
        if (radii != null) {
            clipPath.reset()
            // restore undoes the clip before drawIndicator, so the markers are painted unclipped
            // on top of the pages.
            clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
            canvas.save()
            canvas.clipPath(clipPath)
            super.dispatchDraw(canvas)
            canvas.restore()
        } else {
            super.dispatchDraw(canvas)
        }
        drawIndicator(canvas)
    }

    private fun drawIndicator(canvas: Canvas) {
        val size = data.size
        if (size <= 1) return
        val gap = indicatorNormalWidth
        // The gap equals the normal marker width. With 3 items and 18px normal and checked widths,
        // total = 18*2 + 18 + 18*2 = 90, so centered markers start at (width - 90) / 2.
        val total = indicatorNormalWidth * (size - 1) + indicatorCheckedWidth + gap * (size - 1)
        var left = when (indicatorGravity) {
            GRAVITY_START -> gap * 2
            GRAVITY_END -> width - total - gap * 2
            else -> (width - total) / 2
        }
        val bottom = height - indicatorHeight
        val top = bottom - indicatorHeight
        for (i in 0 until size) {
            val checked = i == currentRealPosition
            val w = if (checked) indicatorCheckedWidth else indicatorNormalWidth
            indicatorPaint.color = if (checked) indicatorCheckedColor else indicatorNormalColor
            // Half the height gives round ends; the bar style uses a third for squarer ends.
            val radius = if (indicatorStyle == INDICATOR_CIRCLE) indicatorHeight / 2 else indicatorHeight / 3
            canvas.drawRoundRect(RectF(left, top, left + w, bottom), radius, radius, indicatorPaint)
            left += w + gap
        }
    }

    companion object {
        private const val INDICATOR_CIRCLE = 0
        private const val GRAVITY_START = 2
        private const val GRAVITY_END = 4
    }
}
