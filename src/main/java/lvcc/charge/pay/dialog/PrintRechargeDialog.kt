/*
 * Builds the custom-amount recharge dialog, centered at 80% of the screen width, with an amount
 * field, a hint line, and cancel and confirm buttons. The setters are chained on Builder before
 * the dialog is shown. Cancel only dismisses; confirm passes the dialog and the entered text to
 * the caller's listener.
 */
package lvcc.charge.pay.dialog

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import lvcc.charge.pay.databinding.DialogCustomRechargePrintBinding
import unnamed.ScreenUtils
import unnamed.setDebouncedClick

/**
 * 充值中心自定义金额输入框：输入金额后由调用方校验并支付
 */
class PrintRechargeDialog {

    class Builder(activity: FragmentActivity) : BaseDialogFragment.Builder<Builder>(activity) {

        private val binding = DialogCustomRechargePrintBinding.inflate(LayoutInflater.from(activity))

        init {
            setContentView(binding.root)
            // A screen width of 1080 gives 864; toInt drops any fraction.
            setWidth((ScreenUtils.getScreenWidth() * 0.8).toInt())
            setGravity(Gravity.CENTER)
            binding.tvDialogMessageTitle.text = "自定义金额"
            binding.tvDialogMessageCancel.setDebouncedClick { dismiss() }
        }

        /** 最低充值金额 */
        fun setMinAmount(minAmount: Int): Builder {
            binding.etPrint.hint = "最低充值${minAmount}元"
            return this
        }

        /** 单笔充值风险金额提示，0 时不提示 */
        fun setRiskAmount(riskAmount: Int): Builder {
            // A negative amount is handled like 0 and clears the hint.
            binding.tvHint.text = if (riskAmount > 0) "单笔充值超过${riskAmount}元请谨慎操作" else ""
            return this
        }

        fun setConfirmText(text: CharSequence): Builder {
            binding.tvDialogMessageConfirm.text = text
            return this
        }

        /** 确认时回调输入的金额（去掉首尾空格） */
        fun setConfirmClickListener(listener: (Dialog?, String) -> Unit): Builder {
            binding.tvDialogMessageConfirm.setDebouncedClick {
                // The text is read when confirm is clicked, not when the listener is set, so the
                // callback gets what the user finally typed.
                listener(getDialog(), binding.etPrint.text.toString().trim())
            }
            return this
        }
    }
}
