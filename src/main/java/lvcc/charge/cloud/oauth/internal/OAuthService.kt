/*
 * Runs a third-party identity login and then sets up the signed-in user. An auth SDK callback
 * returns a result code. On success, the identity data is sent to the repository, and the server's
 * reply code decides between storing the session, opening account binding, showing a logoff dialog
 * or showing a toast. A stored session goes through handleLoginResponse, which saves
 * batteryModelStatus, then reminderUserComplete, then onKeyLoginFinish, which reads that status to
 * choose the business type and where to navigate. Network calls are launched on the app scope and
 * report through callbacks, so results arrive after the calling method has returned.
 */
package lvcc.charge.cloud.oauth.internal

import android.app.Activity
import cn.wh.auth.WAuthService
import cn.wh.auth.bean.WParams
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lvcc.charge.cloud.common.dialog.CustomSingleLogoffDialog
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.ext.toJsonString
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.oauth.repository.OAuthRepository
import lvcc.charge.cloud.push.PushHelper
import org.json.JSONObject
import unnamed.ActivityHolder
import unnamed.AppConfig
import unnamed.DispatcherProvider
import unnamed.Logger
import unnamed.NumberUtils
import unnamed.StringUtils2
import unnamed.UniqueIdUtils

class OAuthService {
    val repository = OAuthRepository()
    /**
     * Written by handleLoginResponse and read by onKeyLoginFinish, so the login response has to be
     * handled before the finish logic runs; it is 0 until then.
     */
    var batteryModelStatus = 0
    /**
     * Keeps the builder of the logoff dialog now on screen, so that the next call can dismiss it
     * before showing a new one.
     */
    private var logoffDialog: CustomSingleLogoffDialog.Builder? = null
    /**
     * Set back to true when the logoff dialog is confirmed, closed or fails to build.
     */
    var canShowLogoff = true

