/*
 * Shows a network-error toast only for the custom timeout-cancel code; every other error code
 * passes without action.
 */
package lvcc.charge.cloud.network.callback

import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ERROR

open class CouponWeaKNetCallBack() : IApiErrorCallback {

    /**
     * 监听错误信息
     * 严重错误触发 会关闭页面
     */
    override fun onError(code: Int?, error: String?) {
        when (code) {
            ERROR.CUSTOM_TIME_OUT_CANCEL.code -> {//网络异常
                TipsToast.show("网络异常，请重新选择...")
            }
        }
    }

    override fun onLoginFail(code: Int?, error: String?) {
        super.onLoginFail(code, error)
    }

}
