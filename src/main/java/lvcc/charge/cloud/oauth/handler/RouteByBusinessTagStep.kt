/*
 * Picks the screen to open after login from the business status in a LoginResponse, then signals
 * completion through a callback. The raw status is turned into an Int, with 0 as the fallback. The
 * wash value saves a car charge mode, opens the wash home page and posts LoginSuccessEvent right
 * away. Any other value launches a coroutine that fetches the user's charge type tag and compares
 * it with the stored device type. A match only closes a login screen; a mismatch stores and
 * uploads the new type and navigates home.
 */
package lvcc.charge.cloud.oauth.handler

import kotlinx.coroutines.launch
import unnamed.ActivityStack
import unnamed.AppCoroutines
import org.greenrobot.eventbus.EventBus
import unnamed.LoginFlowLogger
import unnamed.LoginRouteStep
import unnamed.isSafeInt
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.event.LoginSuccessEvent
import lvcc.charge.cloud.common.model.login.LoginResponse
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.cloud.oauth.repository.OAuthRepository

/**
 * 根据业务开通情况决定登录后的跳转目标页面，并更新充电类型。
 *
 * 职责范围：
 * 1. 解析 [LoginResponse.switchBatteryModelStatus]，兼容 Int / Double / String 等类型。
 * 2. 若 switchBatteryModelStatus == BusinessModelType.WASH_MODEL.type：
 *    - 写入 ChargePileServiceProvider
 *    - AutoWashServiceProvider 跳转自助洗车首页
 *    - 发 LoginSuccessEvent
 * 3. 否则：
 *    - 查询用户的 userChargeTypeTag
 *    - 若与当前一致：发 LoginSuccessEvent，并关闭登录页
 *    - 若不同：更新充电类型并上报、MainServiceProvider 切换到首页、发事件
 */
class RouteByBusinessTagStep(val repository : OAuthRepository) : LoginRouteStep {
    /**
     * 解析 switchBatteryModelStatus，根据业务类型决策跳转目标，并在异步回调中完成收尾。
     *
     * @param userData 登录接口返回的用户数据，使用其中 switchBatteryModelStatus 字段。
     * @param mobile 登录手机号。
     * @param onComplete 流程完成回调。
     */
    override fun execute(
        userData: LoginResponse,
        mobile: String,
        onComplete: (Boolean) -> Unit
    ) {
        LoginFlowLogger.record()
        val rawStatus: Any? = userData.switchBatteryModelStatus
        // Any value that cannot be parsed falls through to the ?: 0 default. For example, the
        // string "3.0" fails toIntOrNull, has its ".0" suffix removed and gives 3, while "abc"
        // gives null and then 0.
        val status = rawStatus.let {
            when (it) {
                is Int -> it
                is Double -> if (it.isSafeInt()) it.toInt() else null
                else -> {
                    // A Float or Long goes through Number.toInt, which truncates, so 2.5f becomes
                    // 2.
                    it?.let { num ->
                        when (num) {
                            is Number -> num.toInt()
                            else -> num.toString().toIntOrNull()
                                ?: if (num.toString().endsWith(".0")) num.toString().removeSuffix(".0").toIntOrNull() else null
                        }
                    }
                }
            }
        } ?: 0

        // This path never queries the server and returns before the coroutine-based lookup below.
        if (status == BusinessModelType.WASH_MODEL.type) {
            ChargePileServiceProvider.saveChargeMode(
                ChargeDeviceType.CARS_CHARGE_TYPE.type,
                status
            )
            AutoWashServiceProvider.openPage("/pages/home/Home")
            EventBus.getDefault().post(LoginSuccessEvent(status))
            onComplete(true)
            return
        }

        // Everything in this lambda runs inside the coroutine launched by findUserChargeTypeTag,
        // so onComplete is called from there.
        findUserChargeTypeTag { userChargeTypeTag ->
            val currentDeviceType = ChargePileServiceProvider.getChargeDeviceType()
            if (currentDeviceType == userChargeTypeTag) {
                EventBus.getDefault().post(LoginSuccessEvent(userChargeTypeTag))
                ActivityStack.currentActivity()?.let {
                    // The activity is matched by a substring of its class name; if another
                    // activity is on top, nothing is closed.
                    if (it.javaClass.toString().contains("LoginActivity")) {
                        it.finish()
                    }
                }
            } else {
                ChargePileServiceProvider.setChargeDeviceType(userChargeTypeTag)
                // The type is read back from the provider after being set, so the upload sends
                // whatever the provider stored.
                updateChargeTag(ChargePileServiceProvider.getChargeDeviceType())
                MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
                EventBus.getDefault().post(LoginSuccessEvent(userChargeTypeTag))
            }
            onComplete(true)
        }
    }

    /**
     * 查询用户当前绑定的充电业务类型。
     *
     * @param callBack 回调，回传查询到的 userChargeTypeTag 或兜底值 TWO_WHEELS。
     */
    private fun findUserChargeTypeTag(callBack : (Int) -> Unit) {
        AppCoroutines.scope().launch {
            val userChargeTypeTag = requestFlow({ _, _ -> },
                { repository.findUserChargeTypeTag() },
                null
            )
            // A null result, for example from a failed request, is replaced by the two-wheel type.
            callBack(userChargeTypeTag ?: ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        }
    }

    /**
     * 上报充电业务标签。
     *
     * 失败时不做处理。
     *
     * @param businessType 需要上报的业务类型。
     */
    private fun updateChargeTag(businessType: Int) {
        AppCoroutines.scope().launch {
            requestFlow({ _, _ -> }, { repository.updateChargeTag(businessType) }, null)
        }
    }
}
