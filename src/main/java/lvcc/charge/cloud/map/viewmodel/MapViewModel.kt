package lvcc.charge.cloud.map.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.ProjectTabItem
import lvcc.charge.cloud.main.repository.getNearByCarCharging
import lvcc.charge.cloud.main.repository.getNearByCharging
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

/**
 * The pile map's data: the stations near a point for the chosen device family (car stations, or two-wheel and
 * cabinet piles), shown as markers.
 */
class MapViewModel : BaseViewModel() {

    private val deviceList = MutableLiveData<List<DeviceBean>?>()

    fun getDeviceListLiveData(): LiveData<List<DeviceBean>?> = deviceList

    fun getTabItems(): List<ProjectTabItem> = listOf(
        ProjectTabItem(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.typeName),
        ProjectTabItem(ChargeDeviceType.CARS_CHARGE_TYPE.type, ChargeDeviceType.CARS_CHARGE_TYPE.typeName)
    )

    /** A failed request leaves no stations on the map. */
    fun loadDevices(deviceFamily: Int, lat: String, lng: String, showLoading: ((Boolean) -> Unit)?) {
        launchFlow(null, {
            if (deviceFamily == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                getNearByCarCharging(lat, lng, "", null, lat, lng, "", null, 1, 50, null, deviceFamily)
            } else {
                getNearByCharging(deviceFamily.toString(), lat, lng, "", null, "")
            }
        }, showLoading) { deviceList.value = it }
    }
}
