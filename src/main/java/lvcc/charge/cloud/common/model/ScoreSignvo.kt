/*
 * Immutable data holder whose eight fields are all nullable and default to null, so ScoreSignvo()
 * builds a fully empty instance.
 */
package lvcc.charge.cloud.common.model

data class ScoreSignvo (
    val blindBox: Long? = null,
    val content: String? = null,
    val date: String? = null,
    val dateAlias: String? = null,
    val day: Long? = null,
    val isSigned: Long? = null,
    val isToday: Long? = null,
    val score: Long? = null
)
