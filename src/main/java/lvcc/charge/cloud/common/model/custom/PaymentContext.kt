/*
 * Bundles the amounts and options for one payment; only payRequest can be reassigned after
 * construction.
 */
package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PayRequest

data class PaymentContext(
    val payMoney: String,
    val safeChargeAmount: Double,
    val isBuyElectronicCard: Boolean = false,

    var payRequest: PayRequest? = null,

    val monthCardInfo: MonthCardInfo? = null,
)
