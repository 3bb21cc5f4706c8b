/*
 * Reports scroll state to two optional callbacks. One receives the vertical offset on every scroll
 * change and after the first layout. The other receives true when a finger drag starts and false
 * once scrolling is judged finished. A drag's end starts an 800 ms countdown instead of reporting
 * at once. The isScrolling flag, shared by the touch, scroll and layout handlers, decides when
 * that countdown is armed.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.ScrollView

//一个可以监听滚动事件的 ScrollView, 在触摸事件和抬起事件里面结合定时器来判断滚动停止
//可以弥补手指滑动后一段时间滚动继续的问题
class ObservableScrollView @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null, defStyleAttr:Int = 0) : ScrollView(context, attrs, defStyleAttr) {
    private var onScrollChangeListener : ((isScrolling:Boolean)->Unit)? = null
    private var onScrollHeightChangedListener : ((scrollTop:Int)->Unit)? = null
    private var isScrolling = false

    /**
     * onFinish runs 800 ms after start() unless cancel() comes first, and it is the only place
     * false is reported.
     */
    private val scrollCountTimer = object : CountDownTimer(800, 1L) {
        override fun onFinish() {
            onScrollStop()
        }
        override fun onTick(millisUntilFinished: Long) {
            //这个计时器只需要运行到计时结束就可以了, 中间不需要处理什么
        }
    }

    private fun onScrollStart() {
        onScrollChangeListener?.invoke(true)
    }

    private fun onScrollStop() {
        onScrollChangeListener?.invoke(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener  {
            override fun onGlobalLayout() {
                // Removes itself first, so the offset report and countdown happen once per
                // attachment.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                onScrollHeightChangedListener?.invoke(scrollY)
                // With no drag underway, listeners get a false report shortly after attach.
                if (!isScrolling) {
                    scrollCountTimer.cancel()
                    scrollCountTimer.start()
                }
            }
        })
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollHeightChangedListener?.invoke(t)
        // Set after ACTION_DOWN's reset, so a gesture that scrolls the view arms the countdown on
        // ACTION_UP.
        isScrolling = true
    }

    override fun onTouchEvent(event: MotionEvent):Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch drops any pending stop report and clears the flag, so the next move
                // reports a fresh start.
                isScrolling = false
                scrollCountTimer.cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isScrolling) {
                    isScrolling = true
                    onScrollStart()
                    scrollCountTimer.cancel()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Only a gesture that scrolled starts the countdown; a plain tap leaves listeners
                // silent.
                if (isScrolling) {
                    isScrolling = false
                    scrollCountTimer.start()
                }
            }
            else -> {
                //pass
            }
        }
        // Called after the state update, so ScrollView still performs the actual scrolling.
        return super.onTouchEvent(event)
    }

    fun setOnScrollChangeListener(listener: (isScrolling:Boolean)->Unit) {
        onScrollChangeListener = listener
    }

    fun setOnScrollHeightChangedListener(listener: (scrollTop:Int)->Unit) {
        onScrollHeightChangedListener = listener
    }
}
