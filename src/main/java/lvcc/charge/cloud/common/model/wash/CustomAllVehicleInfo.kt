/*
 * Groups a mutable list of MyCarInfo, a nullable BindCarInfo that defaults to a fresh instance,
 * and a flag defaulting to false.
 */
package lvcc.charge.cloud.common.model.wash

import lvcc.charge.cloud.common.model.MyCarInfo

data class CustomAllVehicleInfo(
    val vehicles: MutableList<MyCarInfo> = mutableListOf(),
    val bindCarInfo: BindCarInfo? = BindCarInfo(),
    val isForceBindCar: Boolean = false
)
