/*
 * Holds the settings for an extra jump link: target, jump kind, media and flags.
 */
package lvcc.charge.cloud.common.model

data class MoreJumpUrl(
    val displayMedia: Int,
    val jumpFunc: String,
    val jumpType: Int,
    val moreJumpUrl: String,
    val openFlag: Int,
    val signType: Int,
)
