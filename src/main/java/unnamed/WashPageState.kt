package unnamed

import java.math.BigDecimal
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.wash.BindCarInfo

/**
 * The wash confirm-payment page's state (WashConfirmPaymentModule builds it from the server's data).
 */
data class WashPageState(
    val stationInfo: StationInfo? = null,
    val bindCarInfo: BindCarInfo? = null,
    val vehicles: MutableList<MyCarInfo> = mutableListOf(),
    val forceBindCar: Boolean = false,
    val paymentTabInfo: CustomPaymentTabInfo? = null,
    val feeStandardList: List<WashPriceItem> = emptyList(),
    val feeStandardRules: List<WashPriceItem> = emptyList(),
    val minFeeNotice: Boolean = false,
    val minFeeAmount: BigDecimal = BigDecimal.ZERO,
    val freeWash: Boolean = false,
    /** The amount withheld. */
    val amount: BigDecimal = BigDecimal.ZERO,
    /** What the chosen pay way pays now. */
    val payableAmount: BigDecimal = BigDecimal.ZERO
)
