/*
 * Loads the merchant-bears flag for simId through the view model's repository and stores it in
 * selectTypeData, storing 0 for any code other than 200.
 */
package lvcc.charge.pay.viewmodel

class BusinessSafeChargeStateLoader(
    private val viewModel: ConfirmPaymentCarChargeViewModel,
    private val simId: String
) {
    suspend fun load() {
        val result = viewModel.repository.getBusinessSafeInfo(simId)
        // A null result leaves selectTypeData unchanged.
        result?.let {
            when (it.code) {
                200 -> {
                    viewModel.selectTypeData.value = it.data?.isMerchantBears
                }

                else -> {
                    viewModel.selectTypeData.value = 0
                }
            }
        }
    }
}
