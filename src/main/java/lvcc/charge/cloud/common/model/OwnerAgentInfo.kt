/*
 * Groups an owner's agent data into one parcelable value.
 */
package lvcc.charge.cloud.common.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelizing this class needs OwnAgentConfig to be Parcelable too.
 */
@Parcelize
data class OwnerAgentInfo(
    val appDomainUrl: String,
    val deviceFamily: Int,
    val ownAgentConfig: OwnAgentConfig,
    val sysUserPlatformFlag: Int?,

    ) : Parcelable
