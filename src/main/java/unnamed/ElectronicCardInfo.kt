package unnamed

import java.math.BigDecimal

/**
 * The electronic card pay way: balance, whether it may pay, whether the balance runs low, the card
 * number, whether the user owns the station's card, and the station.
 */
data class ElectronicCardInfo(
    val balance: BigDecimal,
    val isSupported: Boolean,
    val isInsufficient: Boolean,
    val cardNumber: String,
    val enabled: Boolean,
    val estateId: Int
)
