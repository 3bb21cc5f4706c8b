/*
 * Accepts gold plan order info as an Int and a String and ignores both.
 */
package lvcc.charge.pay.viewmodel

/**
 * @Description: 金牌计划订单信息回调, 不做处理
 */
internal object ChargeGoldPlanOrderCallback :
    Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, p2: String?) = Unit
}
