/*
 * Parcelable record of a phone number with its telecom fields and a protocol name and URL.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthPhoneInfo(
    val number: String,
    val telecom: String,
    var telecomName: String,
    val protocolName: String,
    val protocolUrl: String
) : Parcelable
