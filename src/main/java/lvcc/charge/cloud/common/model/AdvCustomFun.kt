/*
 * Each constant pairs a jumpFunc string, naming an advertisement click action, with a readable
 * desc; both properties are var, so a reassignment changes the shared constant for every caller.
 */
package lvcc.charge.cloud.common.model

/**
 * 广告自定义点击方法常量
 */
enum class AdvCustomFun(var jumpFunc: String, var desc: String) {
    GO_OPERAT_H5("goOperatH5", "跳转到运营H5（积分商城，电池健康检测）"),
    GO_INTERESTING_EC("goInterestingEc", "趣兑积分兑换"),
    GET_ZHI("getZhi", "吱口令"),
    GO_CUSTOM_SERVICE("goCustomService", "企业微信客服跳转"),
    /**
     * GET_NET_ZHI has the same desc as GET_ZHI, so only jumpFunc tells them apart.
     */
    GET_NET_ZHI("getNetZhi", "吱口令"),
    GO_H5_NEED_INTERFACE("goH5NeedInterface", "跳转需要带userId，token，chargeTypeTag参数的h5活动页（参考：平安银行活动页）"),
    GO_WHEEL_CHARGING_BUY_INSURANCE("secureChargingNotPurchased", "汽车、二轮车充电中页面购买安心充跳转，需要拼接orderNum=''"),
    GO_AD_SET_USER_INFO("goAdSetUserInfo", "跳转广告，链接后拼接手机号、用户ID，如：https://www.baidu.com?phone=13888888888&userId=123456"),
    GO_ICBC_AD_APPLET("goGongHangAdApplet", "跳转工行服务广告")
}
