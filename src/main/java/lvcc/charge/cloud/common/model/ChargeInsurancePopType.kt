package lvcc.charge.cloud.common.model

/**
 * @Description: 弹窗类型
 */
object ChargeInsurancePopType {
    //充电中唤醒：1弹窗类型
    const val TYPE_CHARGE_AWAKEN = 1

    //充电中挽留：2弹窗类型
    const val TYPE_CHARGE_RETAIN = 2

    //刷卡加购包年：3弹窗类型（刷卡充电界面点击价格面板进入)
    const val TYPE_CHARGE_CARD_ADD_PURCHASE = 3

    //充值加购包年：4弹窗类型（充值弹窗)
    const val TYPE_RECHARGE_ADD_PURCHASE = 4

    //包年续费：5弹窗类型（充电完成弹窗)）
    const val INSURANCE_CHARGE_RENEW_POP = 5

    //包年过期：6弹窗类型
    const val INSURANCE_CHARGE_EXPIRE_POP = 6

}
