/*
 * Callback for the feedback entrance query that reports no entrance, false, for any code or
 * message.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 *查询是否有用户反馈入口回调
 */
private class LoadUserFeedBackConfigCallback(val blockResult: (hasEntrance: Boolean) -> Unit) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        blockResult.invoke(false)
    }

}
