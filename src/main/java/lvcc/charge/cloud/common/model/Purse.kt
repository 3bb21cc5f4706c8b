/*
 * Parcelable data holder for a user's balance entries, three total amounts kept as strings, and an
 * optional user id.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Purse(
    var balanceList: ArrayList<BalanceInfo>?,
    val totalBalance: String,
    val totalChargeBalance: String,
    val totalFreeBalance: String,
    val userId: Int?,
) : Parcelable
