/*
 * Mutable banner record with an image, a link, display fields and an optional advertisement.
 */
package lvcc.charge.cloud.common.model

/**
 * Every field has a default, so a banner can be built with no arguments.
 */
data class Banner(
    var id: Int? = 0,
    var url: String? = "",
    var imagePath: String? = "",
    var title: String? = "",
    var desc: String? = "",
    var isVisible: Int? = 0,
    var order: Int? = 0,
    var type: Int? = 0,
    var jumpFunc: String? = "",
    var advertisementManageInfo: AdvertisementManageInfo? = null
)
