package unnamed

import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo

/** The collected (commonly used) wash stations page. */
data class AutoWashCollectState(
    val isLoading: Boolean = false,
    val stationList: List<AutoWashStationInfo> = emptyList()
)
