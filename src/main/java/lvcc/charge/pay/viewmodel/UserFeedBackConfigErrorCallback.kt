/*
 * Error callback that passes false to the result callback, ignoring the code and message.
 */
package lvcc.charge.pay.viewmodel

class UserFeedBackConfigErrorCallback(
    private val blockResult: (Boolean) -> Unit
) : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        blockResult.invoke(false)
    }
}
