/*
 * Shows a card hint as a dialog fragment with two buttons; each button runs the optional listener
 * the caller assigned and then closes with dismissAllowingStateLoss.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.chargepile.databinding.DialogFragmentCmbHintBinding
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.setOnClick

/**
 * 招行卡提示弹窗
 */
class CmbHintDialogFragment : BaseDialogFragment() {

    private var mbinding: DialogFragmentCmbHintBinding? = null
    /**
     * Both listeners are read at click time, so they can be assigned any time before the tap; a
     * null listener just dismisses.
     */
    var confirmListener : ((View) -> Unit)? = null
    var cancelListener: ((View) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mbinding = DialogFragmentCmbHintBinding.inflate(inflater, container, false)
        mbinding!!.cancelText.setOnClick {
            cancelListener?.invoke(it)
            dismissAllowingStateLoss()
        }
        mbinding!!.goUseText.setOnClick {
            confirmListener?.invoke(it)
            dismissAllowingStateLoss()
        }
        return mbinding?.root
    }


}
