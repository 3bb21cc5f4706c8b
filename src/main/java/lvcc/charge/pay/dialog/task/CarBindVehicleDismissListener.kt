/*
 * Dismiss listener for the bind-vehicle hint that reports its task to the callback with code 3,
 * doing nothing when the callback is null.
 */
package lvcc.charge.pay.dialog.task

import lvcc.charge.cloud.framework.base.BaseDialog
import unnamed.IPriorityTask

class CarBindVehicleDismissListener(
    private val callback: ((IPriorityTask, Int) -> Unit)?,
    private val task: CarBindVehicleDialogTask
) : BaseDialog.OnDismissListener {

    override fun onDismiss(dialog: BaseDialog?) =
        callback?.invoke(task, 3)
            ?: Unit
}
