/*
 * Two nullable integers that default to zero, not null, when omitted.
 */
package lvcc.charge.cloud.common.model.custom

data class MemberShipInfo(
        val status: Int? = 0,
        val entrance: Int? = 0
)
