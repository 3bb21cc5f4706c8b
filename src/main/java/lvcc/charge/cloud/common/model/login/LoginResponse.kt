/*
 * Parcelable value holder; the kotlinx parcelize plugin generates its parceling code from these
 * constructor properties.
 */
package lvcc.charge.cloud.common.model.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginResponse(
    var userToken: String = "",
    val userId: String?,
    val chargeTypeTag: String?,
    var refreshToken: String?,
    var carWasherUserTag: String?,
    var sysUserPlatformFlag: String?,
    var mobile: String?,
    var pid: String?,
    val switchBatteryUserTag:Int? ,
    val switchBatteryModelStatus:String?,
) : Parcelable
