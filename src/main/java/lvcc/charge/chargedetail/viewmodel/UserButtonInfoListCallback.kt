/*
 * Stateless singleton callback for the user button info list query, so one shared instance serves
 * every call.
 */
package lvcc.charge.chargedetail.viewmodel

/**
 *查询用户按钮信息列表回调
 */
private object UserButtonInfoListCallback : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
       //没有任何操作
    }

}
