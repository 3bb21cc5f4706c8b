/*
 * Turns API error codes from charging and payment calls into outcomes for the user. Most branches
 * cancel the pending payment through PayServiceProvider with a reason, and some also finish the
 * top activity. For scan-code and monthly-card errors, the error text may be a JSON object of
 * string fields. That text is parsed into a map, which is used to build the reason or to start
 * navigation.
 */
package lvcc.charge.cloud.network.callback

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.network.error.ERROR
import unnamed.ActivityHolder
import unnamed.hasText

open class BatteryCarErrorCallback(): IApiErrorCallback {
    /**
     * 监听错误信息
     * 严重错误触发 会关闭页面
     */
    override fun onError(code: Int?, error: String?) {
        when (code) {
            ERROR.SCAN_CODE_ERROR.code -> {//扫码模式下提示开通月卡充电
                // Text that contains the key name is parsed as JSON. The reason is errorMsg
                // followed by platAccessJudgment, with a missing key read as empty, so
                // {"errorMsg":"A","platAccessJudgment":"B"} gives "AB".
                if ((error ?: "").contains("platAccessJudgment")) {//平台启动通知
                    val map: HashMap<String, String>? = if (error != null) createGson(true).fromJson(error, object :
                        TypeToken<HashMap<String, String>>() {}.type) else null
                    if (map != null) {
                        val platFormMessage = if (map.containsKey("platAccessJudgment")) {
                            map["platAccessJudgment"]
                        } else {
                            ""
                        }
                        val errorMessage = if (map.containsKey("errorMsg")) {
                            map["errorMsg"]
                        } else {
                            ""
                        }
                        PayServiceProvider.cancelPayWithReason(code, "$errorMessage$platFormMessage")
                    }
                }else if (hasText(error)) {//后台下发
                    PayServiceProvider.cancelPayWithReason(code, error ?: "")
                } else {//扫码起电但不支持
                    PayServiceProvider.cancelPayWithReason(code, "此设备暂不支持App支付开电")
                }
            }
            ERROR.MONTHLY_CARDS_ERROR.code -> {
                // A message that mentions simId carries port data, and estateId and portNum
                // default to -1 when absent. For example, {"simId":"S1","estateId":"7"} navigates
                // with 7 and -1 and then closes the top activity.
                if ((error?:"").contains("simId")) {
                    val map: HashMap<String, String>? = if (error != null) createGson(true).fromJson(error, object :
                        TypeToken<HashMap<String, String>>() {}.type) else null
                    if (map != null) {
                        try {
                            val simId: String? = if (map.containsKey("simId")) map["simId"] else ""
                            val estateId: Int =
                                if (map.containsKey("estateId")) map.getValue("estateId").toInt() else -1
                            val portNum: Int =
                                if (map.containsKey("portNum")) map.getValue("portNum").toInt() else -1
                            ChargeDetailServiceProvider.startNavigation(
                                simId ?: "",
                                true,
                                false,
                                estateId,
                                portNum,
                            )
                            ActivityHolder.top()?.finish()
                        } catch (e: Exception) {
                            PayServiceProvider.cancelPayWithReason(code, "设备支持只使用月卡支付充电")
                            ActivityHolder.top()?.finish()
                        }
                    }
                } else {
                    PayServiceProvider.cancelPayWithReason(code, "设备支持只使用月卡支付充电")
                    ActivityHolder.top()?.finish()
                }
            }
            ERROR.UNKNOW_ORDER_ERROR.code -> {//未知状态错误
                PayServiceProvider.cancelPayWithReason(code, error ?: "")
            }
            ERROR.TIMEOUT_OCCUPANCY_ERROR.code -> {//超时占位错误
                PayServiceProvider.cancelPayWithReason(code, error ?: "")
            }
            // Unlike unknown-order errors and occupancy timeouts, debt errors also close the top
            // activity.
            ERROR.ELECTRONIC_DEBT.code -> {//欠费的
                PayServiceProvider.cancelPayWithReason(code, error ?: "")
                ActivityHolder.top()?.finish()
            }
            else -> {
                // Any other code is forwarded with -1 in place of a null code.
                PayServiceProvider.cancelPayWithReason(code ?: -1, error ?: "")
            }
        }
    }

    override fun onLoginFail(code: Int?, error: String?) {
        super.onLoginFail(code, error)
    }

}
