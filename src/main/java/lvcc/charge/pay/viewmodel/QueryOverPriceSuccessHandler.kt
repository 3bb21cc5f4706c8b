/*
 * Publishes a successful queryOverPrice fee hint to the view model through setValue, which must
 * run on the main thread.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.CommonCollectFeeHintInfo

/**
 * queryOverPrice 成功回调
 */
internal class QueryOverPriceSuccessHandler(
    private val model: ConfirmPaymentCarChargeViewModel,
) : (CommonCollectFeeHintInfo) -> Unit {
    override fun invoke(it: CommonCollectFeeHintInfo) {
        model.collectFeeHintLiveData.value = it
    }
}
