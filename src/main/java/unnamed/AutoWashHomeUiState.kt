package unnamed

import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo

/**
 * The wash home tab's state: its banner ad, whether the nearby stations are loading, and the stations.
 */
data class AutoWashHomeUiState(
    val adInfo: CustomAdInfo? = null,
    val loading: Boolean = false,
    val stationList: List<AutoWashStationInfo> = emptyList()
)
