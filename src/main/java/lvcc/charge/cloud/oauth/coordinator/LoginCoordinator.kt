/*
 * Routes each login outcome to its follow-up. Success runs a post-login pipeline, a missing mobile
 * number opens the bind-account screen, a closed account gets a notice dialog, and a failure gets
 * a toast. A shared instance comes from getOrCreate, and one builder field keeps the current
 * logoff dialog.
 */
package lvcc.charge.cloud.oauth.coordinator

import lvcc.charge.cloud.common.dialog.CustomSingleLogoffDialog
import lvcc.charge.cloud.common.model.LoginResult
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.oauth.handler.LoginPostPipeline
import lvcc.charge.cloud.oauth.repository.OAuthRepository
import unnamed.ActivityTracker

class LoginCoordinator(private val repository: OAuthRepository = OAuthRepository()) {
    private var logoffDialog: CustomSingleLogoffDialog.Builder? = null
    private var ready = true

    companion object {
        @Volatile
        private var instance: LoginCoordinator? = null

        /**
         * Uses double-checked locking on the volatile field, so concurrent first callers still get
         * one instance.
         */
        fun getOrCreate(): LoginCoordinator {
            return instance ?: synchronized(this) {
                instance ?: LoginCoordinator().also { instance = it }
            }
        }
    }

    /**
     * onFinish runs only for Success, through the pipeline callback, and for NeedBindMobile.
     * Logoff and failure results reset ready instead, and any other result type does nothing.
     */
    fun handleResult(result: LoginResult, onFinish: (() -> Unit)? = null) {
        if (result is LoginResult.Success) {
            LoginPostPipeline.Builder(repository)
                .addDefaultSteps()
                .setCallback { onFinish?.invoke() }
                .build()
                .execute(result.userData, result.mobile)
        } else if (result is LoginResult.NeedBindMobile) {
            LoginServiceProvider.loginService.toBindAccount(result.pid, result.authChannel, "")
            onFinish?.invoke()
        } else if (result is LoginResult.AccountLogoff) {
            showLogoffDialog(result.message) { setReady(true) }
        } else if (result is LoginResult.Failure) {
            TipsToast.showToast(result.message ?: "登录失败")
            ready = true
        }
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun showLogoffDialog(msg: String, onDismiss: (() -> Unit)? = null) {
        try {
            // With no top activity the dialog cannot be shown, so onDismiss runs at once and the
            // caller still gets its completion.
            val activity = ActivityTracker.getTopActivity()
            if (activity == null) {
                logoffDialog = null
                onDismiss?.invoke()
                return
            }
            // Any previous dialog is closed first, so only one stays tracked.
            logoffDialog?.dismiss()
            logoffDialog = null
            logoffDialog = CustomSingleLogoffDialog.Builder(activity).apply {
                setCancelable(false)
                setMessage("温馨提示")
                setBodyText(msg)
                setConfirmText("我知道了")
                setOnConfirmClick {
                    it?.dismiss()
                    logoffDialog = null
                    onDismiss?.invoke()
                }
                setOnCloseClick {
                    logoffDialog = null
                    onDismiss?.invoke()
                }
                setCloseVisible(true)
                show()
            }
        } catch (e: Exception) {
            logoffDialog = null
            e.printStackTrace()
            onDismiss?.invoke()
        }
    }
}
