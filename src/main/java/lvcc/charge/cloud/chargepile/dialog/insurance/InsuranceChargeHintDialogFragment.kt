/*
 * Hint dialog fragment that reports the user's choice through one listener as an integer code.
 * Each tap on open, not-open or close calls the listener with its code and then dismisses,
 * allowing state loss.
 */
package lvcc.charge.cloud.chargepile.dialog.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.DialogFragmentInsuranceChargeBinding
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.setOnClick

class InsuranceChargeHintDialogFragment : BaseDialogFragment() {
    /**
     * Receives the tapped view and a code: 1 for open, 2 for not open, −1 for close.
     */
    private var listener: ((View, Int) -> Unit)? = null
    private var binding: DialogFragmentInsuranceChargeBinding? = null

    fun setListener(listener: ((View, Int) -> Unit)?) {
        this.listener = listener
    }

    fun getListener(): ((View, Int) -> Unit)? {
        return listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DialogFragmentInsuranceChargeBinding.inflate(inflater, container, false)
        binding?.tvActionOpen?.setOnClick { view ->
            listener?.invoke(view, 1)
            // dismissAllowingStateLoss avoids an exception if the tap arrives after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding?.tvNotOpen?.setOnClick { view ->
            listener?.invoke(view, 2)
            dismissAllowingStateLoss()
        }

        // Outside taps do not dismiss, so only the three buttons close the dialog and report a
        // code.
        dialog?.setCanceledOnTouchOutside(false)

        binding?.ivClose?.setOnClick { view ->
            listener?.invoke(view, -1)
            dismissAllowingStateLoss()
        }

        return binding?.root
    }

    companion object

}
