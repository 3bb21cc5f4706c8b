/*
 * Holds a value with one parameter; sign defaults to empty when omitted.
 */
package lvcc.charge.cloud.common.model

data class OperateSwitchBean(
    val value: String,
    val para1:String,
    val sign:String="",
)
