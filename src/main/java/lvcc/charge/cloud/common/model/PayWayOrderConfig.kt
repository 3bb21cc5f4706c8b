package lvcc.charge.cloud.common.model

/**
 * 功能: 支付方式配置
 */

data class PayWayOrderConfig(
    val payWaySort: List<PayWaySort>,
    /**启用扫一扫（电子充值卡记名支付）*/
    val electrionChargingCardPay: Int?=null,
    /**
     * 电子充值卡记名
     */
    val electrionChargingCardPayInfo: ElectronicPayWayInfo?=null,
    /**支付页面默认的支付方式*/
    val defaultPaymentPayTab: Int,
    /**扫描充电区是否显示封装的微信*/
    val wechatHideFlag: Int?,
    /**电子充值卡提示框开关*/
    val chargeCardTips: Int?
)
