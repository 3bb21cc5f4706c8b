/*
 * Shows a home-screen dialog about an overdue account balance. requestData asks the charge API for
 * the balance alert and turns a non-null reply into an OverdueInfo, or reports an error.
 * validateData lets the dialog show only when the task is enabled and the amount is positive.
 * buildDialog then makes a two-button dialog, and the right button starts payment. onFinish
 * records that the hint was shown and tells the server through a fire-and-forget call.
 */
package lvcc.charge.cloud.chargepile.dialog.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.manager.overdue.OverduePaymentManager
import lvcc.charge.cloud.common.dialog.CustomNewDialog2
import lvcc.charge.cloud.common.dialog.manager.HomeDialogStep
import lvcc.charge.cloud.common.model.OwnerBalanceOverDueInfo
import lvcc.charge.cloud.common.model.custom.OverdueDisplayType
import lvcc.charge.cloud.common.model.custom.OverdueInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.network.manager.ApiManager
import unnamed.AbstractDialogLoader
import unnamed.AbstractDialogLoader.DataCallback
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.DialogHost
import unnamed.HomeDialogSettings
import unnamed.Logger
import unnamed.StringUtils2

/**
 * isAddTask is checked only in validateData, so false suppresses the dialog even when data loads.
 */
class HomeOverDueDialogTask(val isAddTask: Boolean):AbstractDialogLoader() {
    override fun getTaskId(): String {
        return HomeDialogStep.STEPUP_OVER_DUE_HINT.taskId
    }



    override fun requestData(callback: AbstractDialogLoader.DataCallback?) {
        // Logged-out users get an immediate error with an empty message and no network request.
        if(!LoginServiceProvider.isLoggedIn()) {
            callback?.onError("")
            return
        }

        // The callback runs from inside this app-scope coroutine, after requestData has already
        // returned.
        AppConfig.appScope.launch {
            val data: OwnerBalanceOverDueInfo? = requestFlow(
                errorCallback = { ex, errorMsg ->
                    callback?.onError(errorMsg)
                },
                requestBlock = {
                    ApiManager.chargeApi().checkUserBalanceAlert()
                },
                null
            )

            if (data != null) {
                // A missing totalOwnerBalance becomes "0", which validateData later rejects
                // because the amount must be above zero.
                val totalBalance = StringUtils2.toBigDecimal(data.totalOwnerBalance ?: "0")
                val message = String.format("账户已欠费%s元，无法充电，请立即缴纳欠款",
                    StringUtils2.formatAmount(totalBalance.toString())
                )
                // For example, a balance of "12.5" gives amount 12.5 and passes validation, and a
                // null crc becomes an empty string.
                val overdueInfo = OverdueInfo(totalBalance.toDouble() ?:0.0, data.crc ?: "", message, OverdueDisplayType.DIALOG)
                callback?.onSuccess(overdueInfo)
            } else {
                callback?.onError("")
            }
        }



    }

    override fun validateData(data: Any?): Boolean {
        // All three conditions must hold, so a null or non-OverdueInfo value is rejected too.
        return isAddTask && data is OverdueInfo && data.amount>0
    }

    /**
     * Errors are swallowed and the result is unused, so callers get no feedback.
     */
    fun setUserBalanceAlertCount() {
        AppConfig.appScope.launch {
            requestFlow(
                errorCallback = { ex, errorMsg ->

                },
                requestBlock = {
                    ApiManager.chargeApi().setUserBalanceAlertCount()
                },
                null
            )
        }
    }
    override fun buildDialog(
        context: Context?,
        data: Any?,
        callback: ((DialogHost, Int) -> Unit)?
    ): BaseDialog {
        // Uses the current activity when the given context is not a FragmentActivity.
        val activity = context as? FragmentActivity ?: ActivityHolder.currentActivity as FragmentActivity
        val overdueInfo = data as? OverdueInfo
        Logger.log("createDialogInstance欠费提醒弹窗")
        val dialogBuilder = CustomNewDialog2.Builder(activity)
        dialogBuilder.setCloseVisible(false).setIconVisible(false)
        dialogBuilder.setMessage(overdueInfo?.message)
        dialogBuilder.setTitleText("欠费提醒")
        dialogBuilder.setLeftText("下次再说")
        dialogBuilder.setRightText("立即缴纳")
        dialogBuilder.setOnLeftClick {
            dialogBuilder.dismissSelf()
            // Both buttons report the same code 0 to the host, so it cannot tell them apart.
            callback?.invoke(this@HomeOverDueDialogTask,0)
        }
        dialogBuilder.setOnRightClick {
            dialogBuilder.dismissSelf()
            callback?.invoke(this@HomeOverDueDialogTask,0)
            // Payment starts only when data was an OverdueInfo, but the dialog is dismissed either
            // way.
            if (overdueInfo != null) {
                val paymentManager = OverduePaymentManager.getInstance()
                AppConfig.appScope.launch {
                    paymentManager.handlePayNow(overdueInfo)
                }
            }
        }

        return dialogBuilder.create()
    }

    override fun onFinish() {
        // The local shown flag is set before the server count request starts.
        HomeDialogSettings.setOverdueHintShown(true)
        setUserBalanceAlertCount()
    }
}
