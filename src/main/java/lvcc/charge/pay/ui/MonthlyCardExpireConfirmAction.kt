/*
 * Confirm handler for the month-card expiry dialog. It builds a renewal page path from the card
 * and the user card id, opens it titled 月卡续费 through WebServiceProvider, then dismisses the
 * dialog.
 */
package lvcc.charge.pay.ui

import android.app.Dialog
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider

/** 月卡过期对话框确认：打开月卡续费页面并关闭对话框 */
internal class MonthlyCardExpireConfirmAction(
    private val monthCardInfo: MonthCardInfo,
    private val userCardId: String
) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        // For example, id 12, areaId 3, a null device id and userCardId A1 give
        // ...?id=12&areaId=3&monthPortDeviceId=&userCardId=A1&type=1.
        val pageUrl = "/subPackageD/pages/ElectricCardMonPay/PayForMonthCard" +
                "?id=${monthCardInfo.rechargeMonthInfoId}" +
                "&areaId=${monthCardInfo.areaId}" +
                "&monthPortDeviceId=${monthCardInfo.monthPortDeviceId.orEmpty()}" +
                "&userCardId=$userCardId&type=1"
        WebServiceProvider.openWebWithData("月卡续费", pageUrl)
        dialog?.dismiss()
    }
}
