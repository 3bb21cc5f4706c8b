/*
 * Turns API error codes from the scan-to-pay flow into a cancellation reason sent through
 * PayServiceProvider, or into navigation through ChargeDetailServiceProvider. The code is matched
 * against ERROR entries. For the scan and monthly-card codes, the error text may carry a key/value
 * payload, which is parsed into a string map with toBean when it contains an expected key. Most
 * branches then finish the activity that ActivityHolder reports as current.
 */
package lvcc.charge.cloud.network.callback

import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.toBean
import lvcc.charge.cloud.network.error.ERROR

import unnamed.ActivityHolder
import unnamed.Logger
import unnamed.StringUtils2

/**
 * <pre>
 *     desc   : 扫码错误的回调
 * </pre>
 */
open class EnterPayErrorCallback : IApiErrorCallback {
    /**
     * The branches compare code to ERROR codes in order; a null code matches none of them and
     * reaches the else branch.
     */
    override fun onError(code: Int?, error: String?) {
        Logger.log("code====$code")
        when {
            code == ERROR.SCAN_CODE_ERROR.code -> {
                // Only text containing this key is parsed; the reason is errorMsg followed by
                // platAccessJudgment, with an empty string for a missing key, and this path leaves
                // the current activity open.
                if ((error ?: "").contains("platAccessJudgment")) {
                    val map = if (error != null) error.toBean<HashMap<String, String>>() else null
                    map?.let {
                        val msg = if (it.containsKey("platAccessJudgment"))
                            it.getValue("platAccessJudgment") else ""
                        val msg2 = if (it.containsKey("errorMsg"))
                            it.getValue("errorMsg") else ""
                        PayServiceProvider.cancelPayWithReason(code,
                            msg2 + msg)
                    }
                } else {
                    // For plain error text, the text itself becomes the reason when it has
                    // content; otherwise a fixed message is used.
                    if (StringUtils2.hasText(error)) {
                        PayServiceProvider.cancelPayWithReason(code, error ?: "")
                    } else {
                        PayServiceProvider.cancelPayWithReason(code, "此设备暂不支持App支付开电")
                    }
                    ActivityHolder.currentActivity()?.finish()
                }
            }
            code == ERROR.MONTHLY_CARDS_ERROR.code -> {
                // Only a payload naming simId is parsed for navigation; any other text cancels
                // with the fixed monthly-card message.
                if ((error ?: "").contains("simId")) {
                    val map = if (error != null) error.toBean<HashMap<String, String>>() else null
                    // If toBean yields null, nothing is called and the activity stays open.
                    map?.let {
                        try {
                            val simId = if (it.containsKey("simId")) it.getValue("simId") else ""
                            // Missing estateId or portNum become -1, while a present but
                            // non-numeric value such as "abc" throws in toInt and is handled by
                            // the catch below.
                            val estateId =
                                if (it.containsKey("estateId")) it.getValue("estateId")!!.toInt() else -1
                            val portNum =
                                if (it.containsKey("portNum")) it.getValue("portNum")!!.toInt() else -1


                            ChargeDetailServiceProvider.startNavigation(simId ?: "",
                                true, false,
                                estateId, portNum)
                            ActivityHolder.currentActivity()?.finish()
                        } catch (e: Exception) {
                            PayServiceProvider.cancelPayWithReason(code, "设备支持只使用月卡支付充电")
                            ActivityHolder.currentActivity()?.finish()
                        }
                    }
                } else {
                    PayServiceProvider.cancelPayWithReason(code, "设备支持只使用月卡支付充电")
                    ActivityHolder.currentActivity()?.finish()
                }
            }
            // The reason is the error text, or an empty string when it is null.
            code == ERROR.UNKNOW_ORDER_ERROR.code -> {
                PayServiceProvider.cancelPayWithReason(code, error ?: "")
                ActivityHolder.currentActivity()?.finish()
            }


            else -> {
                var msg = error ?: ""
                // 过滤协程取消时抛出的、未准确描述问题的错误
                if (code == 1000 && error.equals("Job was cancelled")) return
                // A null code is reported as -1.
                PayServiceProvider.cancelPayWithReason(code ?: -1, msg)
                ActivityHolder.currentActivity()?.finish()

            }
        }
    }
}
