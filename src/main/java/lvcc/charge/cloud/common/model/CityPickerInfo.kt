package lvcc.charge.cloud.common.model

/**
 * 城市粒度详情（省、市、区）
 */
data class CityPickerInfo(
    var positionMark: Int = -1,//记录在当前分组中位置
    var section: String? = null,//首字母
    val lat: String? = null,
    val lng: String? = null,
    val name: String? = null
)
