package unnamed

/**
 * The confirm-payment page's data (washConfirmPayment): station, prices, free flag and pay ways.
 */
data class WashPaymentInfo(
    val stationInfo: StationInfo,
    val washPaymentInfo: WashPriceInfo,
    val washFreeFlag: WashFreeFlag,
    val paymentTabInfo: PaymentTabInfo
)
