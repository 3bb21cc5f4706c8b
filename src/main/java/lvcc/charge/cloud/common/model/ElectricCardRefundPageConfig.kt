package lvcc.charge.cloud.common.model

/**
 * 电子充电卡 退卡页面配置
 */
data class ElectricCardRefundPageConfig(
    //车卡详情提醒开关。0关 1开
    val bikeCardDetailFlag: Int?,
    //车卡详情图片url 地址
    val bikeCardDetailPictureUrls: String?,
    //车卡详情提醒开关。0关 1开
    val carCardDetailFlag: Int?,
    //车卡详情图片url 地址
    val carCardDetailPictureUrls: String?,
    //车卡申请退款页面图片地址配置
    val bikeRefundPictureUrl: String?,
    //车卡申请退款页面图片地址配置
    val bikeRefundDescribePictureUrl: String?,
    //车卡申请退款页面图片地址配置
    val carRefundPictureUrl: String?,
    //车卡申请退款页面图片地址配置
    val carRefundDescribePictureUrl: String?
)
