package lvcc.charge.pay.viewmodel

// Handles a failure of the pay way config flow in PayViewModel.getPayWayOrderConfig
internal class PayWayConfigErrorHandler(private val viewModel: PayViewModel) {
    suspend fun handle() {
        // On failure, the helper's pay types are used so the list is still filled, then refresh
        // and publish as on success.
        viewModel.setPayTypeList(viewModel.payConfigHelper.getPayTypes())
        viewModel.refreshPayState()
        viewModel.chargePayInfoFlow.value = viewModel.getChargePayInfo()
    }
}
