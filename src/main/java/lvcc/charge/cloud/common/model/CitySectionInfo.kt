package lvcc.charge.cloud.common.model

/**
 * 省、市、区分组详情实体
 */
data class CitySectionInfo(
    val section: String,//分组标签
    var selected: Boolean = false//是否已选中
)
