/*
 * Holds one gold flow entry. Every field is nullable and defaults to null, so any subset of fields
 * may be given.
 */
package lvcc.charge.cloud.common.model

data class ChargeGoldFlowBean(
        val expireTime: Long? = null,
        val id: String? = null,
        val inTime: Long? = null,
        val number: String? = null,
        val orderNumber: String? = null,
        val status: Int? = null,
        val type: Int? = null
)
