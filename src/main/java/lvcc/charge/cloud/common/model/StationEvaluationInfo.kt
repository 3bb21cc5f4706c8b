/*
 * Immutable evaluation summary whose fields are all nullable, including the list and the display
 * flag.
 */
package lvcc.charge.cloud.common.model

data class StationEvaluationInfo(val total: Int?
,val countMap : CountMap?
,val evaluationCount: Int?
,val evaluationScore: Double?,val list: List<ListElement>?
,val publicDisplay: Boolean?)
