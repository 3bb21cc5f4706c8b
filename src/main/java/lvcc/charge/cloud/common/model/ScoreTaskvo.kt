/*
 * Immutable value holder with eight nullable fields, each defaulting to null, so callers may omit
 * any of them.
 */
package lvcc.charge.cloud.common.model

data class ScoreTaskvo(
    val appScore: Long? = null,
    val finishTimes: Int? = null,
    val score: Long? = null,
    val status: Int? = null,
    val taskName: String? = null,
    val taskSubtitle: String? = null,
    val times: Int? = null,
    val type: Int? = null
)
