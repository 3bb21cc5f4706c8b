/*
 * Holds a user's profile, purse and settings flags as read-only values; Parcelize makes the class
 * Parcelable, so it can pass between Android components.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the two phone-login flags default to null; every other property must be passed to the
 * constructor.
 */
@Parcelize
data class UserInfo(
    val cityId: Int,
    val headPendant: String,
    val headUrl: String,
    val sex: Int?,
    val id: Int,
    val identificationStatus: Int,
    val myPurse: Purse,
    val phone: String?,
    val provinceId: Int,
    val userName: String?,
    val willingnessToChargeInsurance: Int,
    val individualWindowsFlag: Int,
    val isUpdateUserName: Int?,
    val isUpdateHeadImage: Int?,
    val switchBatteryModelStatus: Int?,
    val carWasherUserTag: Int?,
    val sysUserPlatformFlag: Int?,
    val phoneLoginWindowsFlag: Int? = null,
    val phoneLoginWindowsSkipFlag: Int? = null,
) : Parcelable
