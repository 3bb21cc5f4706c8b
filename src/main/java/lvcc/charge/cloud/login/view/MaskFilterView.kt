/*
 * Draws one blurred circle of radius 150 at the centre of the view, using a paint whose
 * BlurMaskFilter style can be changed at runtime. Both constructors call init, which builds the
 * paint once. onMeasure stores the centre that onDraw then uses. setBlurType swaps the filter and
 * asks for a redraw.
 */
package lvcc.charge.cloud.login.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class MaskFilterView : View {

    private var lightPaint: Paint? =null
    private var centerX=0
    private var centerY=0
    private val radioRadius=70
    constructor(context: Context?) : super(context){
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        init()
    }

    private fun init() {
        lightPaint = Paint()
        // BlurMaskFilter is not applied under hardware acceleration, so this view draws in a
        // software layer.
        setLayerType(LAYER_TYPE_SOFTWARE,null)
        lightPaint!!.color =Color.parseColor("#E3F6EA")
        lightPaint!!.setMaskFilter(BlurMaskFilter(radioRadius.toFloat(),
            BlurMaskFilter.Blur.INNER));
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX.toFloat(),centerY.toFloat(),150f,lightPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        centerX= measuredWidth/2
        centerY =measuredHeight/2
    }
    /**
     * Codes 0 to 3 select INNER, NORMAL, SOLID or OUTER. Any other code keeps the current filter
     * but still triggers a redraw.
     */
    fun setBlurType(type:Int){
        val blurType =when(type){
            0 ->BlurMaskFilter.Blur.INNER
            1 ->BlurMaskFilter.Blur.NORMAL
            2 ->BlurMaskFilter.Blur.SOLID
            3 ->BlurMaskFilter.Blur.OUTER
            else -> null
        }
        if(blurType!=null)
        lightPaint!!.maskFilter = BlurMaskFilter(radioRadius.toFloat(),
            blurType);
        invalidate()
    }
}
