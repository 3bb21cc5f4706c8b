/*
 * Error callback that shows the message as a toast only when StringUtils2 reports it non-empty;
 * the code is ignored.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.StringUtils2

object AutomobileErrorCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, error: String?) {
        if (StringUtils2.isNotEmpty(error)) {
            TipsToast.showToast(error)
        }
    }
}
