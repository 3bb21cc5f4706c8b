/*
 * Shows a bind-vehicle hint as a priority dialog task and sends an update request once the task is
 * done. fetchData queries the alert flag for simId, and shouldShow accepts only a Boolean true.
 * createDialogInstance builds the hint dialog, whose dismissal reports back through
 * CarBindVehicleDismissListener, and onTaskDone fires the record update.
 */
package lvcc.charge.pay.dialog.task

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.BindCarHintDialog
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.pay.repository.PayRepository
import unnamed.ActivityStackManager
import unnamed.BaseDialogTask
import unnamed.IPriorityTask

class CarBindVehicleDialogTask(
    private val simId: String
) : BaseDialogTask() {

    override fun getTaskName(): String  = TASK_NAME
    override fun getPriority(): Int = 2

    private val repository: PayRepository by lazy { PayRepository() }

    override fun fetchData(callback: BaseDialogTask.DataCallback?) {
        taskScope().launch {
            try {
                val response = repository.queryCarBindAlert(simId)
                callback?.onSuccess(response?.data)
            } catch (e: Exception) {
                // A failed query counts as false, so errors never show the dialog.
                callback?.onSuccess(false)
            }
        }
    }

    override fun shouldShow(data: Any?): Boolean = data as? Boolean ?: false

    override fun createDialogInstance(
        context: Context?,
        data:    Any?,
        callback: ((IPriorityTask, Int) -> Unit)?
    ): BaseDialog? {
        // Falls back to the top activity when context is not a FragmentActivity; with neither, no
        // dialog is created.
        val activity = (context as? FragmentActivity)
            ?: (ActivityStackManager.getTopActivity() as? FragmentActivity)
            ?: return null

        val builder = BindCarHintDialog.Builder(activity)
        // Dismisses the hint first, then opens the add-car page path.
        builder.setOnBindClickListener { dlg: Dialog? ->
            dlg?.dismiss()
            WebServiceProvider.openPage(
                "", "/subPackageE/pages/myCar/addCar"
            )
        }
        builder.addOnDismissListener(
            CarBindVehicleDismissListener(callback, this)
        )
        return builder.create()
    }

    override fun onTaskDone() {
        updateCarBindAlertRecord()
    }

    fun updateCarBindAlertRecord() {
        // Launched in the task scope without waiting, so onTaskDone returns at once and any
        // exception is dropped.
        taskScope().launch {
            try {
                repository.updateCarBindAlertRecord()
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

    companion object {
        const val TASK_NAME = "car_bind_vehicle"
    }
}
