/*
 * Parcelable balance record holding a type code, a string value and a user id.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceInfo(val type: Int, val value: String,val sysUserId:Int) : Parcelable
