package lvcc.charge.cloud.common.model.order

/**
 * Description:时间配置
 */
data class DeviceTimeConfigBean(
    val systemDate: String? = null, //设备当前时间 yyyy-MM-dd HH:mm:ss

    val demandMenuStatus: Boolean? = false, // true:隐藏用电需量  false:显示用电需量

)
