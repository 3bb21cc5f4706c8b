/*
 * Builds a month-card renewal route from the card info and the user card id, opens it through
 * WebServiceProvider, then dismisses the dialog.
 */
package lvcc.charge.pay.ui

import android.app.Dialog
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider

internal class MonthCardRenewAction(
    private val monthCardInfo: MonthCardInfo,
    private val userCardId: String
) : Function1<Dialog?, Unit> {
    override fun invoke(dialog: Dialog?) {
        //续费月卡
        val payForMonthCardRoute = buildString {
            append("/subPackageE/pages/ElectricCardMonPay/PayForMonthCard")
            append("?id=")
            append(monthCardInfo.rechargeMonthInfoId)
            append("&areaId=")
            append(monthCardInfo.areaId)
            append("&monthPortDeviceId=")
            // A null monthPortDeviceId leaves this value empty, giving
            // "&monthPortDeviceId=&userCardId=…".
            append(monthCardInfo.monthPortDeviceId ?: "")
            append("&userCardId=")
            append(userCardId)
            append("&type=")
            append("1")
        }
        WebServiceProvider.openPage("月卡续费", payForMonthCardRoute)

        // Runs only after openPage returns; a null dialog is skipped.
        dialog?.dismiss()
    }
}
