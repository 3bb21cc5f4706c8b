package unnamed

import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo

/** The nearby-wash-station search page: loading, and the stations found. */
data class WashNearByStationUiState(
    val isLoading: Boolean = false,
    val washStationModel: List<AutoWashStationInfo> = emptyList()
)
