package lvcc.charge.cloud.common.model.event

/**
 * 描述：登录成功后，返回请求码
 */
data class LoginSuccessEvent (val loginTag: Int)
