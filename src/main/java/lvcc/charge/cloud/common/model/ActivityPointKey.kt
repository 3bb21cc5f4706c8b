/*
 * Maps screen class names to one or two key strings each, as a fixed enum table. Each constant
 * carries a class name in activityName, a primary keyValue and an optional secondKeyValue. Nothing
 * in the enum computes or looks up anything, so any matching happens in the code that reads it.
 * Several constants share key values or use a class name unlike their own constant name, so
 * neither the constant name nor keyValue alone is a unique handle.
 */
package lvcc.charge.cloud.common.model

/**
 * Entries mix named and positional arguments, and positional ones bind in this parameter order.
 * Reordering or renaming the constructor parameters would silently swap keyValue and
 * secondKeyValue for every positional entry, such as ACTIVITY_TWO_WHEEL_PORT_DETAIL_ACTIVITY.
 */
enum class ActivityPointKey (val activityName: String, val keyValue: String, val secondKeyValue: String) {
    /**
     * These four entries have identical keyValue and secondKeyValue, so only activityName tells
     * them apart.
     */
    ACTIVITY_SPLASH_AD_ACTIVITY(activityName = "SplashAdActivity", keyValue = "", secondKeyValue = ""),
    ACTIVITY_MAIN_ACTIVITY(activityName = "MainActivity", keyValue = "", secondKeyValue = ""),
    ACTIVITY_CHARGE_WEB_ACTIVITY(activityName = "ChargeWebActivity", keyValue = "", secondKeyValue = ""),
    /**
     * activityName here does not echo the constant name, so a search for "ScanActivity" would not
     * find it.
     */
    ACTIVITY_SCAN_ACTIVITY(activityName = "MPaasToolsCaptureActivity", keyValue = "", secondKeyValue = ""),
    //登录注册
    ACTIVITY_LOGIN_ACTIVITY(activityName = "LoginActivity", keyValue = "238", secondKeyValue = ""),
    //选择充电
    ACTIVITY_NEAR_CHARGE_ACTIVITY(activityName = "NearChargeActivity", keyValue = "182", secondKeyValue = "1185"),
    /**
     * This entry uses the positional form: by parameter order "132" lands in keyValue and "" in
     * secondKeyValue.
     */
    ACTIVITY_TWO_WHEEL_PORT_DETAIL_ACTIVITY("TwoWheelPortDetailActivity", "132", ""),
    ACTIVITY_CONFIRM_PAYMENT_PAGE_ACTIVITY(activityName = "ConfirmPaymentPageActivity", keyValue = "100", secondKeyValue = ""),
    ACTIVITY_PAY_ACTIVITY(activityName = "PayActivity", keyValue = "226", secondKeyValue = ""),
    // 二轮车 车桩中心
    ACTIVITY_MY_ORDER_ACTIVITY(activityName = "MyOrderActivity", keyValue = "1182", secondKeyValue = ""),
    ACTIVITY_TWO_WHEEL_CHARGING_ACTIVITY("TwoWheelChargingActivity", "149", ""),
    ACTIVITY_CAR_STATION_DETAIL_ACTIVITY("CarStationDetailActivity", "1204", ""),
    /**
     * activityName is "CarSearchActivity", not the "CarStationSearch" the constant name suggests,
     * so neither name can be derived from the other.
     */
    ACTIVITY_CAR_STATION_SEARCH_ACTIVITY("CarSearchActivity", "1190", ""),
    ACTIVITY_CONFIRM_PAYMENT_CAR_CHARGE_ACTIVITY("ConfirmPaymentCarChargeActivity", "228", ""),
    ACTIVITY_CAR_PILE_PAY_ACTIVITY("CarPilePayActivity", "1183", ""),
    ACTIVITY_CAR_CHARGING_ACTIVITY("CarChargingActivity", "148", ""),
    ACTIVITY_TWO_WHEEL_CHARGE_FINISH_ACTIVITY(activityName = "TwoWheelChargeFinishActivity", keyValue = "1239", secondKeyValue = ""),

