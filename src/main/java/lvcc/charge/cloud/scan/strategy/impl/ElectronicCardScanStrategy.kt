/*
 * Handles scanned text that carries a deviceFamily parameter, but acts only when businessType is
 * 17. It reads estateId and deviceFamily from the text, then requests the electronic card page
 * data inside the activity's lifecycle scope on the main thread. Any error message from that
 * request is shown as a toast. When the reply has a packageType, it records the device type and
 * then opens the card page for that estate and device family.
 */
package lvcc.charge.cloud.scan.strategy.impl

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.scan.helper.ScanServiceHelper
import unnamed.BaseScanStrategy

class ElectronicCardScanStrategy : BaseScanStrategy(){

    override fun handle(activity: FragmentActivity, result: String) {
        val businessType = extractParam(result,"businessType")
        val estateId = extractParam(result,"estateId")
        val deviceFamily = extractParam(result,"deviceFamily")
        if (businessType != "17")return
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val model = requestFlow({ _, msg -> TipsToast.showToast(msg) }, {
                ScanServiceHelper.repository.electronicCardPage(estateId,deviceFamily.toInt())
            }, null)

            // When the model is null or has no packageType, nothing is dispatched or opened, and
            // the user stays on the current screen.
            if (model?.packageType!= null){
                ScanServiceHelper.dispatchDevice(activity,deviceFamily.toInt())
                ElectronicCardServiceProvider.openCardPage(model.packageType,estateId,deviceFamily.toInt())
            }
        }
    }

    /**
     * Any text containing deviceFamily is accepted here, so the businessType check in handle is
     * what narrows it down.
     */
    override fun canHandle(result: String): Boolean = result.contains("deviceFamily")
}
