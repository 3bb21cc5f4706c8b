/*
 * No-argument cancel action handed to the worry-free travel confirmation in mergeWorryFreeRequest;
 * its body is empty.
 */
package lvcc.charge.chargedetail.viewmodel

/**混单请求*/
private object MergeRequestCancel : () -> Unit {
    override fun invoke() {
    }
}
