/*
 * Immutable value holder for how a monthly card is shown: package and limit types, remaining-time
 * text, renew link and hint flags.
 */
package unnamed

import android.text.SpannableString

data class CustomMonthlyCardStyleInfo(
    val packageType: Int,
    val remainingTimeStyle: String,
    val limitType: Int? = -1,
    val isShowRenewView: Boolean = false,
    val monthlyRenewUrl: String = "",
    val totalRemainingDay: SpannableString? = null,
    val isShowMonthlyHint: Boolean = false,
    val monthCardStateByElectric: Boolean = true
)
