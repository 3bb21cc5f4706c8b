/*
 * Carries one advertisement's display and jump settings as plain values, with no behaviour beyond
 * the equality, hashing and copy that a data class generates.
 */
package lvcc.charge.cloud.common.model

/**
 * Only id, signType, jumpFunc, advertisementUrl, advertisementName and jumpType must be given;
 * every other field defaults to null.
 */
data class CustomAdJumpInfoBean(
    val id: Int,
    val signType: Int,
    val jumpFunc: String,
    val advertisementUrl: String,
    val advertisementName: String,
    val advertisementImg: String? = null,
    val appletId: String? = null,
    val jumpType: Int,
    val popupImag: String? = null,
    val popupCloseBtnLocation: Int? = null,
    val uninstalledAppUrl: String? = null,
    val installedAppUrl: String? = null,
    val bottomCloseBtnJumpType: Int? = null,
    val bottomCloseBtnLocation: Int? = null,
    val bottomCloseBtnUrl: String? = null,
    val bottomCloseBtnAppletId: String? = null,
    val bottomCloseBtnInstalledAppUrl: String? = null,
    val bottomCloseBtnNotInstalledAppUrl: String? = null,
)