    ACTIVITY_CHARGE_ORDER_RECORD_ACTIVITY(activityName = "ChargeOrderRecordActivity", keyValue = "139", secondKeyValue = ""),
    /**
     * The constant and class names order their words differently: CHARGE_ORDER_CAR versus
     * CarChargeOrder.
     */
    ACTIVITY_CHARGE_ORDER_CAR_RECORD_ACTIVITY(activityName = "CarChargeOrderRecordActivity", keyValue = "140", secondKeyValue = ""),

    /**
     * keyValue "105" is shared with the next two entries, and it is the only duplicated keyValue
     * in the table. Because values() follows declaration order, a lookup by keyValue that returns
     * the first match would resolve "105" to UpdateActivity.
     */
    ACTIVITY_UPDATE_ACTIVITY(activityName = "UpdateActivity", keyValue = "105", secondKeyValue = ""),
    ACTIVITY_UPDATE_TIPS_ACTIVITY(activityName = "UpdateTipsActivity", keyValue = "105", secondKeyValue = ""),
    ACTIVITY_UPDATE_TIPS_ACTIVITY_NEW(activityName = "UpdateTipsActivityNew", keyValue = "105", secondKeyValue = ""),

    ACTIVITY_FREQUENTLY_USE_DEVICE_ACTIVITY(activityName = "FrequentlyUseDeviceActivity", keyValue = "136", secondKeyValue = "1205"),

    ACTIVITY_OLD_CAR_PILE_MAP_ACTIVITY(activityName = "OldCarPileMapActivity", keyValue = "104", secondKeyValue = "1209"),

    // 钱包中心
    ACTIVITY_RECHARGE_CENTER_ACTIVITY(activityName = "ReChargeCenterActivity", keyValue = "155", secondKeyValue = "156"),
    //用户信息管理
    ACTIVITY_USER_PERSONAL_INFO_ACTIVITY(activityName = "PersonInfoActivity", keyValue = "183", secondKeyValue = "184"),

    ACTIVITY_ALL_ELECTRONIC_CHARGING_CARD_ACTIVITY("AllElectronicChargingCardActivity", "1264", ""),
    ACTIVITY_BUY_ELECTRONIC_CHARGE_CARD_ACTIVITY(activityName = "BuyElectronicChargeCardActivity", keyValue = "1258", secondKeyValue = ""),
    ACTIVITY_RENEW_ELECTRONIC_CHARGE_CARD_ACTIVITY(activityName = "RenewElectronicChargeCardActivity", keyValue = "1259", secondKeyValue = ""),

    ACTIVITY_REFUND_NOTICE_ACTIVITY(activityName = "RefundNoticeActivity", keyValue = "1260", secondKeyValue = ""),
    ACTIVITY_CARD_REFUND_REQUEST_ACTIVITY(activityName = "CardRefundRequestActivity", keyValue = "1261", secondKeyValue = ""),
    ACTIVITY_CARD_REFUND_DETAILS_ACTIVITY(activityName = "CardRefundDetailsActivity", keyValue = "1262", secondKeyValue = ""),

    ACTIVITY_CHARGING_CARD_CONSUMPTION_DETAILS_ACTIVITY("ChargingCardConsumptionDetailsActivity", "1263", ""),

    ACTIVITY_ELECTRONIC_CARD_ORDER_DETAIL_ACTIVITY("ElectronicCardOrderDetailActivity", "1267", ""),

    ACTIVITY_ELECTRONIC_CHARGING_CARD_ORDER_RECORD_ACTIVITY("ElectronicChargingCardOrderRecordActivity", "1268", ""),


    ACTIVITY_ASYNC_ELECTRONIC_CARD_ACTIVITY(activityName = "BuyElectronicCardAsyncActivity", keyValue = "1344", secondKeyValue = ""),

