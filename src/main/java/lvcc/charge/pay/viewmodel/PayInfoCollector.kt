/*
 * Publishes pay-way info combined with member state to payWayInfoLiveData. A value is published
 * only when the info is present and the member state is Success. In that case a copy of the info
 * receives a MemberInfo built from the state's visibility, pay-way support and discount text.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo
import lvcc.charge.cloud.common.model.custom.MemberInfo
import lvcc.charge.cloud.common.model.custom.MemberUiState

/**
 * PayInfoCollector 类
 */
class PayInfoCollector(private val viewModel: PayViewModel) : FlowCollector<Pair<CustomPayWayViewInfo?, MemberUiState>> {
    override suspend fun emit(value: Pair<CustomPayWayViewInfo?, MemberUiState>) {
        val customPayWayViewInfo = value.first
        val memberUiState = value.second
        // Null info or a non-Success state is dropped, and the LiveData keeps its previous value.
        if (customPayWayViewInfo != null && memberUiState is MemberUiState.Success) {
            // memberInfo is assigned on the result of copy(), not on value.first.
            val info = customPayWayViewInfo.copy()
            info.memberInfo = MemberInfo(
                showMemberDiscountInfo = memberUiState.isVisible,
                isSupportPayWayUse = memberUiState.isSupportPayWayUse,
                memberDiscountInfo = memberUiState.discountContent
            )
            // Assigning value directly means emit must run on the main thread.
            viewModel.payWayInfoLiveData.value = info
        }
    }
}
