/*
 * Parcelable copy of the total and per-spec counts.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates its Parcel read and write code.
 */
@Parcelize
data class SwitchCabInfoDTO (
    val totalCount:Int,
    val zeroSpecsCount:Int,
    val oneSpecsCount:Int,
    val twoSpecsCount:Int
):Parcelable
