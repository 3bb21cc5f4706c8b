/*
 * Wraps a single nullable Boolean, so absent, true and false stay distinguishable.
 */
package lvcc.charge.cloud.common.model

data class StationEvaluationIsPublicDisplay(val isPublicDisplay: Boolean?)
