/*
 * Carries the wake-up pop-up reply; the travel configuration is optional and defaults to null.
 */
package lvcc.charge.cloud.common.model.equities

import lvcc.charge.cloud.common.model.WorryFreeTravelConfigInfo

data class WorryFreeTravelWakeUpPopResponse(
    val isShowWakePopUp: Int?,
    val wakeBusinessType: Int?,
    val worryFreeTravelConfig: WorryFreeTravelConfigInfo? = null
)
