/*
 * Android view helpers. Size and margin setters edit the current layout params and assign them
 * back so the view lays out again. Also here are visibility shortcuts, a one-shot global-layout
 * callback, click listeners that drop rapid repeats using a view tag, and animators that count a
 * TextView's number to a target.
 */
package unnamed

import android.animation.FloatEvaluator
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lvcc.charge.cloud.framework.R
import java.text.DecimalFormat

fun View.setWidth(width: Int):View {
    // A view with no params gets a MATCH_PARENT by WRAP_CONTENT default, so such a view ends up
    // WRAP_CONTENT tall.
    val params = this.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    params.width = width
    // Assigning the params back, even the same object, is what makes the view request a new
    // layout.
    this.layoutParams=params

    return this
}

fun View.setHeight(height: Int):View {
    val params = this.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.height = height
    // 关键：重新赋值触发刷新
    this.layoutParams =params
    return this
}

fun View.setSize(width: Int,height: Int):View {
    val params = this.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    params.width=width
    params.height = height
    // 关键：重新赋值触发刷新
    this.layoutParams =params
    return this
}

fun View.setMargins(leftMargin:Int=Integer.MAX_VALUE,
                    topMargin: Int=Integer.MAX_VALUE,
                    rightMargin: Int=Integer.MAX_VALUE,
                    bottomMargin:Int=Integer.MAX_VALUE):View{
    // The hard cast requires MarginLayoutParams; it throws for any other params type or for none.
    val params=this.layoutParams as ViewGroup.MarginLayoutParams;
    // Integer.MAX_VALUE is the "not given" default, so setMargins(topMargin = 8) changes only the
    // top margin.
    if(leftMargin!=Integer.MAX_VALUE)params.leftMargin =leftMargin
    if(topMargin!=Integer.MAX_VALUE)params.topMargin=topMargin
    if(rightMargin!=Integer.MAX_VALUE)params.rightMargin=rightMargin
    if(bottomMargin!=Integer.MAX_VALUE)params.bottomMargin=bottomMargin
    this.layoutParams=params;
    return this
}
fun View.setMarginsRtl(
    startMargin: Int = Integer.MAX_VALUE,
    topMargin: Int = Integer.MAX_VALUE,
    endMargin: Int = Integer.MAX_VALUE,
    bottomMargin: Int = Integer.MAX_VALUE,
    supportRTL: Boolean = true
): View {
    // With a safe cast, params that are not MarginLayoutParams skip every assignment below and
    // leave the view untouched.
    val params = this.layoutParams as? ViewGroup.MarginLayoutParams

    if (startMargin != Integer.MAX_VALUE) {
        // When true, marginStart follows the layout direction; when false, the fixed left side is
        // written instead.
        if (supportRTL) {
            params?.marginStart = startMargin
        } else {
            params?.leftMargin = startMargin
        }
    }

    if (topMargin != Integer.MAX_VALUE) {
        params?.topMargin = topMargin
    }

    if (endMargin != Integer.MAX_VALUE) {
        if (supportRTL) {
            params?.marginEnd = endMargin
        } else {
            params?.rightMargin = endMargin
        }
    }

    if (bottomMargin != Integer.MAX_VALUE) {
        params?.bottomMargin = bottomMargin
    }
    if (params != null) {
        this.layoutParams = params
    }


    return this
}


fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE frees the view's space in layout, while invisible() keeps that space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts as visible; both INVISIBLE and GONE give false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

/**
 * 设置View的布局参数
 * @param gravity 布局参数的gravity值
 */
fun View.setGravity(gravity: Int) {
    val layoutParams = this.layoutParams
    // Only FrameLayout and LinearLayout params carry a gravity; for any other parent nothing
    // changes and no layout is requested.
    when (layoutParams) {
        is FrameLayout.LayoutParams -> {
            layoutParams.gravity = gravity
        }
        is LinearLayout.LayoutParams -> {
            layoutParams.gravity = gravity
        }
        else -> {
            // 其他布局类型，直接返回
            return
        }
    }
    // 刷新视图
    requestLayout()
}

// ========== 布局监听 ==========
fun ViewGroup.doOnGlobalLayout(callback: ((width: Int, height: Int) -> Unit)?) {
    // The listener fires on the first global layout pass and passes the ViewGroup's current width
    // and height. It then unregisters itself, so it runs only once.
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            callback?.invoke(width, height)
            removeLayoutListener(this)
        }
    })
}

/**
 * 移除全局布局监听，兼容 API 16 以下
 */
private fun View.removeLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener){
    // removeOnGlobalLayoutListener exists only from API 16, so older devices need the deprecated
    // removeGlobalOnLayoutListener.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        viewTreeObserver.removeGlobalOnLayoutListener(listener)
    }else{
        viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }


}



//================防抖属性的点击事件================
// 防抖点击扩展函数
fun View.setDebouncedClick(
    debounceTime: Long = 500L, // 默认500毫秒
    onClick: (View) -> Unit
) {
    this.setOnClickListener(debounceClick(debounceTime, onClick))
}

