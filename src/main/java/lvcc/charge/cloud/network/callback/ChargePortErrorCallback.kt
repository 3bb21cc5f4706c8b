/*
 * Reacts to exactly one case: an unknown-order error whose message contains the device-offline
 * text. That case cancels the payment with the message and finishes the top activity; every other
 * code or message is ignored.
 */
package lvcc.charge.cloud.network.callback

import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.network.error.ERROR
import unnamed.ActivityHolder

/**
 * 端口信息错误信息处理器
 */
open class ChargePortErrorCallback() : IApiErrorCallback {

    /**
     * 监听错误信息
     * 严重错误触发 会关闭页面
     */
    override fun onError(code: Int?, error: String?) {
        when (code) {
            ERROR.UNKNOW_ORDER_ERROR.code -> {//未知状态错误
                error?.run {
                    if (contains("设备离线")){
                        PayServiceProvider.cancelPayWithReason(code, error)
                        ActivityHolder.top()?.finish()
                    }
                }
            }
        }
    }

    override fun onLoginFail(code: Int?, error: String?) {
        super.onLoginFail(code, error)
    }

}
