/*
 * Takes combined (info, params) pairs and publishes info.copy() with worryFreeTravelParams set to
 * params.copy() into customPayWayLiveData.
 */
package lvcc.charge.pay.viewmodel

import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams

/**
 * 把 combine 后的二元组 (info, params) 分发到 customPayWayLiveData，两者都不为空时才更新。
 */
class PayWayWorryFlowCollector(
    private val model: CarPilePayViewModel,
) : FlowCollector<Pair<CustomPayWayViewInfo?, WorryFreeTravelParams?>> {
    override suspend fun emit(value: Pair<CustomPayWayViewInfo?, WorryFreeTravelParams?>) {
        val info = value.first
        val params = value.second
        // Both halves must be non-null; an emission with either side null leaves
        // customPayWayLiveData as it was.
        if (info != null && params != null) {
            val copy = info.copy().apply {
                worryFreeTravelParams = params.copy()
            }

            model.customPayWayLiveData.value = copy
        }
    }
}