    /**
     * The result reaches callBack from a coroutine. When the request yields null, the two-wheel
     * charge type is passed instead, so callBack always receives a number.
     */
    fun findUserChargeTypeTag(callBack: (Int) -> Unit) {
        AppConfig.getAppScope().launch {
            callBack(requestFlow({ _, _ -> }, {
                repository.findUserChargeTypeTag()
            }, null) ?: ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        }
    }

    /**
     * Fire-and-forget: the empty handler and the unused result mean failures are not reported to
     * the caller.
     */
    fun updateChargeTag(businessType: Int) {
        AppConfig.getAppScope().launch {
            requestFlow({ _, _ -> }, {
                repository.updateChargeTag(businessType)
            }, null)
        }
    }

    /**
     * callBack gets true just before a server request starts and false when that request ends or
     * the flow stops. onFinish is passed on to the later steps.
     */
    fun loginByThird(callBack: ((Boolean) -> Unit)?, onFinish: (() -> Unit)?) {
        // The same id is given to WParams and, later, to oAuthLogin.
        val generateUniqueId = UniqueIdUtils.generateUniqueId()
        Logger.debug("generateUniqueId()===" + generateUniqueId)
        val wParams = WParams("00000054", "0001", generateUniqueId, 0)
        val wAuthClient = WAuthService(ActivityHolder.currentActivity(), wParams)
        wAuthClient.getAuthResult { result ->
            Logger.debug("-----------" + result.resultCode)
            Logger.debug("-----------" + result.resultDesc)
            // Only code C0000000 goes on to the server login. The install-guide code opens a page
            // and reports false, and any code not listed shows the SDK's description as a toast.
            when(result.resultCode) {
                "C0412002" -> {
                    ActivityHolder.currentActivity()?.apply {
                        StringUtils2.openUrl(
                            "https://cdnrefresh.ctdidcii.cn/w1/WHClient_H5/Install/InstallGuide.html",
                            this)
                    }
                    callBack?.invoke(false)
                }
                "C0405001", "C0000000" -> {
                    if(result.resultCode == "C0000000") {
                        val resultData = result.resultData
                        Logger.debug("----------" + resultData.idCardAuthData)
                        Logger.debug("----------" + resultData.certPwdData)
                        val idCardAuthData = resultData.idCardAuthData
                        callBack?.invoke(true)
                        AppConfig.getAppScope().launch {
                            try {
                                // oAuthLogin runs on the background dispatcher, and withContext
                                // suspends the app-scope coroutine until it returns.
                                val response = withContext(DispatcherProvider.background()) {
                                    repository.oAuthLogin(idCardAuthData, 1, generateUniqueId)
                                }
                                response?.apply {
                                    // On 200 the session is stored when data is present.
                                    // reminderUserComplete then carries the flow on and is the one
                                    // that calls onFinish.
                                    if (this.code == 200) {
                                        this.data?.let { data ->
                                            handleLoginResponse(data, data.mobile ?: "")
                                        }
                                        reminderUserComplete(callBack, onFinish)
                                    } else if(this.code == 201) {
                                        callBack?.invoke(false)
                                        LoginServiceProvider.loginService.toBindAccount(this.data?.pid ?: "", 1, "")
                                        onFinish?.invoke()
                                    } else if(this.code == ERROR.LOGOFF_ERROR.code) {
                                        showLogoffDialog(this.message ?: "")
                                        callBack?.invoke(false)
                                    } else {
                                        callBack?.invoke(false)
                                        TipsToast.showTips(this.message)
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception from the request reports false and is passed to
                                // the shared exception handler.
                                callBack?.invoke(false)
                                ExceptionHandler.handleException(e)
                            }
                        }
                    }
                }
                else -> {
                    TipsToast.showTips(result.resultDesc)
                }
            }
        }
    }

    /**
     * Turns the server's status into an Int, falling back to 0, saves it in batteryModelStatus,
     * tags the user's business, then registers push, analytics and the stored login.
     */
    fun handleLoginResponse(userData: LoginResponse, mobile: String) {
        // the status may arrive as a number or as numeric text such as "1.0"
        val status = when (val value: Any? = userData.switchBatteryModelStatus) {
            null -> null
            is Int -> value
            is Double -> if (NumberUtils.canConvertToInt(value)) value.toInt() else null
            is Number -> value.toInt()
            else -> {
                // Example: text "2.0" fails toIntOrNull, loses its ".0" suffix and gives 2. Text
                // "abc" gives null, which the elvis turns into 0. A Double that NumberUtils
                // rejects also ends as 0.
                val text = value.toString()
                text.toIntOrNull()
                    ?: if (text.endsWith(".0")) text.substring(0, text.length - 2).toIntOrNull() else null
            }
        } ?: 0
        batteryModelStatus = status
        // The wash model updates the battery user tag. Any other model only sets the charge tag
        // when the user has none yet.
        if(status == BusinessModelType.WASH_MODEL.type) {
            updateSwitchBatteryUserTag(BusinessModelType.WASH_MODEL.type)
        } else {
            if (userData.chargeTypeTag.isNullOrEmpty()) {
                updateChargeTag(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            }
        }
        val userId = userData.userId
        val timeTag = mobile
        // The alias is the mobile followed directly by the user id, with no separator.
        PushHelper.setAlias(AppConfig.getContext(), timeTag + userId, "lvcc_charge_push")
        MobclickAgent.onProfileSignIn(mobile)
        LoginServiceProvider.loginService.saveLoginInfo(userData) //保存用户信息
        UserServiceProvider.setToken(mobile)
        TipsToast.showTips("登录成功")
    }

    /**
     * The wash model switches to the car charge type and opens the wash home tab. Otherwise the
     * server tag is compared with the current business type: if they are equal, the current screen
     * is closed; if not, the tag is stored, sent back to the server, and the main home page opens.
     */
    private fun onKeyLoginFinish() {
        if (batteryModelStatus == BusinessModelType.WASH_MODEL.type) {
            ChargePileServiceProvider.switchBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type, batteryModelStatus)
            AutoWashServiceProvider.switchTab("/pages/home/Home")
        } else {
            findUserChargeTypeTag {
                val businessType = it
                if(ChargePileServiceProvider.getBusinessType() == businessType) {
                    ActivityHolder.currentActivity()?.apply {
                        // Matching on the class name means the current screen is finished only
                        // when it is a login activity.
                        if (this.javaClass.toString().contains("LoginActivity")) {
                            this.finish()
                        }
                    }
                } else {
                    ChargePileServiceProvider.setBusinessType(businessType)
                    updateChargeTag(ChargePileServiceProvider.getBusinessType())
                    MainServiceProvider.navigateToMain("/pages/home/Home", true)
                }
            }
        }
        // runs for every business model, after the branch above
        findUserChargeTypeTag {
            val businessType = it
            if(ChargePileServiceProvider.getBusinessType() == businessType) {
                ActivityHolder.currentActivity()?.apply {
                    if (this.javaClass.toString().contains("LoginActivity")) {
                        this.finish()
                    }
                }
            } else {
                ChargePileServiceProvider.setBusinessType(businessType)
                updateChargeTag(ChargePileServiceProvider.getBusinessType())
                MainServiceProvider.navigateToMain("/pages/home/Home", true)
            }
        }
    }

    /**
     * Every path, including parse failures, calls onFinish and then onKeyLoginFinish, in that
     * order.
     */
    fun reminderUserComplete(callBack: ((Boolean) -> Unit)?, onFinish: (() -> Unit)?) {
        callBack?.invoke(true)
        AppConfig.getAppScope().launch {
            val data = requestFlow({ _, _ ->
                UserServiceProvider.setNeedRefresh(false)
            }, {
                repository.reminderUserComplete()
            }, null)
            callBack?.invoke(false)
            try {
                var needFillSex: String? = null
                // Null data becomes an empty string, which JSONObject rejects with an exception,
                // so the catch block finishes the flow.
                val jsonObject = JSONObject(data?.toJsonString() ?: "")
                if (jsonObject.has("isNewUser")) {
                    if (jsonObject.has("sex")) {
                        needFillSex = jsonObject.getString("sex")
                    }
                    val isNewUser = jsonObject.getBoolean("isNewUser")
                    // User info is refreshed only for a new user whose response has no sex key; a
                    // present key skips the refresh even for a new user.
                    if (isNewUser && needFillSex == null) {
                        UserServiceProvider.refreshUserInfo()
                    }
                    // Stores the isNewUser flag. getBoolean throws if the value cannot be read as
                    // a boolean, which also lands in the catch.
                    UserServiceProvider.setNeedRefresh(isNewUser)
                    onFinish?.invoke()
                    onKeyLoginFinish()
                } else {
                    onFinish?.invoke()
                    onKeyLoginFinish()
                }

            } catch (e: Exception) {
                onFinish?.invoke()
                onKeyLoginFinish()
            }

        }
    }

   /**
    * Returns without showing anything when there is no current activity. Any exception while
    * building the dialog is logged and resets canShowLogoff.
    */
   fun showLogoffDialog(msg: String) {
        try {
            if (ActivityHolder.currentActivity() == null) return
            // Dismissing the previous dialog first means only one builder is tracked at a time.
            logoffDialog?.dismissSelf()
            logoffDialog = CustomSingleLogoffDialog.Builder(ActivityHolder.currentActivity() as Activity).apply {
                setExtraVisible(false)
                setMessage("温馨提示")
                setBodyText(msg)
                setConfirmText("我知道了")
                setOnConfirmClick { dialog ->
                    dialog?.dismiss()
                    canShowLogoff = true
                    logoffDialog = null
                }
                // Close only resets the flag and keeps the builder reference, so the next call
                // still dismisses it.
                setOnCloseClick {
                    canShowLogoff = true
                }
                setCloseVisible(true)
                show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            canShowLogoff = true
        }
    }

    /**
     * Fire-and-forget, like updateChargeTag: the result is dropped.
     */
    fun updateSwitchBatteryUserTag(switchBatteryModelStatus: Int) {
        AppConfig.getAppScope().launch {
            requestFlow({ _, _ -> }, {
                repository.updateSwitchBatteryUserTag(switchBatteryModelStatus)
            }, null)
        }
    }

}