    // 车桩中心电子卡
    CAR_PILE_ELECTRONIC_BUY_ACTIVITY("CarPileBuyElectronicCardActivity", "1307", ""),
    CAR_PILE_ELECTRONIC_RENEW_ACTIVITY("CarPileRenewElectronicCardActivity", "1306", ""),
    CAR_PILE_ELECTRONIC_CARD_ORDER_RECORD_DETAIL_ACTIVITY("CarPileElectronicCardOrderDetailActivity", "1300", ""),
    CAR_PILE_REFUND_NOTICE_ACTIVITY(activityName = "CarPileRefundNoticeActivity", keyValue = "1301", secondKeyValue = ""),
    CAR_PILE_REFUND_REQUEST_ACTIVITY(activityName = "CarPileRefundRequestActivity", keyValue = "1302", secondKeyValue = ""),
    CAR_PILE_REFUND_DETAILS_ACTIVITY(activityName = "CarPileRefundDetailsActivity", keyValue = "1303", secondKeyValue = ""),
    CAR_PILE_ELECTRONIC_CARD_ORDER_RECORD_ACTIVITY("CarPileElectronicCardOrderRecordActivity", "1299", ""),

    /**
     * Its constant name is in mixed case and equals its activityName, so name and activityName
     * give the same string here.
     */
    MyBatteryCardActivity("MyBatteryCardActivity", "1270", "1327"),

    ACTIVITY_CAR_CHARGING_FINISH("CarChargeFinishActivity", "1317", ""),

    //设置
    ACTIVITY_SETTING_ACTIVITY("SettingActivity", "233", ""),
    ACTIVITY_MESSAGE_SETTING_ACTIVITY("MessageSettingActivity", "268", ""),
    ACTIVITY_DECLARATION_ACTIVITY("DeclarationActivity", "211", ""),
    ACTIVITY_COPYRIGHT_ACTIVITY("CopyrightActivity", "123", ""),
    ACTIVITY_ACCOUNT_SECURITY_ACTIVITY("AccountSecurityActivity", "1223", ""),
    ACTIVITY_CANCEL_ACCOUNT_CHOOSE_REASON_ACTIVITY("CancelAccountChooseReasonActivity", "1219", ""),
    ACTIVITY_CANCEL_ACCOUNT_ACTIVITY("CancelAccountActivity", "290", ""),
    ACTIVITY_CANCEL_ACCOUNT_SUCCESS_ACTIVITY("CancelAccountSuccessActivity", "291", ""),


    //消息
    ACTIVITY_MY_MESSAGE_ACTIVITY("MyMessageActivity", "263", ""),

    //我的钱包
    ACTIVITY_MY_WALLET("MyWalletActivity", "259", ""),
    //我的余额明细
    ACTIVITY_RECHARGE_BALANCE_DETAIL("RechargeBalanceDetailActivity", "157", ""),
    ACTIVITY_GIVE_BALANCE_DETAIL("GiveBalanceDetailActivity", "284", ""),

    //金币
    ACTIVITY_CHARGE_GOLD("ChargeGoldActivity", "260", ""),
    //金币兑换金额
    ACTIVITY_GOLD_EXCHANGE("ChargeGoldExchangeActivity", "144", ""),
    //金币明细
    ACTIVITY_GOLD_DETAIL("ChargeGoldDetailActivity", "145", ""),

    ACTIVITY_RECHARGE_ORDER_RECORD("RechargeOrderRecordActivity", "152", ""),
    ACTIVITY_RECHARGE_ORDER_DETAIL("RechargeOrderDetailActivity", "153", ""),

    /**
     * The constant is named as a fragment, but its activityName ends in Activity. Its keyValue
     * "100000" is distinct from "100" on ConfirmPaymentPageActivity, so keys must be compared
     * whole, not by prefix.
     */
    WHEEL_BUY_ELECTRONIC_CARD_FRAGMENT("BuyElectronicCardDialogActivity", "100000", ""),


    ACTIVITY_MEMBER_ORDER_BUY_RECORD(activityName = "ChargeMemberOrderActivity", keyValue = "1346", secondKeyValue = ""),
    /**
     * The semicolon closes the entry list, so new constants go before it. Inserting an entry
     * anywhere shifts the ordinal of every later constant.
     */
    ACTIVITY_APPLY_MEMBER_ORDER_REFUND(activityName = "ChargeMemberApplyRefundActivity", keyValue = "1347", secondKeyValue = "") ;

}
