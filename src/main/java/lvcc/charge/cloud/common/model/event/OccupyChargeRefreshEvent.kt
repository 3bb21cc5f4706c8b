/*
 * Immutable value pairing an integer code with a refresh flag; both must be supplied.
 */
package lvcc.charge.cloud.common.model.event

data class OccupyChargeRefreshEvent(
        val code: Int,
        val isRefresh:Boolean
)
