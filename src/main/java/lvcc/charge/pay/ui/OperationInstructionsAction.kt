/*
 * Action that opens the web page at the charging-status route with the title 操作说明 (operation
 * instructions).
 */
package lvcc.charge.pay.ui

import lvcc.charge.cloud.common.provider.WebServiceProvider

object OperationInstructionsAction : () -> Unit {
    override fun invoke() {
        WebServiceProvider.openWebWithData("操作说明", "/subPackageE/pages/Station/chargingStatus")
    }
}
