/*
 * Immutable button settings: a type code, label text, and left and right image URLs, all
 * defaulting to zero or empty.
 */
package lvcc.charge.cloud.common.model.equities

data class WorryFreeTravelButtonConfig(
    val type: Int = 0,
    val text: String = "",
    val leftImageUrl: String = "",
    val rightImageUrl: String = "",
)
