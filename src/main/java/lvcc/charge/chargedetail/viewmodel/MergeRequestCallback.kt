/*
 * Singleton code-and-message callback for the merge-order request that ignores both arguments.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 *混单接口回调
 */
private object MergeRequestCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {

    }
}
