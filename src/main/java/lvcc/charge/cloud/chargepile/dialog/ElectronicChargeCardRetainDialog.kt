/*
 * Shows a bottom-anchored popup that offers a buy button and a cancel button, labelled from the
 * supplied data, plus a close icon. The constructor configures the window. onViewCreated binds the
 * layout and wires three debounced clicks. Each click invokes a caller-set callback, reports a
 * page key to BurialPointProvider, then dismisses. The popup slides up from the bottom when shown
 * and back down when dismissed.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.DialogElectronicChargeCardRetainBinding
import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarConfirmPayPageKey
import lvcc.charge.cloud.common.model.ElectronicChargeCardRetainData
import lvcc.charge.cloud.common.provider.BurialPointProvider
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.setDebouncedClick

class ElectronicChargeCardRetainDialog(
    context: Context,
    val data: ElectronicChargeCardRetainData
) : BasePopupWindow(context) {
    /**
     * Null until onViewCreated binds the inflated content view.
     */
    var binding: DialogElectronicChargeCardRetainBinding? = null
    /**
     * Read at click time, so it can be set any time before a tap; if null, the tap still reports
     * its key and dismisses.
     */
    var buyCardCallback: (() -> Unit)? = null
    /**
     * Shared by the close icon and the cancel text, which differ only in the key they report.
     */
    var closeCallback: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_electronic_charge_card_retain)
        setPopupGravity(Gravity.BOTTOM)
        setAlignBackground(true)
        this.setAlignBackgroundGravity(Gravity.BOTTOM)
        setClipChildren(false)
        // Outside touches neither pass through nor dismiss the popup.
        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogElectronicChargeCardRetainBinding.bind(contentView)
        binding?.apply {
            closeImage.setDebouncedClick {
                closeCallback?.invoke()
                BurialPointProvider.onPageCollectionEvent(
                    ElectronicCardBatteryCarConfirmPayPageKey.KEY_100T0008.key
                )
                dismiss()
            }
            // A null label becomes empty text.
            buyCardText.text = data.topButtonValue ?: ""
            cancelText.text = data.bottomButtonValue ?: ""
            buyCardText.setDebouncedClick {
                buyCardCallback?.invoke()
                BurialPointProvider.onPageCollectionEvent(
                    ElectronicCardBatteryCarConfirmPayPageKey.KEY_100C0023.key
                )
                dismiss()
            }
            cancelText.setDebouncedClick {
                closeCallback?.invoke()
                BurialPointProvider.onPageCollectionEvent(
                    ElectronicCardBatteryCarConfirmPayPageKey.KEY_100C0024.key
                )
                dismiss()
            }
        }
    }

    /**
     * Calling showPopupWindow directly skips this KEY_100T0006 report.
     */
    fun showWithTrack() {
        showPopupWindow()
        BurialPointProvider.onPageCollectionEvent(
            ElectronicCardBatteryCarConfirmPayPageKey.KEY_100T0006.key
        )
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
}
