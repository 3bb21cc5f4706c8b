/*
 * Handles a scan result. It logs the code and fills the card number field only when the code is
 * exactly 10 characters; otherwise it shows a tip.
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.framework.toast.TipsToast

import unnamed.Logger

internal class ReChargeCenterActivityScanResult(private val activity: ReChargeCenterActivity) :
        (String) -> Unit {
    override fun invoke(it: String) {
        Logger.log("扫码结果：$it")
        if (it.length != 10) {
            TipsToast.showTips("识别到非电卡二维码，请重新扫码")
        } else {
            activity.mBinding.etCardNum.setText(it)
        }
    }
}
