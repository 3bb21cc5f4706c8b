/*
 * For any code, reports the top tips as unchecked with null content; does nothing if
 * configCallBack is null.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 * 两轮充电页面顶部提示配置回调
 * @param configCallBack 回调结果
 */
private class TwoChargingTopTipsConfigCallback(val configCallBack: ((isCheck: Boolean, content: String?) -> Unit)?) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        configCallBack?.invoke(false, null)
    }
}
