/*
 * Holds one agent's configuration as a parcelable data class, so Android can pass it between
 * components.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Nullable text fields default to an empty string when omitted, not to null.
 */
@Parcelize
data class OwnAgentConfig(
    val accessKey: String,
    val appletOriginalId: String,
    val companyIcon: String,
    val companyIcpStr: String? = "",
    var companyName: String? = "",
    var companyPhone: String,
    var companyShortName: String? = "",
    val introductionDeviceFamily: Int,
    var lat: String,
    var lng: String,
    val ownerId: String,
    val wxAppid: String,

    var configCityName:String? ="",

    ) : Parcelable
