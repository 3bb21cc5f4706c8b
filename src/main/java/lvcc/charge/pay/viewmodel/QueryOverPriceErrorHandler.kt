/*
 * When queryOverPrice fails, clears the collect-fee hint and ignores the code and error text.
 */
package lvcc.charge.pay.viewmodel

/**
 * queryOverPrice 失败回调
 */
internal class QueryOverPriceErrorHandler(
    private val model: ConfirmPaymentCarChargeViewModel,
) : (Int, String?) -> Unit {
    override fun invoke(code: Int, error: String?) {
        model.collectFeeHintLiveData.value = null
    }
}
