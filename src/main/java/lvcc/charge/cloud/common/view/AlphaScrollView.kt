/*
 * Adds a pull-past-the-edge rebound effect and a fading title bar to a NestedScrollView. After
 * inflation the first child is captured as the content, and onLayout records its resting bounds in
 * rect. While the view sits at the top or bottom, dispatchTouchEvent moves that child by a damped
 * drag offset. On release it animates the child back and notifies the listeners. Separately,
 * onScrollChanged maps the scroll position to the background alpha of the TitleBar given to
 * bindTitleBar.
 */
package lvcc.charge.cloud.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class AlphaScrollView : NestedScrollView {
    /**
     * Touch y from ACTION_DOWN, or from the latest move made while not at an edge, so the drag
     * offset counts only from where the edge was reached.
     */
    private var lastY = 0


    /**
     * 回弹的view
     */
    private var contentView: View? = null

    /**
     * Resting bounds of the content child, set in onLayout; every drag offset and the release
     * animation are measured against it.
     */
    private val rect: Rect = Rect()

    /**
     * Set once a move has shifted the content; ACTION_UP animates back only when it is true.
     */
    private var rebound = false

    /**
     * 回弹方向：大于0向下回弹，小于0向上回弹，0没有回弹
     */
    private var reboundDirection = 0


    /**
     * 透明度渐变标题栏
     */
    private var titleBar: TitleBar? = null


    /**
     * Last alpha, from 0 to 255, computed in onScrollChanged.
     */
    private var titleAlpha = 0

    private var onReboundChangeListener: OnReboundChangeListener? = null

    private var onReboundEndListener: ReboundScrollView.ReboundListener? = null

    private var enableTopRebound = true

    private var enableBottomRebound = true


    /**
     * Ignores the argument and always passes true, so the content always fills the viewport.
     */
    override fun setFillViewport(fillViewport: Boolean) {
        super.setFillViewport(true)
    }


    /**
     * 是否滚动到底部
     */
    private val isScrollToBottom
        get() = contentView!!.height <= height + scrollY

    /**
     * 是否滚动到顶部
     */
    private val isScrollToTop
        get() = scrollY == 0


    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    fun bindTitleBar(titleBar: TitleBar) {
        this.titleBar = titleBar
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> lastY = ev.y.toInt()
            // The damped shift runs only at an edge; elsewhere lastY keeps following the finger.
            MotionEvent.ACTION_MOVE -> if (isScrollToTop || isScrollToBottom) {
                val offset = (ev.y - lastY).toInt()

                //是否禁止顶部回弹
                if (offset > 0 && (!enableTopRebound || !isScrollToTop)) {
                    return super.dispatchTouchEvent(ev);
                }

                //是否禁止底部回弹
                if (offset < 0 && (!enableBottomRebound || !isScrollToBottom)) {
                    return super.dispatchTouchEvent(ev);
                }

                //阻尼后的偏移量
                val rebound = (offset * 0.48).toInt()
                // For example, a 100 px downward drag at the top gives offset 100 and rebound 48,
                // so the content is laid out 48 px lower; during the drag only positive values
                // reach the change listener.
                if (rebound > 0) {
                    onReboundChangeListener?.onReboundChanged(rebound)
                }
                // Moves the child by relayout rather than by scrolling, so rect stays the
                // reference for the next move.
                contentView!!.layout(rect.left, rect.top + rebound, rect.right, rect.bottom + rebound)
                this.rebound = true
            } else {
                lastY = ev.y.toInt()
            }
            MotionEvent.ACTION_UP -> {
                if (!rebound) {
                    return super.dispatchTouchEvent(ev)
                }

                //回弹方向
                reboundDirection = contentView!!.top - rect.top

                //回弹动画
                val translationAnimation: ObjectAnimator =
                    ObjectAnimator.ofFloat(contentView!!, View.TRANSLATION_Y, contentView!!.top.toFloat(), rect.top.toFloat())
                // Animates translationY from the dragged top back to the resting top over 300 ms.
                translationAnimation.duration = 300
                translationAnimation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    // A positive direction, e.g. 48 after a downward pull, reports onTopRebound; a
                    // negative one reports onBottomRebound; zero reports neither.
                    override fun onAnimationEnd(animation: Animator) {
                        if (onReboundEndListener != null) {
                            //结束时判断是向下还是向上
                            if (reboundDirection > 0) {
                                onReboundEndListener!!.onTopRebound()
                            }
                            if (reboundDirection < 0) {
                                onReboundEndListener!!.onBottomRebound()
                            }
                            reboundDirection = 0
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })


                // Passes the current translationY to the change listener on every frame, so it
                // sees the offset fall back.
                translationAnimation.addUpdateListener {
                    onReboundChangeListener?.onReboundChanged((contentView!!.translationY.toInt()))
                }

                translationAnimation.start()
                // The layout is reset at once, so during the animation only the translation
                // carries the visible offset.
                contentView!!.layout(rect.left, rect.top, rect.right, rect.bottom)
                rebound = false
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the first child is handled; with no child, contentView stays null and touches pass
        // straight through.
        contentView = getChildAt(0)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val view: View = contentView ?: return
        // Recorded after each layout pass, so rect matches the child's current resting position.
        rect.set(view.left, view.top, view.right, view.bottom)
    }


    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        titleBar ?: return

        // Falls back to 500 when the title bar has not been measured.
        val headerHeight: Int = if ((titleBar?.measuredHeight ?: 0) == 0) 500 else titleBar!!.measuredHeight

        // 根据滚动距离计算标题栏透明度
        if (scrollY <= 50) {
            // Alpha stays 0 up to 50 px of scroll, is 255 beyond headerHeight, and rises linearly
            // between; with headerHeight 150 and scrollY 100, 255 * 50 / 100 gives 127.
            titleAlpha = 0
        } else if (scrollY > headerHeight) {
            titleAlpha = 255
        } else {
            // 矫正透明度
            titleAlpha = 255 * (scrollY - 50) / (headerHeight - 50)
        }

        if (titleAlpha <= 0) {
            // The background stays white, and only its alpha changes.
            titleBar?.setAllBackground(Color.argb(0, 255, 255, 255))
        } else if (titleAlpha >= 255) {
            titleBar?.setAllBackground(Color.argb(titleAlpha, 255, 255, 255))
        } else {
            titleBar?.setAllBackground(Color.argb(titleAlpha, 255, 255, 255))
        }
    }

    /**
     * Each setter returns this so calls can be chained.
     */
    fun setOnReboundChangeListener(onReboundChangeListener: OnReboundChangeListener?): AlphaScrollView {
        this.onReboundChangeListener = onReboundChangeListener
        return this
    }

    fun setEnableTopRebound(enableTopRebound: Boolean): AlphaScrollView {
        this.enableTopRebound = enableTopRebound
        return this
    }

    fun setEnableBottomRebound(enableBottomRebound: Boolean): AlphaScrollView {
        this.enableBottomRebound = enableBottomRebound
        return this
    }


    interface OnReboundChangeListener {
        fun onReboundChanged(offset: Int)
    }

}
