package lvcc.charge.cloud.common.model

/**
 * 适用区域
 */
data class AbcDiscountAreaRelation(
    val abcDiscountConfigId: Int,
    val areaId: Any,
    val cityId: Int,
    val countyId: Int,
    val id: Int,
    val inTime: Long,
    val mergerName: String,
    val provinceId: Int
)
