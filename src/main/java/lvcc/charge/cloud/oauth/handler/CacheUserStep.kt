/*
 * Finishes a login as a LoginStep. It turns the response's switch-battery status into an Int,
 * starts a background tag report chosen by that status, and caches the push key, analytics
 * sign-in, login info and token. It then shows a toast and calls onComplete(true); the tag reports
 * are launched without waiting, so their outcome never changes that result.
 */
package lvcc.charge.cloud.oauth.handler

import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.oauth.repository.OAuthRepository
import unnamed.App
import unnamed.LoginStep
import unnamed.Logger
import unnamed.PushStore
import unnamed.isWhole

class CacheUserStep(
    private val repository: OAuthRepository
) : LoginStep {
    override fun execute(userData: LoginResponse, mobile: String, onComplete: (Boolean) -> Unit) {
        // 1. 将开关状态转为 Int 方便比较（兼容 "1" 与 "1.0" 等写法）
        val rawStatus = userData.switchBatteryModelStatus
        // Null or unparseable values fall back to 0. For example, "1.0" fails toIntOrNull but ends
        // with ".0", so "1" parses to 1, while "1.5" gives 0.
        val switchStatus = (if (rawStatus == null) null else when (val value: Any = rawStatus) {
            is Int -> value
            is Double -> if (isWhole(value)) value.toInt() else null
            is Number -> value.toInt()
            else -> rawStatus.toIntOrNull()
                ?: if (rawStatus.endsWith(".0")) rawStatus.substring(0, rawStatus.length - 2).toIntOrNull() else null
        }) ?: 0

        // 2. 检查换电标志并执行上报
        if (switchStatus == BusinessModelType.WASH_MODEL.type) {
            updateSwitchBatteryUserTag(BusinessModelType.WASH_MODEL.type)
        } else {
            // 非换电模式时，如果 chargeTypeTag 为空，才默认上报二轮充电
            if (userData.chargeTypeTag.isNullOrEmpty()) {
                // This runs only when the status differs from WASH_MODEL and chargeTypeTag is null
                // or empty, so an existing tag is left alone.
                updateChargeTag(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            }
        }

        // 3. 执行通用的缓存逻辑
        PushStore.put(App.context(), "${mobile}${userData.userId}", "lvcc_charge_push")
        MobclickAgent.onProfileSignIn(mobile)
        LoginServiceProvider.loginService.saveLoginInfo(userData)
        // The token is set from the mobile number, not from a field of userData.
        UserServiceProvider.setToken(mobile)

        TipsToast.show("登录成功")
        onComplete(true)
    }

    /**
     * 上报用户标签
     */
    fun updateChargeTag(businessType: Int) {
        App.scope().launch {
            // The error callback is empty, so a failed charge-tag report is dropped silently.
            requestFlow(
                { _, _ -> }, // 明确有回调，只是回调内为空
                { repository.updateChargeTag(businessType) },
                null
            )
        }
    }

    /**
     * 上报换电用户标签
     */
    fun updateSwitchBatteryUserTag(switchBatteryModelStatus: Int) {
        App.scope().launch {
            // Unlike updateChargeTag, failures are logged with their code and message.
            requestFlow(
                { code, msg ->
                    Logger.log("updateSwitchBatteryUserTag failed: code=$code, msg=$msg")
                },
                { repository.updateSwitchBatteryUserTag(switchBatteryModelStatus) },
                null
            )
        }
    }
}
