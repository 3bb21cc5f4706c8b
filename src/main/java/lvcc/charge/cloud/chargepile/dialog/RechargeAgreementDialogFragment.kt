/*
 * Builds a centered dialog that asks the user to accept the user agreement before paying. The
 * phrase between the book-title marks opens the agreement web page. Back presses and outside taps
 * are disabled, so the dialog closes only through one of its two buttons. Each button reports a
 * code through resultCallback and then dismisses the dialog: 0 means refused and 1 means agreed.
 * If no callback is set, a tap only closes the dialog.
 */
package lvcc.charge.cloud.chargepile.dialog

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.databinding.FragmentDialogRechargeAgreementBinding
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialogFragment
import unnamed.AgreementUrls
import unnamed.click
import unnamed.toClickText

object RechargeAgreementDialogFragment {

    class Builder(activity: FragmentActivity) :
        BaseDialogFragment.Builder<Builder>(
            activity
        ) {

        private val binding = FragmentDialogRechargeAgreementBinding.inflate(LayoutInflater.from(activity))

        var resultCallback: ((Int) -> Unit)? = null

        init {
            setContentView(binding.root)
            setWidth(-1)
            setHeight(-2)
            setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            val content = "请阅读并同意《用户协议》后再进行支付。"
            // In this text "《" is at index 6 and "》" is at index 11, so startIndex is 7, the first
            // character of the title, and endIndex is 12.
            val startIndex = content.indexOf("《") + 1
            val endIndex = content.indexOf("》") + 1
            // Without LinkMovementMethod the clickable span never receives taps. The transparent
            // highlight stops a colored box from flashing over the link when it is pressed.
            binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAgreement.highlightColor = Color.TRANSPARENT
            binding.tvAgreement.text = content.toClickText(range = IntRange(startIndex, endIndex), onClick = {
                WebServiceProvider.openWebPage("用户协议", AgreementUrls.userAgreementUrl())
            })

            binding.tvNotAgree.click {
                // The result is reported before dismissing, so the caller hears about the choice
                // even though the dialog cannot be cancelled any other way.
                resultCallback?.invoke(0)
                dialog?.dismiss()
            }

            binding.tvAgree.click {
                resultCallback?.invoke(1)
                dialog?.dismiss()
            }
        }
    }
}
