/*
 * Groups one wallet ad section's int type, titles, nullable ad list and jump info, with only the
 * type lacking a default.
 */
package lvcc.charge.cloud.common.model

data class CustomWalletAdBean(
    val walletAdEnumType:Int,
    val isShowLookMore: Boolean = false,
    val positionName: String = "",
    val positionNameSubtitle: String = "",
    val advertisementList: MutableList<AdvertisementList>? = null,
    val adJumpInfoBean: CustomAdJumpInfoBean? = null
)
