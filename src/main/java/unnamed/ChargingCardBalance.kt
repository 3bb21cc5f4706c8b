package unnamed

import java.math.BigDecimal

/**
 * The user's electronic charging card at a wash station: its balance, number, whether the user owns
 * the station's card and whether the card is closed-loop.
 */
data class ChargingCardBalance(
    val estateId: Int,
    val balance: BigDecimal,
    val cardNo: String,
    val isOwnGeneralCard: Boolean,
    val isGeneral: Boolean
)
