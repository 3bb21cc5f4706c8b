/*
 * Wraps one nullable flag, haveDemandMeun, which has no default and must be passed.
 */
package lvcc.charge.cloud.common.model

data class UserConfiguredDemand (
    val haveDemandMeun: Boolean?
)
