/*
 * Error handler for a code and message: a code of -1 shows the message as a toast, and in every
 * case the optional callback then receives null.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.CustomElectronicChargeCardData
import lvcc.charge.cloud.framework.toast.TipsToast

class ElectronicCardPageDataCallback(
    private val callback: ((CustomElectronicChargeCardData?) -> Unit)?
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, errorMsg: String?) {
        if (code == -1) {
            TipsToast.showToast(errorMsg)
        }

        if (callback != null) {
            callback.invoke(null)
        }
    }
}
