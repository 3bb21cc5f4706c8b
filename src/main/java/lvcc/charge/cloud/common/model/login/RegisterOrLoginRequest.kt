/*
 * Holds the data for one register-or-login call, keyed by mobile number.
 */
package lvcc.charge.cloud.common.model.login

/**
 * mobile, pushCid and willingnessToChargeInsurance have no defaults and must always be passed.
 */
data class RegisterOrLoginRequest(
        val mobile: String,
        val ownerId: Int = 0,
        val validateType: Int = 1,        //验证类型：1短信，2语音
        val pushCid: String,              //第三方透传推送 ID
        val clientType: Int = 2,          //客户类型：1微信，2手机，3手机app，4桌面app
        val willingnessToChargeInsurance: Int,  //是否有投保意愿：0无意愿，1有意愿
        val scanFromDeviceUrl: String = ""    //扫码前设备二维码url
)
