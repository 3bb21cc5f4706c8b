/*
 * Carries nullable age and sex text plus a mutable dialog flag, made parcelable by Parcelize.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInfo(
    val age: String?,
    val sex: String?,
    var isShowDialog: Boolean
) : Parcelable
