/*
 * Carries recharge center settings: entry flag, URLs, tip text, supported estates and two lists of
 * recharge options; the confirm popup switch defaults to 0.
 */
package lvcc.charge.cloud.common.model

data class ReChargeCenterInfo(
    val rechargeRiskAmount: String?,//风险提示
    val entrance: Int,//是否展示充值中心入口
    val url: String?,
    val chargeSends: List<ReChargeSends>?,
    val redirectUrl: String?,
    val rechargeTipContent: String?,//充值中心充值首页充值提示语
    val balanceSupportEstateList: List<DeviceBean>?,
    val ck: String,
    val routeType: Int,
    val rechargeInfoList: List<ReChargeSends>?,
    val rechargeConfirmPopup: Int? = 0 //充值钱包金额弹窗开关
)
