/*
 * Wraps a single nullable systemDate string, stored as text without parsing.
 */
package lvcc.charge.cloud.common.model

data class ServerTimestampResult(
    val systemDate: String?,
)
