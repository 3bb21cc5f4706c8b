package lvcc.charge.cloud.common.model.custom

/**
 * 描述：点击Tab时请求所用的筛选信息
 */

data class CustomRequestTabInfo(

    //距离参数
    val requestDistanceArgument: String,

    //是否选中电子卡

    val isSelectElectronicCard: Boolean,

    //是否免费停车
    val isFreeParking: Boolean,

    //电源类型
    val electricType: Int?
)
