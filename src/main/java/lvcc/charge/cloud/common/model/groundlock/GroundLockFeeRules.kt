package lvcc.charge.cloud.common.model.groundlock

import lvcc.charge.cloud.common.model.custom.CustomTimeOutOccupationInfo

/**
 * * 地锁超占计费规则
 */
data class GroundLockFeeRules(
    val overOccupyFreeTimeContent: String? = null,    //超占免费时长文本
    val feeTypeName: String? = null,                  //时长类型文本
    val feeType: Int? = null,                         //时长类型
    val outOccupationList: MutableList<CustomTimeOutOccupationInfo> = mutableListOf(),                       //超占后的收费
    val firstOutOccupationList: MutableList<CustomTimeOutOccupationInfo> = mutableListOf(),                  //首次超占收费
    val isExpanded: Boolean = false,                  //是否展开
    val cycleDuration: String? = null                  //周期
)
