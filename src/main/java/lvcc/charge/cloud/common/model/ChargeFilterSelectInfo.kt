package lvcc.charge.cloud.common.model

/**
 * 描述：筛选项
 * name: 筛选名称
 * filterKeyArray: 需要筛选的菜单key集合
 * selected: 选中
 */
data class ChargeFilterSelectInfo(
    val name: String,
    val filterKeyArray: List<String>,
    var selected: Boolean = false
)
