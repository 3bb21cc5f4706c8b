/*
 * Pairs a list of CycleData entries with one StandData value, both required.
 */
package lvcc.charge.cloud.common.model

data class TimeOutOccupationResponse(
    val cycle: List<CycleData>,
    val stand: StandData
)
