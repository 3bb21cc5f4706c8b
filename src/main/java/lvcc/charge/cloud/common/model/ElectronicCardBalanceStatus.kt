/*
 * Electronic charging card balance states, each with an integer code and Chinese display text; the
 * codes 0 to 3 match the declaration order.
 */
package lvcc.charge.cloud.common.model

enum class ElectronicCardBalanceStatus(val type: Int,val text:String) {
    // 0 电子充电卡余额充足状态
    ELECTRONIC_CARD_SUFFICIENT_BALANCE_STATUS(0,"电子充电卡余额充足"),

    //1 电子充电卡余额不足
    ELECTRONIC_CARD_INSUFFICIENT_BALANCE_STATUS(1,"电子充电卡余额不足"),

    //2 电子充电卡未购买
    ELECTRONIC_CARD_NOT_BUY_STATUS(2,"电子充电卡未购买"),

    //3 电子充电卡余额不足购买档位开电
    ELECTRONIC_CARD_NOT_PAY_GEARAMOUNT_STATUS(3,"电子充电卡余额不足购买档位开电")
}
