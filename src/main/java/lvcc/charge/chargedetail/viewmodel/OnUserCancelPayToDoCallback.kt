/*
 * Callback after the user cancels payment that, for any code, reports that no service dialog
 * should be shown.
 */
package lvcc.charge.chargedetail.viewmodel

private class OnUserCancelPayToDoCallback(
    private val callback: (showServiceDialog: Boolean) -> Unit
) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        callback.invoke(false)
    }

}
