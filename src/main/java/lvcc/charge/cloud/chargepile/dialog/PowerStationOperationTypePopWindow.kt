/*
 * Shows a popup anchored to the bottom over a tinted background that slides up on show and down on
 * dismiss, with a title and two text fields filled by the caller. The view binding is created only
 * in onViewCreated, and every setter writes through it with safe calls. Tapping the close icon or
 * the surrounding container dismisses the popup. The content panel's own click handler keeps taps
 * on the panel from reaching the container's dismiss handler.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.DialogFragmentPowerStationOperationTypeBinding
import lvcc.charge.cloud.common.R as CommonR
import razerdp.basepopup.BasePopupWindow
import unnamed.getDrawableResource
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.setDebouncedClick

class PowerStationOperationTypePopWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Nullable because it is bound from the content view only once onViewCreated runs. Every
     * access uses a safe call, so nothing happens while it is still null.
     */
    private var binding: DialogFragmentPowerStationOperationTypeBinding? = null

    init{
        setContentView(R.layout.dialog_fragment_power_station_operation_type)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(getDrawableResource(CommonR.color.color_CC313132))
        setAlignBackground(true)
        setAlignBackgroundGravity(80)
        setClipChildren(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binds to the view inflated from the layout passed to setContentView in init, rather than
        // inflating a second copy.
        binding = DialogFragmentPowerStationOperationTypeBinding.bind(contentView)
        binding?.run {
            ivClose.setDebouncedClick{
                dismiss()
            }
            container.setDebouncedClick{
                dismiss()
            }
            clDialogContent.setDebouncedClick{
                // 消费内容区域的点击，不关闭弹窗
            }
        }
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    /**
     * Calls made before the binding exists do nothing, so the text would not appear.
     */
    fun setTitleText(title: String){
        binding?.tvDialogMessageTitle?.text = title
    }

    fun setContentText(content: String){
        binding?.tvOtherOperation?.text = content
    }

    fun setSecondaryText(content: String){
        binding?.tvOurOperation?.text = content
    }
}
