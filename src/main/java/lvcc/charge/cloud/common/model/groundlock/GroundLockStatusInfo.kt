package lvcc.charge.cloud.common.model.groundlock

import lvcc.charge.cloud.common.model.custom.GroundLockStatus

/**
 * * 地锁状态信息
 */
data class GroundLockStatusInfo(
    val lockStatus : GroundLockStatus = GroundLockStatus.OTHER,     //地锁状态
    val statusCount: Int = 0,                                       //地锁该状态的数量
    var isSelected : Boolean = false                                //是否已选中
)
