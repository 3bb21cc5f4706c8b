/*
 * Lets the user drag this text view with a finger by shifting its layout bounds on each move
 * event.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import lvcc.charge.cloud.framework.base.BaseTextView

/**
 * The touch position is read in the view's own coordinates. After each relayout, the delta from
 * the down point is measured again relative to the moved view, which keeps the touched spot under
 * the finger.
 */
class DragTextView(context: Context, attrs: AttributeSet?) : BaseTextView(context, attrs) {



    private var startx = 0f  //按下屏幕时的坐标
    private var starty = 0f
    private var endx = 0f    //按住移动时的坐标
    private var endy = 0f
    private var hor = 0      //偏移量
    private var ver = 0
    private var customLeft   //存储最后一刻的位置信息
            = 0
    private var customTop = 0
    private var customRight = 0
    private var customBottom = 0



    /**
     * Returns true for every event so the whole gesture comes to this view. Only DOWN and MOVE are
     * handled; the final position stays whatever the last layout call set.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {


        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startx = event.x
                starty = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                endx = event.x
                endy = event.y
                //获得当前的位置
                customLeft = left
                customTop = top
                customRight = right
                customBottom = bottom

                //实现移动
                hor = (endx - startx).toInt()
                ver = (endy - starty).toInt()
                // Skipping a zero offset avoids a layout pass when the finger has not moved a
                // whole pixel.
                if (hor != 0 || ver != 0) {
                    layout(customLeft + hor, customTop + ver, customRight + hor, customBottom + ver)
                }
            }
        }
        return true
    }
}
