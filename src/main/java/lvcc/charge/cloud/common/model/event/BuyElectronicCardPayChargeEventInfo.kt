/*
 * Event data: buy-card parameter and insurance flag are required; estateId may be null.
 */
package lvcc.charge.cloud.common.model.event

data class BuyElectronicCardPayChargeEventInfo(
    val buyCardParam: String,
    val hasBuyInsurance: Boolean,
    val estateId: String?
)
