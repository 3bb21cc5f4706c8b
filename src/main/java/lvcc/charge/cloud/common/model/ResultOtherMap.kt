/*
 * Carries the deepPageToken string that a message result may include in otherMap.
 */
package lvcc.charge.cloud.common.model

data class ResultOtherMap(
    val deepPageToken: String
)
