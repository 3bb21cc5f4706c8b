package lvcc.charge.cloud.common.model

/**
 * Tab导航菜单项
 */
data class TabNavigationMenu(
    val checkIcon: String? = null,
    val checkIconResId:Int= -1,
    val unCheckIconResId:Int= -1,
    val menuSort: Int,
    val name: String? = null,
    val uncheckedIcon: String? = null,
    val url: String? = null,
    var isChecked:Boolean=false
)
