/*
 * Event pairing an integer type with a name; both are required.
 */
package lvcc.charge.cloud.common.model.event

data class BuyElectronicCardEvent(val type: Int, val name: String)
