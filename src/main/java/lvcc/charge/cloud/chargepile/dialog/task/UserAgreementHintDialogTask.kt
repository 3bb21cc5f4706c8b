/*
 * Shows the agreement-update dialog as one step of the home dialog sequence. Data flows from
 * requestData, which fetches agreement info for a logged-in user, to validateData, which decides
 * whether to show the dialog. It then reaches buildDialog, whose result callback may report the
 * accepted version through loadAgreement.
 */
package lvcc.charge.cloud.chargepile.dialog.task

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.UpdateAgreementDialog
import lvcc.charge.cloud.common.dialog.manager.HomeDialogStep
import lvcc.charge.cloud.common.model.AgreementInfo
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.network.manager.ApiManager
import unnamed.AbstractDialogLoader
import unnamed.AbstractDialogLoader.DataCallback
import unnamed.ActivityHolder
import unnamed.DialogHost
import unnamed.AppConfig
import unnamed.StringUtils2

// 用户协议更新对话框任务
class UserAgreementHintDialogTask(
    private val isAddTask: Boolean
) : AbstractDialogLoader() {

    override fun getTaskId(): String = HomeDialogStep.STEPUP_USER_AGREEMENT_STATE.taskId

    override fun requestData(callback: DataCallback?) {
        // Without a logged-in user, the task reports an error and makes no request.
        if (!LoginServiceProvider.isLoggedIn()) {
            callback?.onError("")
            return
        }

        AppConfig.scope().launch {
            val agreementVersionInfo = requestFlow(
                errorCallback = { _, msg ->
                    callback?.onError(msg)
                },
                requestBlock = { ApiManager.getApiService().queryAgreement() },
                showLoading = null
            )
            // The value from requestFlow is passed on unchecked; validateData filters it by type.
            callback?.onSuccess(agreementVersionInfo)
        }
    }

    override fun validateData(data: Any?): Boolean {
        if (!isAddTask)
            return false
        if (data is AgreementInfo) {
            // The dialog shows only when the server's current version exists and differs from the
            // user's: current "2" and user "1" gives true, while a null current version gives
            // false.
            return data.currentAgreementVersion != null &&
                    data.currentAgreementVersion != data.userAgreementVersion
        }
        return false
    }

    override fun buildDialog(
        context: Context?,
        data: Any?,
        callback: ((DialogHost, Int) -> Unit)?
    ): BaseDialog {
        // Non-FragmentActivity contexts fall back to the current activity, cast to
        // FragmentActivity.
        val mContext = if (context is FragmentActivity) context else
            ActivityHolder.currentActivity() as FragmentActivity
        val builder = UpdateAgreementDialog.Builder(mContext)
        // The host is notified with 0 for every dialog result before any upload.
        builder.resultCallback = {
            callback?.invoke(this, 0)
            // 结果为 1 时上报当前协议版本
            if (it == 1) {
                if (data is AgreementInfo) {
                    // A null version becomes empty, so the emptiness check skips the upload.
                    val version = data.currentAgreementVersion ?: ""
                    if (StringUtils2.isNotEmpty(version)) loadAgreement(version)
                }
            }
        }
        return builder.create()
    }

    private fun loadAgreement(version: String) {
        AppConfig.scope().launch {
            // Upload errors are ignored and no loading indicator is shown.
            requestFlow(
                errorCallback = { _, _ ->

                },
                requestBlock = {
                    ApiManager.getApiService().saveOrUpdateAgreement(version)
                },
                showLoading = null
            )
        }
    }

    override fun clear() {

    }

}
