/*
 * Groups a cabinet's device, port list, specs map and switch info; every field is required and
 * none has a default.
 */
package lvcc.charge.cloud.common.model

data class CabinetInfo(
    val applyBatterySpecs: Int,
    val device: DeviceBean,
    val isGetBattery: Int,
    val list: List<SwitchCabPortInfo>,
    val specsMap: SpecsMap,
    val switchCabInfoDTO: SwitchCabInfo
)
