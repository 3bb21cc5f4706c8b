/*
 * Holds a mutable list of ad entries plus nine optional single-ad slots, each null until set.
 */
package lvcc.charge.cloud.common.model

/**
 * Data-class equality covers the list and every slot, and copy() shares the same list.
 */
data class CustomAdInfo(
    val adList: MutableList<AdInfo>,
    var popAdDetail: AdInfo? = null,
    var rewardedVideoAdDetail: AdInfo? = null,
    var floatAdDetail: AdInfo? = null,
    var autoPageAdDetail: AdInfo? = null,
    var squeakDetail: AdInfo? = null,
    var sdkPopAdDetail: AdInfo? = null,
    var sdkMotivationVideoDetail: AdInfo? = null,
    var floatBannerAdDetail: AdInfo? = null,
    var halfSizePopAdDetail: AdInfo? = null
)
