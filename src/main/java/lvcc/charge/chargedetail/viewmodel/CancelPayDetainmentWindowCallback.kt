/*
 * Singleton code-and-message callback for the cancel-payment popup request that ignores both
 * arguments.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 *取消支付弹窗接口回调
 */
private object CancelPayDetainmentWindowCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {

    }

}
