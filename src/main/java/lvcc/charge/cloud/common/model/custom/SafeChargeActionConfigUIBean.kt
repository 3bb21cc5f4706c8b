package lvcc.charge.cloud.common.model.custom

/**
 * Only isOpenAction and isChecked default to false; every other field must be passed. Data-class
 * equality also compares isChecked.
 */
data class SafeChargeActionConfigUIBean(
    /** 服务套餐码  */
    val id: String?,
    /** 活动名称  */
    val activityName: String,
    /** 活动解释  */
    val title: String,
    /** 活动副标题  */
    val subtitle: String,
    /** 右上角提示语  */
    val rightTitle: String,
    /** 业务类型  */
    val businessType: Int,
    /** 套餐类型  */
    val actionPackageType:Int,
    /** 活动价格  */
    val actionPrice: String,
    /** 服务套餐主题图url  */
    val themePictureUrl:String,
    /** 是否开启活动  */
    val isOpenAction: Boolean = false,
    /** 活动服务次数  */
    val counts: Int,
    /** 是否选中当前套餐  */
    val isChecked: Boolean = false
)
