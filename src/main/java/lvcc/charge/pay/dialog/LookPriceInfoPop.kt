/*
 * Shows a price breakdown in a popup with top gravity, backed by a dark background aligned to the
 * bottom, that slides in from and out to the bottom. onViewCreated binds the views and makes both
 * the close icon and the content area dismiss. setPriceTexts fills the fields through the binding,
 * so it only has an effect after onViewCreated has run; before that the call does nothing.
 */
package lvcc.charge.pay.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.charge.pay.R
import lvcc.charge.pay.databinding.PopLookPriceInfoBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.getDrawableResource
import unnamed.setDebouncedClick

class LookPriceInfoPop(context: Context) : BasePopupWindow(context) {

    /**
     * Stays null until onViewCreated; setPriceTexts silently skips every field while it is null.
     */
    var binding: PopLookPriceInfoBinding? = null

    init {
        setContentView(R.layout.pop_look_price_info)
        setPopupGravity(Gravity.TOP)
        setBackground(getDrawableResource(lvcc.charge.cloud.common.R.color.color_CC313132))
        setAlignBackground(true)
        this.setAlignBackgroundGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = PopLookPriceInfoBinding.bind(contentView)
        this.binding = binding

        binding.closeIcon.setDebouncedClick {
            this.dismiss()
        }

        // A tap anywhere on the content closes the popup, not only a tap on the close icon.
        binding.contentLayout.setDebouncedClick {
            this.dismiss()
        }

    }

    /** 金额前加人民币符号 */
    private fun addPrefix(price: String) = context.getString(R.string.money_tag) + price

    /**
     * Blank or null values leave the field's previous text in place. Only the original,
     * preferential and total discount prices get the money_tag prefix. For example, totalPrice
     * "25.00" shows as the tag followed by "25.00". The insurance price and the total pay price
     * are shown as passed.
     */
    fun setPriceTexts(
        totalPrice: String,
        insuranceName: String?,
        insurancePrice: String?,
        preferentialPrice: String,
        totalDisCountPrice: String,
        totalPayPrice: String
    ) {
        binding?.let {
            // 设置文本内容
            if (totalPrice.isNotBlank()) {
                it.originalPrice.text = addPrefix(totalPrice)
            }
            if (insuranceName != null && insuranceName.isNotBlank()) {
                it.insuranceName.text = insuranceName
            }
            if (insurancePrice != null && insurancePrice.isNotBlank()) {
                it.insurancePrice.text = insurancePrice
            }
            if (preferentialPrice.isNotBlank()) {
                it.preferentialPrice.text = addPrefix(preferentialPrice)
            }
            if (totalDisCountPrice.isNotBlank()) {
                it.totalDiscountPrice.text = addPrefix(totalDisCountPrice)
            }
            if (totalPayPrice.isNotBlank()) {
                it.totalPayPrice.text = totalPayPrice
            }
        }
    }


    /**
     * Mirrors the dismiss animation, so the popup leaves the way it came in.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }


    override fun onPopupLayout(popupRect: Rect, anchorRect: Rect) {
        super.onPopupLayout(popupRect, anchorRect)
    }

}
