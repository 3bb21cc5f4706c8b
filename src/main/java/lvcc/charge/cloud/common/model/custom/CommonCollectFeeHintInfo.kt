package lvcc.charge.cloud.common.model.custom

import lvcc.charge.cloud.common.model.TimeOutOccupationResponse

/**
 *公共收费页面，中间过度视图 处理
 */
data class CommonCollectFeeHintInfo(
    val currentDialogType:OverTimeReturnType,//当前已经显示的dialog心智
    val oldOccupationInfo: TimeOutOccupationResponse?=null,//心智-允许超时
    val timeOutInfo: TimeOutCollectFeeModel? = null,//心智-超时扣费
    val notReturnInfo: ChargeGunNoReturnCollectFeeInfo? = null//心智-停车不归扣费
)
