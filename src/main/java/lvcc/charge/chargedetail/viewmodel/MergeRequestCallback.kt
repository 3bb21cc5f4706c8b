package lvcc.charge.chargedetail.viewmodel

/**
 *混单接口回调
 */
private object MergeRequestCallback : (code: Int?, msg: String?) -> Unit {
    /**
     * Ignores failures; code and msg are both dropped.
     */
    override fun invoke(code: Int?, msg: String?) {

    }
}