// 创建带防抖逻辑的点击监听：距上次点击超过 wait 毫秒才触发
fun debounceClick(
    wait: Long,
    block: (View) -> Unit
): View.OnClickListener {
    return View.OnClickListener { v ->
        val currentTime = SystemClock.uptimeMillis()
        // The last accepted click time is kept per view in the tag R.id.click_time_stamp; a
        // missing tag reads as 0.
        val lastClickTime = v.getTag(R.id.click_time_stamp) as? Long ?: 0L

        // Ignored clicks leave the stamp unchanged. With wait 500, clicks at 1000, 1300 and 1600
        // ms fire, are ignored, and fire, since 1600 - 1000 is 600.
        if ((currentTime - lastClickTime) > wait) {
            v.setTag(R.id.click_time_stamp, currentTime)
            block.invoke(v)
        }
    }
}

// 点击事件，回调参数为当前 View 的具体类型
fun <T : View> T.click(block: (T) -> Unit) {
    // The listener receives this same view, so the unchecked cast to T holds.
    setOnClickListener { block(it as T) }
}



/**
 * 统一样式入口
 * @param target 目标View
 * @param shapeStyle 形状类型
 * @param radiusDp 圆角半径(dp)
 * @param fillColor 背景填充色
 * @param strokeWidth 边框宽度
 * @param paddingHori 左右内边距
 * @param paddingVer 上下内边距
 */
fun applyStyle(
    target: View,
    shapeStyle: Int,
    radiusDp: Int,
    fillColor: Int,
    strokeWidth: Int = 8,
    paddingHori: Int = 0,
    paddingVer: Int = 0
) {
    // Only the radius is converted through DensityUtils.dp; stroke width and paddings go to
    // ViewStyler.apply as given.
    val radius = DensityUtils.dp(radiusDp)
    ViewStyler.apply(
        target,
        shapeStyle,
        radius,
        fillColor,
        strokeWidth,
        paddingHori,
        paddingVer
    )
}



/**
 * 为ImageView设置展开/收起的箭头旋转动画
 * @param isExpanded 是否展开状态
 */
fun ImageView.rotateArrow(isExpanded: Boolean) {
    // The target angle is absolute, so repeated calls with the same state do not turn the arrow
    // further.
    val rotation = if (isExpanded) 180f else 0f
    animate()
        .rotation(rotation)
        .setDuration(300L) // 300ms动画
        .setInterpolator(AccelerateDecelerateInterpolator())
        .start()
}



// 达到一百万时以“万”为单位显示，否则以动画显示数值
fun formatCount(target: TextView, point:Int?) {
    val count= point?:0
    if (count >= 1000000) {
        // Integer division drops the last three digits first, so 1,234,567 becomes 1234, then
        // 123.4, then 123.4万; those digits are cut, not rounded.
        target.text = String.format("%.1f万", count / 1000 / 10.0f)
        target.text = target.text.applySpan(target.text.indexOf(".")..target.text.length)
    } else {
        // Below one million the text counts up from 0; a null point counts to 0.
        animateIntText(target, to = count)
    }
}


fun animateIntText(
    target: TextView,
    from: Int? = 0,
    to: Int,
    duration: Long? = 1000L,
) {
    // A null from starts at 0, which matches the from ?: 0 used in the update listener.
    val valueAnimator =if(from==null)  ValueAnimator.ofInt(0, to) else ValueAnimator.ofInt(from, to)
    valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
        val evaluator = IntEvaluator()
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // animatedFraction already carries the accelerate-decelerate curve, and each frame
            // shows a whole number.
            target.text = evaluator.evaluate(animation.animatedFraction, from ?: 0, to).toString()

        }
    })
    valueAnimator.interpolator = AccelerateDecelerateInterpolator()
    valueAnimator.duration = duration?:1000
    valueAnimator.start()
}
/**
 * 自定义更新动画
 */
fun animateFloatText(
    target: TextView,
    from: Float?,
    to: Float,
    duration: Long?=1000L,
) {
    try {
        val valueAnimator = if(from==null) ValueAnimator.ofFloat(0f, to) else ValueAnimator.ofFloat(from, to)
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            val evaluator = FloatEvaluator()
            // The pattern forces at least one integer digit and exactly two decimals, so 3.14159
            // shows as 3.14 and 0.5 as 0.50.
            val decimalFormat = DecimalFormat("####0.00")
            override fun onAnimationUpdate(animation: ValueAnimator) {
                target.text = decimalFormat.format(evaluator.evaluate(animation.animatedFraction, from ?: 0f, to))

                target.text = target.text.applySpan(target.text.indexOf(".")..target.text.length)
            }
        })
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = duration?:1000
        valueAnimator.start()
    }catch (e:Exception){
        // Only failures while building or starting the animator reach here, because the update
        // listener runs later on animation frames.
        target.text=to.toString()
    }

}



/**
 * 获取屏幕宽度（像素）
 */
fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}
