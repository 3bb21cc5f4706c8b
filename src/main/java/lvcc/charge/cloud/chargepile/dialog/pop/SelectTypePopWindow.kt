/*
 * Shows a bottom-anchored popup with a transparent background where the user picks a type from a
 * radio group. Picking a button reports a numeric type through onTypeSelectedListener and then
 * closes the popup. onStateChangedListener receives 1 on show and 2 on dismiss, so the caller can
 * track whether the popup is open.
 */
package lvcc.charge.cloud.chargepile.dialog.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.PopSelectTypeBinding
import lvcc.charge.cloud.common.R as CommonR
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.getDrawableResource

/**
 * 类型选择
 */
class SelectTypePopWindow (context: Context) : BasePopupWindow(context) {
    var onTypeSelectedListener: ((type: Int?) -> Unit)? = null
    var onStateChangedListener: ((state: Int) -> Unit)? = null
    private var binding:PopSelectTypeBinding? = null
    init {
        setContentView(R.layout.pop_select_type)
        setPopupGravity(Gravity.BOTTOM)
        setOutSideDismiss(true)
        setOutSideTouchable(true)
        setBackground(getDrawableResource(CommonR.color.transparent))
        isOutSideTouchable = true
        isTouchable = true
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopSelectTypeBinding.bind(contentView)
        binding?.radioGroup?.let {
            // Maps the station button to type 4 and the card-number button to type 0. Any other id
            // reports nothing, but the popup still dismisses. A RadioGroup reports only changes,
            // so tapping the button that is already checked triggers neither the callback nor the
            // dismiss.
            it.setOnCheckedChangeListener { group, checkedId ->
                when(checkedId) {
                    R.id.radio_select_station -> {
                        onTypeSelectedListener?.invoke(4)
                    }
                    R.id.radio_select_card_num-> {
                        onTypeSelectedListener?.invoke(0)
                    }
                }
                dismiss()
            }
        }
    }

    override fun showPopupWindow(view: View?) {
        // Reports state 1 before the base showPopupWindow runs. onDismiss likewise reports 2 before its base
        // call.
        onStateChangedListener?.invoke(1)
        super.showPopupWindow(view)
    }

    override fun onDismiss() {
        onStateChangedListener?.invoke(2)
        super.onDismiss()
    }

    /**
     * Slides in from the top; the dismiss animation below slides back out to the top.
     */
    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()

    companion object
}
