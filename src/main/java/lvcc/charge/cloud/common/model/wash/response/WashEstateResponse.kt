/*
 * Holds one wash-estate record as a plain value: address, three coordinate pairs, opening and
 * parking details, washer and port counts, and access keys.
 */
package lvcc.charge.cloud.common.model.wash.response

/**
 * Every field is nullable except reductionType, so whoever builds it must supply that value. The
 * generated equals, hashCode, toString and copy cover all listed properties, accessKey and
 * accessSecret included.
 */
data class WashEstateResponse(
    val address: String?,
    val baiduLat: Double?,
    val baiduLng: Double?,
    val businessHour:String?,
    val carWasherEstateId: Int?,
    val cooperationType: Int?,
    val distance: Double?,
    val estateName: String?,
    val estateService: String?,
    val estateSite: Int?,
    val freeCount: Int?,
    val freeParkTime: Int?,
    val isOpen: Int?,
    val lat: Double?,
    val lng: Double?,
    val offLineCount: Int?,
    val parkingFreeDuration: String?,
    val portOffLine: Int?,
    val tencentLat: Double?,
    val tencentLng: Double?,
    val washerAll: Int?,
    val merchantId: String?,
    val couponId:String?,
    val parkingIotId:String?,
    val accessKey:String?,
    val accessSecret:String?,
    val reductionType:Int,//减免时间类型
    val carBindAllowWasher:Int?,//解绑后是否可以在洗车
    val parkingDetail:String?,//停车场详情
    val parkingDiscount:String?,//停车优惠
    val offCount:Int?,
    val onlineCount:Int?,
    val name:String?,
    val id:Int?,

)
