/*
 * A vertical, centred LinearLayout that inflates its own layout when it is built and shows a
 * single text, the discount content, which callers set through initBindView.
 */
package lvcc.charge.cloud.chargepile.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import lvcc.charge.cloud.chargepile.databinding.ViewChargeGfitDiscountBinding

class ChargeGiftDiscountView @JvmOverloads constructor(
    _context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(_context, attrs, defStyleAttr) {


    private lateinit var mBinding: ViewChargeGfitDiscountBinding


    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The inflated layout is attached to this view here, so mBinding is ready before
        // initBindView can be called.
        mBinding = ViewChargeGfitDiscountBinding.inflate(LayoutInflater.from(context), this, true)

    }



    fun initBindView(
        discountContent: String,
    ){
        mBinding.tvDiscountContent.text = discountContent
    }




}
