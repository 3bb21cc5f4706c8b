/*
 * Shows an empty-state image and message, configured from XML attributes and then changed through
 * chainable setters.
 */
package lvcc.charge.cloud.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.databinding.ViewEmptyDataBinding
import lvcc.charge.cloud.framework.R as FrameworkR
import unnamed.getColorValue

class EmptyDataView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private val mBinding: ViewEmptyDataBinding

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding = ViewEmptyDataBinding.inflate(LayoutInflater.from(context), this, true)
        obtainAttributes(context, attrs)
    }

    /**
     * Only runs when XML attributes are present. A view created in code keeps the layout file's
     * defaults.
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EmptyDataView)
            val emptyText1 = typedArray.getString(R.styleable.EmptyDataView_empty_text)
            val emptyTextColor1 = typedArray.getColor(R.styleable.EmptyDataView_empty_text_color, getColorValue(FrameworkR.color.text_color_tint_909499))
            val emptyImage1 = typedArray.getResourceId(R.styleable.EmptyDataView_empty_image, R.mipmap.station_empty_state)
            val emptyBgColor1 = typedArray.getColor(R.styleable.EmptyDataView_empty_bg_color, ContextCompat.getColor(context, R.color.white))
            val emptyPaddingBottom1 = typedArray.getDimension(R.styleable.EmptyDataView_emptyPaddingBottom,0F ).toInt()
            val emptyPaddingTop1 = typedArray.getDimension(R.styleable.EmptyDataView_emptyPaddingTop,0F ).toInt()
            typedArray.recycle()
            // The colour attribute is applied only together with a non-empty text, so a colour set
            // without a text has no effect.
            if (!emptyText1.isNullOrEmpty()) {
                mBinding.tvNoData.text = emptyText1
                mBinding.tvNoData.setTextColor(emptyTextColor1)
            }
            mBinding.ivNoData.setImageResource(emptyImage1)
            mBinding.emptyContainer.setBackgroundColor(emptyBgColor1)
            // Only the top and bottom padding come from attributes; left and right are set to 0.
            mBinding.emptyContainer.setPadding(0,emptyPaddingTop1,0,emptyPaddingBottom1)
        }
    }

    /**
     * The value is passed straight to setBackgroundColor, so it is treated as a colour int. It
     * colours this outer view, not emptyContainer.
     */
    fun setBgColor(colorId: Int) = apply { setBackgroundColor(colorId) }

    /**
     * A resId of 0 hides the image instead of loading it; any other value makes the image visible
     * again.
     */
    fun setImageResource(resId: Int) = if (resId == 0) apply { mBinding.ivNoData.visibility = View.GONE } else apply {
        mBinding.ivNoData.visibility = View.VISIBLE
        mBinding.ivNoData.setImageResource(
            resId
        )
    }

    /**
     * Passing null clears the message.
     */
    fun setText(tips: String?) = apply {
        mBinding.tvNoData.text = tips
    }
}
