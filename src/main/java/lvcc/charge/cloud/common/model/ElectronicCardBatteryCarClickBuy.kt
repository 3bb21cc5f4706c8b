/*
 * Click-event keys for the card purchase and refund screens; each key string is the constant's
 * name without its KEY_ prefix.
 */
package lvcc.charge.cloud.common.model

enum class ElectronicCardBatteryCarClickBuy(val key: String) {
    //车卡余额充足状态，点击购买
    KEY_105C0002("105C0002"),
    //点击车卡退款
    KEY_132C0000("132C0000"),
    //点击申请退款按钮
    KEY_132U0000("132U0000"),
    //点击重试
    KEY_136C0000("136C0000"),
    //车卡余额充足状态下，点击下拉箭头
    KEY_182C0000("182C0000"),
    //车卡退款接口返回失败后，点击取消
    KEY_1205C0000("1205C0000")
}
