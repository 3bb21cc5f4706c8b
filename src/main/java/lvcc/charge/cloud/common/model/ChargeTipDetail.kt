/*
 * Holds one tip entry: only content is required, ids default to -1 and links default to empty.
 */
package lvcc.charge.cloud.common.model

data class ChargeTipDetail(
        val appUrl: String = "",
        val chargeTipId: Int = -1,
        val content: String,
        val id: Int = -1,
        val showStep: Int = 0,
        val type: Int = 0,
        val url: String = ""
)
