/*
 * Builds a title bar from a layout binding with left, middle and right text and icon slots, a
 * status-bar spacer view and a divider line. Construction inflates the layout into this
 * FrameLayout and installs a default back action on the left area. It then applies the XML
 * attributes in a single pass over the typed array. Afterwards callers restyle the bar through
 * setters and through getters that return the bound child views themselves. The left click handler
 * installed during construction stays in place until setLeftClickListener replaces it.
 */
package lvcc.charge.cloud.common.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.LayoutTitleBarBinding
import unnamed.ActivityHolder
import unnamed.ScreenUtils
import unnamed.hide
import unnamed.setOnClick
import unnamed.setSize
import unnamed.show

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mContext: Context
    private lateinit var mBinding: LayoutTitleBarBinding
    private var onLeftClickListener: (() -> Unit)? = null

    /**
     * mBinding is lateinit and is only assigned inside init, so init must complete before any
     * public method touches the binding.
     */
    init {
        mContext = context
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The typed array is obtained here but recycled at the end of setAttrs, so it must not be
        // used after that call.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        // Passing attachToRoot as true adds the inflated layout as a child of this FrameLayout.
        mBinding = LayoutTitleBarBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        // Without a listener the back button finishes the hosting activity
        mBinding.leftLayer.setOnClick {
            // The cast throws ClassCastException when the view was built with a non-Activity
            // context; the catch then finishes whatever ActivityHolder reports as current, or does
            // nothing if that is null.
            try {
                val activity = (context as Activity)
                // When ActivityHolder judges the activity invalid, the click is ignored, so
                // neither the listener nor finish runs.
                if (ActivityHolder.isInvalid(context)) return@setOnClick
                if (getOnLeftClickListener() != null) {
                    getOnLeftClickListener()!!.invoke()
                } else {
                    activity.finish()
                }
            } catch (e: Exception) {
                val activity = ActivityHolder.currentActivity()
                activity?.finish()
            }
        }
        setAttrs(attrs, ta)
    }

    @SuppressLint("Recycle")
    private fun setAttrs(attrs: AttributeSet?, ta: TypedArray) {
        // A view created in code has null attrs and therefore no XML values to apply, so the loop
        // is skipped entirely.
        if (attrs == null) return
        // indexCount and getIndex visit only the attributes actually set in XML, so unset ones
        // keep the layout's own defaults rather than the fallback values passed to the getters
        // below.
        val count = ta.indexCount
        for (i in 0 until count) {
            val attr = ta.getIndex(i)
            when (attr) {
                R.styleable.TitleBar_leftText -> {
                    val text = ta.getString(attr)
                    mBinding.leftText.text = text
                }
                R.styleable.TitleBar_middleText -> {
                    val text = ta.getString(attr)
                    mBinding.middleText.text = text
                }
                R.styleable.TitleBar_rightText -> {
                    val text = ta.getString(attr)
                    mBinding.rightText.text = text
                }
                R.styleable.TitleBar_leftIcon -> {
                    val resourceId: Drawable? = ta.getDrawable(attr)
                    mBinding.leftIcon.setImageDrawable(resourceId)
                }
                R.styleable.TitleBar_rightIcon -> {
                    val drawable: Drawable? = ta.getDrawable(attr)
                    mBinding.rightIcon.setImageDrawable(drawable)
                }
                R.styleable.TitleBar_middleTextColor -> {
                    val color = ta.getColor(attr, 0x000000)
                    mBinding.middleText.setTextColor(color)
                }
                R.styleable.TitleBar_leftTextColor -> {
                    val color = ta.getColor(attr, 0x000000)
                    mBinding.leftText.setTextColor(color)
                }
                R.styleable.TitleBar_rightTextColor -> {
                    val color = ta.getColor(attr, 0x000000)
                    mBinding.rightText.setTextColor(color)
                }
                R.styleable.TitleBar_background -> {
                    val color = ta.getColor(attr, 0x00000000)
                    mBinding.root.setBackgroundColor(color)
                }
                R.styleable.TitleBar_leftTextSize -> {
                    val size = ta.getDimension(attr, 0f)
                    // getDimension already converts dp or sp to pixels, so the size is applied in
                    // pixel units; passing it as sp would scale it a second time.
                    mBinding.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                }
                R.styleable.TitleBar_rightTextSize -> {
                    val size = ta.getDimension(attr, 0f)
                    mBinding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                }
                R.styleable.TitleBar_leftTextBold -> {
                    val bool = ta.getBoolean(attr, false)
                    // isFakeBoldText emboldens the glyphs at draw time, so it works even with a
                    // typeface that has no bold variant.
                    mBinding.leftText.paint.isFakeBoldText = bool
                }
                R.styleable.TitleBar_middleTextBold -> {
                    val bool = ta.getBoolean(attr, false)
                    mBinding.middleText.paint.isFakeBoldText = bool
                }
                R.styleable.TitleBar_rightTextBold -> {
                    val bool = ta.getBoolean(attr, false)
                    mBinding.rightText.paint.isFakeBoldText = bool
                }
                R.styleable.TitleBar_leftVisible -> {
                    // Left and right default to visible and hide with INVISIBLE, so they still
                    // take up layout space; the middle text, right icon and divider default to
                    // hidden and use GONE instead.
                    val visibility = if (ta.getBoolean(attr, true)) View.VISIBLE else View.INVISIBLE
                    mBinding.leftLayer.visibility = visibility
                    mBinding.leftText.visibility = visibility
                }
                R.styleable.TitleBar_rightVisible -> {
                    val visibility =
                        if (ta.getBoolean(attr, true)) View.VISIBLE else View.INVISIBLE
                    mBinding.rightLayer.visibility = visibility
                    mBinding.rightText.visibility = visibility
                }
                R.styleable.TitleBar_middleTextVisible -> {
                    val visibility = if (ta.getBoolean(attr, false)) View.VISIBLE else View.GONE
                    mBinding.middleText.visibility = visibility
                }
                R.styleable.TitleBar_rightIconVisible -> {
                    val visibility = if (ta.getBoolean(attr, false)) View.VISIBLE else View.GONE
                    mBinding.rightIcon.visibility = visibility
                }
                R.styleable.TitleBar_showDividerLine -> {
                    val visibility = if (ta.getBoolean(attr, false)) View.VISIBLE else View.GONE
                    mBinding.dividerLine.visibility = visibility
                }
                R.styleable.TitleBar_showViewBar -> {
                    val value = ta.getBoolean(attr, false)
                    // When true, the spacer is sized to the screen width and the status bar height
                    // reported by ScreenUtils, then shown; otherwise it is hidden.
                    if (value) {
                        mBinding.statusBarView.setSize(
                            ScreenUtils.screenWidth,
                            ScreenUtils.statusBarHeight
                        )
                        mBinding.statusBarView.show()
                    } else
                        mBinding.statusBarView.hide()
                }
                R.styleable.TitleBar_viewBarColor -> {
                    val color = ta.getColor(attr, 0x000000)
                    mBinding.statusBarView.setBackgroundColor(color)
                }
            }
        }
        ta.recycle()
    }

    /**
     * Colors both the status-bar spacer and the bar's root, so the two read as one surface.
     */
    fun setAllBackground(color: Int) {
        mBinding.statusBarView.setBackgroundColor(color)
        mBinding.root.setBackgroundColor(color)
    }

    /**
     * These getters return the bound views themselves, so any change made through them shows on
     * the bar at once.
     */
    fun getLeftTextView(): TextView {
        return mBinding.leftText
    }

    fun getMiddleTextView(): TextView {
        return mBinding.middleText
    }

    fun getRightTextView(): TextView {
        return mBinding.rightText
    }

    fun getLeftIcon(): ImageView {
        return mBinding.leftIcon
    }

    fun getRightIcon(): ImageView {
        return mBinding.rightIcon
    }

    /**
     * The default left click handler reads this on every click, so its value at click time decides
     * between invoking it and finishing the activity.
     */
    fun getOnLeftClickListener(): (() -> Unit)? {
        return onLeftClickListener
    }

    /**
     * Installs a new click handler on the left area in place of the default from init; after that,
     * the ActivityHolder check and the finish fallback no longer run, and the clicked view is
     * passed to listener.
     */
    fun setLeftClickListener(listener: (View) -> Unit) {
        mBinding.leftLayer.setOnClick {
            listener.invoke(it)
        }
    }

    fun setMiddleText(text: String?) {
        mBinding.middleText.text = text
    }

    fun setLeftText(text: String?) {
        mBinding.leftText.text = text
    }

    /**
     * This Int overload treats its argument as a string resource id, not as a number to display.
     */
    fun setMiddleText(text: Int) {
        mBinding.middleText.setText(text)
    }

    /**
     * Returns the binding root, which is the LinearLayout holding the bar, not this FrameLayout.
     */
    fun getTitleRootView():LinearLayout{
        return mBinding.root
    }
}
