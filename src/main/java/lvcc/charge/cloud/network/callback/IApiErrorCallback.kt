package lvcc.charge.cloud.network.callback

import lvcc.charge.cloud.common.provider.LoginServiceProvider

/**
 * <pre>
 *     desc   : 请求错误回调接口
 * </pre>
 */
interface IApiErrorCallback {


    /**
     * 返回错误信息
     * @param code  errorCode
     * @param error errMsg
     */
    fun onError(code: Int?, error: String?) {}


    /**
     * 登录失败的回调
     */

    fun onLoginFail(code: Int?, error: String?) {
        // 退出登录
        LoginServiceProvider.logout()
    }
}
