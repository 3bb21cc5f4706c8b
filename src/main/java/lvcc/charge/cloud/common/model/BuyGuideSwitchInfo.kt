/*
 * Purchase guide switches plus a picture and a jump URL; every field is nullable and defaults to
 * null.
 */
package lvcc.charge.cloud.common.model

data class BuyGuideSwitchInfo(
    val oemSwitch: String? = null,
    val lvccSwitch: String? = null,
    val pic: String? = null,
    val jumpUrl: String? = null
)
