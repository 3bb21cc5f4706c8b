package lvcc.charge.cloud.common.model

/**
 * 城市分组详情（省、市、区）
 */
data class CityPickerItemInfo(
    val section: String,//分组标识
    val cityPickerInfoList: MutableList<CityPickerInfo>//分组中的省、市、区列表
)
