/*
 * Bundles a card balance, pay-way list, price standard, estate and device; every property is
 * nullable, so callers must handle any being absent.
 */
package lvcc.charge.cloud.common.model.wash.response

data class WashConfirmPaymentResponse(
        val free: Int?,
        val generalUserEstateCardBalance: GeneralUserEstateCardBalance?,
        val payWay: List<WashPayWayInfo>?,
        val priceStandardVO: WashPriceStandardVO?,
        val carWasherEstate: WashEstateResponse?,
        val device:WashDeviceResponse?
)
