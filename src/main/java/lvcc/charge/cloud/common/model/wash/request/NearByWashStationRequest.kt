package lvcc.charge.cloud.common.model.wash.request

/**
 * 洗车 - 附近车站请求参数
 *
 * @param electricType 是否显示电动车洗车选项
 * @param freePark 是否免费停车
 * @param distance 距离
 * @param lat 纬度
 * @param lng 经度
 * @param limit 每页条数
 * @param myLat 当前纬度
 * @param myLng 当前经度
 * @param page 当前页
 */
data class NearByWashStationRequest(
    val distance: Double? = null,
    val electricType: Int,
    val freePark: Int? = null,
    val lat: Double,
    val limit: Int,
    val lng: Double,
    val mapType: Int,
    val myLat: Double,
    val myLng: Double,
    val name: String,
    val ownerId: Int,
    val page: Int,
    val positioningFlag: Int
)
