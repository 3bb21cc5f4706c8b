/*
 * Pairs pay-way info with member UI state, unchanged, in the element type PayInfoCollector
 * consumes.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo
import lvcc.charge.cloud.common.model.custom.MemberUiState

/**
 * 合并支付方式信息与会员状态
 */
private fun mergeWithExceptionHandling(
    info: CustomPayWayViewInfo?,
    memberUiState: MemberUiState,
): Pair<CustomPayWayViewInfo?, MemberUiState> {
    // Null info passes through as is.
    return Pair(info, memberUiState)
}
