/*
 * Groups ad positions under an id; adList may be null, not just empty.
 */
package lvcc.charge.cloud.common.model

data class AdManagerInfo(
        val adList: List<AdInfo>?,
        val id: Int
)
