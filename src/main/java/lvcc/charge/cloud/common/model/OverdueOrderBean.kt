/*
 * Overdue order data, with the amount kept as text, a crc string and an integer status.
 */
package lvcc.charge.cloud.common.model

data class OverdueOrderBean(
    val rechargeMoney:String,
    val crc: String,
    val status: Int)
