/*
 * Links each app screen to its web page path, the in-app router path that opens it, a page id
 * string and an ad page type id. Router paths are not unique. Both charge order record entries use
 * /order/service/charge, and both recharge center entries use /pay/activity/recharge. A search by
 * routerPath alone can therefore match more than one entry.
 */
package lvcc.charge.cloud.common.constant

import lvcc.charge.cloud.common.model.AdvPageTypeId

/**
 * Some entries leave pageId empty and set adId to -1 in place of an AdvPageTypeId value; the rest
 * copy pageTypeId from an AdvPageTypeId constant. The webUrl strings follow no single form. Some
 * start with a slash and some do not, and casing differs, as in
 * subPackageD/pages/Station/StationDetail against subPackageD/pages/station/confirmPay. Both
 * points matter to any exact string comparison.
 */
enum class AssociateARouterTable(val webUrl: String, val routerPath: String, val pageId: String, val adId: Int) {
    /**
     * 充电包月订单页
     */
    ACTIVITY_MEMBER_SHIP_BUY_RECORD(
        "/subPackageDs/pages/chargingMembership/purchaseRecord/purchaseRecord",
        "/order/activity/charge_member",
        "",
        -1
    ),

    /**
     * 二轮车电桩详情关联页
     */
    ACTIVITY_TWO_WHEEL_PORT_DETAIL(
        "subPackageD/pages/Station/StationDetail",
        "/detail/activity/twowheelport",
        "132",
        AdvPageTypeId.ADV_TYPE_ID_2.pageTypeId
    ),

    /**
     * 二轮车确认支付关联页
     */
    ACTIVITY_TWO_WHEEL_CONFIRM_PAY(
        "subPackageD/pages/station/confirmPay",
        "/pay/activity/confirmpay",
        "100",
        AdvPageTypeId.ADV_TYPE_ID_3.pageTypeId
    ),

    /**
     * 汽车确认支付关联页
     */
    ACTIVITY_CAR_CONFIRM_PAY(
        "subPackageF/pages/station/confirmPay",
        "/pay/activity/car_confirmpay",
        "228",
        AdvPageTypeId.ADV_TYPE_ID_14.pageTypeId
    ),

    /**
     * 充值订单记录
     */
    ACTIVITY_CHARGE_ORDER_RECORD(
        "/subPackageA/pages/mine/OrderRecords/RechargeOrder",
        "/order/activity/recharge_order_record",
        "",
        AdvPageTypeId.ADV_TYPE_ID_4.pageTypeId
    ),

    /**
     * 二轮车充电订单记录
     */
    ACTIVITY_TWO_WHEEL_CHARGE_ORDER_RECORD(
        "/subPackageD/page/orderRecord",
        "/order/service/charge",
        "139",
        AdvPageTypeId.ADV_TYPE_ID_42.pageTypeId
    ),

    /**
     * 汽车充电订单记录
     */
    ACTIVITY_CAR_CHARGE_ORDER_RECORD(
        "/subPackageE/page/OrderRecords",
        "/order/service/charge",
        "140",
        AdvPageTypeId.ADV_TYPE_ID_40.pageTypeId
    ),

    /**
     * 二轮车充值中心
     */
    ACTIVITY_TWO_WHEEL_RECHARGE_CENTER(
        "/subPackageD/page/RechargeCenter",
        "/pay/activity/recharge",
        "155",
        AdvPageTypeId.ADV_TYPE_ID_6.pageTypeId
    ),

    /**
     * 汽车充值中心
     */
    ACTIVITY_CAR_RECHARGE_CENTER(
        "/subPackageE/page/RechargeCenter",
        "/pay/activity/recharge",
        "156",
        AdvPageTypeId.ADV_TYPE_ID_17.pageTypeId
    ),

    /**
     * 汽车充电中
     */
    ACTIVITY_CAR_CHARGING(
        webUrl = "/subPackageE/page/Charging",
        routerPath = "/detail/activity/car_charging",
        pageId = "148",
        adId = AdvPageTypeId.ADV_TYPE_ID_15.pageTypeId
    ),

    /**
     * 购买二轮车电子充电卡页面
     */
    ACTIVITY_TWO_WHEEL_BUY_ELECTRONIC_CHARGE_CARD(
        webUrl = "/subPackageD/page/Charging",
        routerPath = "/electroniccard/activity/buyelectronicchargecard",
        pageId = "1258",
        adId = -1
    ),

    /**
     * 汽车电子充电卡推荐
     */
    ACTIVITY_ELECTRONIC_CHARGE_CARD_RECOMMEND(
        webUrl = "/subPackageF/pages/electronicChargingCardCar/recommendedCardCar",
        routerPath = "/electric_card/activity/recommend_buy_card",
        pageId = "",
        adId = -1
    ),

    /**
     * 洗车桩洗车中
     */
    ACTIVITY_WASH_ORDER_DETAIL(
        webUrl = "/subPackageG/pages/CarWasher/StationDetail",
        routerPath = "/autowash/activity/washstationdetail",
        pageId = "",
        adId = -1
    )
}
