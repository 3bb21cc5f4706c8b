/*
 * Logs out through the API. A failed response shows its message and stops there. A successful one
 * logs the data, notifies the observer and then opens login.
 */
package lvcc.charge.cloud.login.service

import androidx.lifecycle.Observer

import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.manager.ApiManager

import unnamed.Logger

internal suspend fun LoginService.logout(observer: Observer<Boolean>) {
    val response = ApiManager.api().logout()
    if (response.isFailed()) {
        TipsToast.show(response.message)
        return
    }
    Logger.i("logout" + response.data, tag = "LoginService")
    // Failure already returned above, so isFailed() is false here and the observer always receives
    // false.
    observer.onChanged(response.isFailed())
    // Calls openLogin with its default arguments once logout has succeeded.
    openLogin()
}
