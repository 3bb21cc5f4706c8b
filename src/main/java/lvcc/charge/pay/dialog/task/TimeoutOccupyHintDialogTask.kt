/*
 * Decides whether a timeout-occupancy fee hint applies to a charging port and builds its dialog.
 * fetchData asks the repository whether the port is in timeout occupancy, then loads the fee
 * standard, reporting null whenever either step fails. isValidData accepts only a
 * TimeOutOccupationResponse, so a null result fails it. createDialog turns that response into a
 * TimeOutOccupationDialog and reports confirmation through the callback.
 */
package lvcc.charge.pay.dialog.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.TimeOutOccupationDialog
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.TimeOutOccupationResponse
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.pay.repository.PayRepository
import unnamed.AppManager
import unnamed.BaseDialogTask
import unnamed.DialogTask

class TimeoutOccupyHintDialogTask(
    private val deviceBean: DeviceBean?,
    private val portNum: Int,
    private val simId:String,
    private val isOccupancyFee:Boolean,
    private val isShowTips:Boolean,
) : BaseDialogTask() {

    override fun fetchData(callback: BaseDialogTask.DataCallback?) {
        // Without a device or an occupancy fee, both network calls are skipped.
        if (deviceBean == null || !isOccupancyFee){
            callback?.onSuccess(null)
            return
        }
        getScope().launch {
            val statusResponse = repository.checkTimeoutOccupy(
                deviceBean.deviceType.toString(),
                portNum.toString()
            )
            // Anything but an explicit true, including a null response or null data, counts as not
            // occupied.
            if (statusResponse?.data != true){
                callback?.onSuccess(null)
                return@launch
            }
            val response = repository.getOccupancyFee(deviceBean.priceStandardId, simId)
            // A failed or null fee response reports null rather than partial data.
            callback?.onSuccess(if (response != null && response.success) response.data else null)
        }
    }

    override fun createDialog(
        context: Context?,
        data: Any?,
        callback: ((DialogTask, Int) -> Unit)?
    ): BaseDialog? {
        // Falls back to the app's current activity when the given context is not a
        // FragmentActivity.
        val activity = context as? FragmentActivity ?: AppManager.instance.currentActivity() as FragmentActivity
        val response = data as? TimeOutOccupationResponse ?: return null
        return TimeOutOccupationDialog.Builder(activity)
            .apply {
                prepare()
                setFreeTime(response.stand.freeTime.toString())
                // A missing maximum amount is shown as "0".
                setMaxMoney(response.stand.maxMoney ?: "0")
                setStandardType(response.stand.type)
                setCycleList(response.cycle)
                // Only the first cycle's time is shown; an empty cycle list gives an empty string.
                setCycleTime(response.cycle.getOrNull(0)?.let { it.cycleTime.toString() } ?: "")
                setShowTips(isShowTips)
                setOnConfirmListener {
                    callback?.invoke(this@TimeoutOccupyHintDialogTask, 0)
                }
            }.create()
    }

    /**
     * Created on first use, so no repository exists when fetchData returns early.
     */
    private val repository: PayRepository by lazy {
        PayRepository()
    }

    override fun getTag(): String = "timeout_occupy_hint"

    override fun getPriority(): Int = 0

    override fun isValidData(data: Any?): Boolean {
        return data is TimeOutOccupationResponse
    }

    override fun release() {
    }
}
