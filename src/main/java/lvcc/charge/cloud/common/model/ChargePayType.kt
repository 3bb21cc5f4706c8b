package lvcc.charge.cloud.common.model

/**
 * These are plain Int constants, so nothing limits a value to the codes listed.
 */
object ChargePayType {
    /**
     * The negative value keeps this apart from every positive code below.
     */
    const val PAY_FREE_EVENT = -9999 //免费活动
    const val PAY_BALANCE = 1 //余额
    const val PAY_BALANCE2 = 2 //租电开站
    const val PAY_BALANCE3 = 3 //科技智能开站
    const val PAY_BALANCE4 = 4 //充电桩开站
    const val PAY_MONTHLY_PAY = 5 //月卡

    const val PAY_WX_PAY = 6 //微信支付
    const val PAY_ALIPAY = 7 //支付宝

    const val PAY_COINS_PAY = 8 //金币抵扣
    const val PAY_MERCHANT_BALANCE = 9 //商户没余额情况 充值
    const val PAY_BALANCE10 = 10 //有桩无人
    const val PAY_BALANCE11 = 11 //二维码开站
    const val PAY_BALANCE12 = 12 //微联开站
    const val PAY_COUPON = 13 //优惠券
    const val PAY_BALANCE14 = 14 //微租界面开站
    const val PAY_BALANCE15 = 15 //专属二维码界面开站
    const val PAY_YI = 16
    const val PAY_BALANCE17 = 17 //保证金
    const val PAY_BALANCE18 = 18 //药箱开站
    const val PAY_ICBC = 19
    const val PAY_HF = 20

    const val PAY_COMPANY_SHARE_BALANCE_PAY = 23//企业共享充电余额

    const val PAY_CBC = 26
    const val PAY_CMB_ONE_NET = 30//招商银联网

    const val PAY_JD_NET = 34 //京东支付

    const val PAY_ELECTRONIC_CHARGING_CARD = 35 //电子卡支付


    const val PAY_CLOUD_QUICK_PASS = 37 // 微信小程序快捷付款（扣除云币）

    /**
     * Declared after 37 though its value is 33; codes are not listed in numeric order.
     */
    const val PAY_ABC_NET = 33 //农行网关（农行直连）

}
