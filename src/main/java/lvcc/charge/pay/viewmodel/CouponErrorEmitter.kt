/*
 * Suspends while emitting an error member UI state with an empty message.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.MemberUiState

/**
 * @Description: 通用优惠券, 会员UI状态置为错误
 */
internal suspend fun emitCouponError(viewModel: PayViewModel) {
    viewModel.getMemberUiState().emit(MemberUiState.Error(""))
}
