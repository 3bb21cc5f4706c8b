/*
 * Error callback keyed by pop query type: type 2 clears believeChargeInfos, type 3 clears
 * portInfoLiveData2, and other types change nothing.
 */
package lvcc.charge.pay.viewmodel

class PopCloseConfigCallback(
    private val queryPopType: Int,
    private val viewModel: ConfirmPaymentCarChargeViewModel
) : (Int?, String?) -> Unit {

    override fun invoke(code: Int?, error: String?) {
        when (queryPopType) {
            2 -> viewModel.believeChargeInfos.value = null
            3 -> viewModel.portInfoLiveData2.value = null
        }
    }
}
