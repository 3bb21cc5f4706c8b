/*
 * Runs the home-page step that asks the user to choose a vehicle usage. requestData fetches the
 * usage options in the app scope and passes them to the callback as VehicleUsageData. validateData
 * lets the dialog show only when isStartTask is set and the list is not empty. buildDialog sends a
 * selection to saveVehicleUsage and a cancel to saveVehicleUsageRecord, and both then report
 * result code 3 through the callback.
 */
package lvcc.charge.cloud.main.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.SelectVehicleUsageDialog
import lvcc.charge.cloud.common.dialog.manager.HomeDialogStep
import lvcc.charge.cloud.common.model.CarHome
import lvcc.charge.cloud.common.model.VehicleUsageData
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.network.flow.requestFlowCatching
import lvcc.charge.cloud.network.manager.ApiManager
import unnamed.AbstractDialogLoader
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.DialogTask

/**
 * 选择车辆用途弹窗任务
 *
 * @param isStartTask 是否启动任务
 */
class SelectVehicleUsageDialogTask(val isStartTask: Boolean) : AbstractDialogLoader() {
    /**
     * 获取任务Id
     */
    override fun getTaskId(): String {
        return HomeDialogStep.STEPUP_SELECT_VEHICLE_USAGE.taskId
    }

    /**
     * 跟踪调用页面
     */
    override fun onFinish() {
        BurialPointProvider.onPageCollectionEvent(CarHome.KEY_105C07.key)
    }

    /**
     * 构建弹窗
     *
     * @param context   应用程序上下文
     * @param data      数据对象
     * @param callback  操作回调
     * @return BaseDialog 弹窗对象
     */
    override fun buildDialog(
        context: Context?, data: Any?,
        callback: ((DialogTask, Int) -> Unit)?
    ): BaseDialog {
        // Uses the current activity when the given context is not a FragmentActivity, and that
        // cast throws if the current activity is null or of another type.
        val activity =
            if (context is FragmentActivity) context else ActivityHolder.currentActivity as FragmentActivity
        // Any data other than VehicleUsageData gives the dialog an empty list.
        val cars = if (data is VehicleUsageData) data.carTypeList else arrayListOf()
        val builder = SelectVehicleUsageDialog.Builder(activity)
        builder.updateVehicles(cars)
        // This path saves the chosen code but does not call closeDialog, unlike the cancel path.
        builder.onSelectListener = {
            saveVehicleUsage(it.code)
            callback?.invoke(this, 3)
        }
        // Cancelling closes the dialog and records the alert time before reporting 3.
        builder.onCancelListener = {
            builder.closeDialog()
            saveVehicleUsageRecord()
            callback?.invoke(this, 3)
        }
        return builder.create()
    }

    /**
     * 获取数据
     *
     * @param callback  数据回调
     */
    override fun requestData(callback: AbstractDialogLoader.DataCallback?) {
        AppConfig.appScope.launch {
            val showVehicleUsageInfo = requestFlow({ _, message ->
                callback?.onError(message)
            }, {
                ApiManager.apiService.getPurposeAlert(ChargePileServiceProvider.businessType)
            }, null)
            // Always reports success = true, so an empty or null list is rejected only later by
            // validateData.
            callback?.onSuccess(
                VehicleUsageData(
                    success = true, carTypeList = showVehicleUsageInfo
                )
            )
        }
    }

    /**
     * 验证数据
     *
     * @param data 数据对象
     * @return 返回数据是否有效
     */
    override fun validateData(data: Any?): Boolean {
        // For example, with isStartTask true, a list of 2 passes, while a null list yields 0
        // through the elvis operator and fails.
        return isStartTask && data is VehicleUsageData && data.success && (data.carTypeList?.size
            ?: 0) > 0
    }

    /**
     * 保存车辆用途
     *
     * @param purpose       用途代码
     */
    fun saveVehicleUsage(purpose: Int) {
        AppConfig.appScope.launch {
            // Errors are swallowed by the empty handler. A successful response is collected so
            // that SaveResponseCollector shows its message.
            val responseData = requestFlowCatching({ _, _ -> }, {
                ApiManager.apiService
                    .setCarPurpose(purpose, ChargePileServiceProvider.businessType)
            }, null)
            responseData.collect(SaveResponseCollector())
        }
    }

    /**
     * 保存车辆用途弹窗记录
     */
    fun saveVehicleUsageRecord() {
        AppConfig.appScope.launch {
            // The response is discarded, and errors are ignored.
            requestFlow({ _, _ -> }, {
                ApiManager.apiService.recordCarAlertTime(ChargePileServiceProvider.businessType)
            }, null)
        }
    }
}
