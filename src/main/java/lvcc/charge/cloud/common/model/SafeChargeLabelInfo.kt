/*
 * Pairs a label's content text with an Int position index.
 */
package lvcc.charge.cloud.common.model

data class SafeChargeLabelInfo(
    val content: String,
    val positionIndex: Int
)
