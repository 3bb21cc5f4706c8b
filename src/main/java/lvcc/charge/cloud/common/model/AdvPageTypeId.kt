/*
 * Maps each advertisement placement constant to its numeric pageTypeId and a page name. The
 * numbers skip some values, so pageTypeId and ordinal do not line up.
 */
package lvcc.charge.cloud.common.model

/**
 * 广告位置id
 */
enum class AdvPageTypeId(var pageTypeId: Int, var advTypeName: String) {
    ADV_TYPE_ID_1(1, "首页"),
    ADV_TYPE_ID_2(2, "插座详情页"),
    ADV_TYPE_ID_3(3, "确认支付页"),
    ADV_TYPE_ID_4(4, "充电中"),
    ADV_TYPE_ID_5(5, "个人中心"),
    ADV_TYPE_ID_6(6, "充值中心"),
    ADV_TYPE_ID_7(7, "我的钱包"),
    ADV_TYPE_ID_8(8, "发现页"),
    ADV_TYPE_ID_9(9, "每日堆金 - 首页"),
    ADV_TYPE_ID_10(10, "每日堆金 - 我的"),
    ADV_TYPE_ID_11(11, "h5活动页"),
    /**
     * Car pages 12 to 22 repeat pages 1 to 11 with 11 added: car charging-in-progress is 15,
     * charging-in-progress is 4.
     */
    ADV_TYPE_ID_12(12, "汽车-首页"),
    ADV_TYPE_ID_13(13, "汽车-插座详情页"),
    ADV_TYPE_ID_14(14, "汽车-确认支付页"),
    ADV_TYPE_ID_15(15, "汽车-充电中"),
    ADV_TYPE_ID_16(16, "汽车-个人中心"),
    ADV_TYPE_ID_17(17, "汽车-充值中心"),
    ADV_TYPE_ID_18(18, "汽车-我的钱包"),
    ADV_TYPE_ID_19(19, "汽车-发现页"),
    ADV_TYPE_ID_20(20, "汽车-每日堆金 - 首页"),
    ADV_TYPE_ID_21(21, "汽车-每日堆金 - 我的"),
    ADV_TYPE_ID_22(22, "汽车-h5活动页"),
    ADV_TYPE_ID_23(23, "扫码跳转页"),
    ADV_TYPE_ID_24(24, "两轮车-充电后页面"),
    ADV_TYPE_ID_25(25, "汽车-充电后页面"),
    ADV_TYPE_ID_26(26, "每日堆金-大转盘"),
    /**
     * The first gap shows here: pageTypeId 27 is skipped, so this constant is ordinal 26 but
     * carries 28.
     */
    ADV_TYPE_ID_28(28, "积分商城页面"),
    ADV_TYPE_ID_29(29, "B端管理平台-首页"),
    ADV_TYPE_ID_30(30, "两轮车支付页"),
    ADV_TYPE_ID_31(31, "两轮车支付成功页"),
    ADV_TYPE_ID_32(32, "个人桩入口页"),
    ADV_TYPE_ID_33(33, "二轮车订单详情页"),
    /**
     * This scan-jump page has its own id, 35, separate from the scan-jump page at 23.
     */
    ADV_TYPE_ID_35(35, "扫码跳转-新域名"),
    ADV_TYPE_ID_36(36, "汽车支付页"),
    ADV_TYPE_ID_38(38, "开屏页"),
    ADV_TYPE_ID_40(40, "汽车订单列表页"),
    ADV_TYPE_ID_41(41, "汽车订单详情页"),
    ADV_TYPE_ID_42(42, "二轮车订单列表页"),
    ADV_TYPE_ID_44(44, "两轮车-我的订单"),
    ADV_TYPE_ID_45(45, "汽车-我的订单"),
    ADV_TYPE_ID_48(48, "二轮车-充电结束页"),
    ADV_TYPE_ID_56(53, "汽车-充电结束页"),
    ADV_TYPE_ID_71(71, "洗车机-首页banner广告")

}
