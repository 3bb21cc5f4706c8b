package lvcc.charge.cloud.common.model.groundlock

import lvcc.charge.cloud.common.model.custom.DeviceGroundLockPortInfo

/**
 * * 地锁列表对应数据类
 */
data class GroundLockData(
    val allLockList : MutableList<DeviceGroundLockPortInfo> = mutableListOf(),
    val filterLockList : MutableList<DeviceGroundLockPortInfo> = mutableListOf()
)
