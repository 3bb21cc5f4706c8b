package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.MemberUiState

// Handles a failure of the membership price flow in PayViewModel.loadMemberShip
internal class MemberShipErrorHandler(
    private val showLoading: ((Boolean) -> Unit)?,
    private val viewModel: PayViewModel,
) {
    suspend fun handle(e: Throwable) {
        // Loading is hidden first, so a failure never leaves it showing. A null message becomes an
        // empty string.
        showLoading?.invoke(false)
        viewModel.memberUiStateFlow.value = MemberUiState.Error(e.message ?: "")
    }
}
