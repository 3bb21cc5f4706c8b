/*
 * Mutable settings for an electronic card purchase dialog; every field has a default, so it can be
 * built with no arguments.
 */
package lvcc.charge.cloud.common.model

data class BuyElectronicCardHarfDialogConfig(
    var toBuyCardJumpType: Int = 0, // 跳转类型
    var payChargeNumber: String? = "0", // 购买套餐的充电次数
    var userHasInsurance: Boolean = false, // 用户是否有车险
    var giftAmount: String? = null, // 赠送金额
    var isElectronicChargeCardRetainPop: Boolean? = null // 是否电卡挽留弹窗
)
