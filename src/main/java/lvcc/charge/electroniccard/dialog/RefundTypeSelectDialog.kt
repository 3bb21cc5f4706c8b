/*
 * Builds a full-width, bottom-anchored dialog for choosing a refund method. tvAlipay and
 * tvBankCard each call typeSelectListener with the clicked view and a fixed code, then dismiss.
 * Cancel only dismisses. The dismiss listener registered with the base dialog forwards to
 * dismissListener.
 */
package lvcc.charge.electroniccard.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.electroniccard.databinding.DialogRefundSelectedTypeBinding
import unnamed.ScreenUtils
import unnamed.setOnClick

/**
 * 退款方式选择
 */
class RefundTypeSelectDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {
        private val binding = DialogRefundSelectedTypeBinding.inflate(LayoutInflater.from(activity))

        /**
         * The Int is 0 when tvAlipay is tapped and 1 when tvBankCard is tapped. Callers must
         * branch on these two values.
         */
        var typeSelectListener: ((View, Int) -> Unit)? = null
        /**
         * Read when the dialog is dismissed, so it can be set after construction.
         */
        var dismissListener: (() -> Unit)? = null

        init {
            val dialogView = binding.root
            setContentView(dialogView)
            this.setWidth(ScreenUtils.getScreenWidth())
            this.setAnimStyle(BaseDialog.AnimStyle.BOTTOM)
            this.setGravity(Gravity.BOTTOM)
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    dismissListener?.invoke()
                }
            })
            binding.tvCancel.setOnClick {
                dismiss()
            }
            binding.tvAlipay.setOnClick {
                // The listener is called before dismiss(), so the caller gets the chosen code
                // while the dialog is still open.
                typeSelectListener?.invoke(it,0)
                dismiss()
            }
            binding.tvBankCard.setOnClick {
                typeSelectListener?.invoke(it,1)
                dismiss()
            }
        }
    }
}
