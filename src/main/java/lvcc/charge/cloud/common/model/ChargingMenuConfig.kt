package lvcc.charge.cloud.common.model

/**
 * status and releatedAdvertiseId default to 0 when omitted from the constructor.
 */
data class ChargingMenuConfig(
    /**
     * 业务类型
     */
    val businessType:Int?,
    val menuPicture:String?,//图片地址
    val autoSwitchTime:Int?,//时间
    val relatedBusiness:Int?,//关联的业务类型
    val status:Int? =  0,//状态
    val releatedAdvertiseId:Int? = 0,//关联广告ID
)
