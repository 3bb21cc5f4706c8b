package lvcc.charge.cloud.common.model.wash

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 自动洗车 电站信息
 */
@Parcelize
data class AutoWashStationInfo(
    val deviceId: Int = 0, //设备id
    val autoWashPileName: String = "电站名称",//电站名称
    val washFunctionList: MutableList<String> = mutableListOf(), // 洗车功能
    val washFreeDeviceCount: String = "0", // 空闲设备数
    val washDeviceTotalCount: String = "0", // 设备总数
    val parkingHintStr: String = "按停车场实际收费标准收费",
    val distance: String = "0",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val isUse: Boolean = false,
    val cooperationType: Int = 0, //合作模式
) : Parcelable
