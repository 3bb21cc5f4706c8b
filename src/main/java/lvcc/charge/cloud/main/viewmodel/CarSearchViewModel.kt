/*
 * Looks up nearby car charging devices and destination matches from map coordinates, and checks
 * whether a card can be bought for an estate. getCarNearCharge and searchDestination deliver
 * results only through the two LiveData objects returned by the getters, and their error blocks
 * set those to null. queryCommunityPaymentAccountEnv instead answers through its callback and
 * toggles the optional loading callback itself.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DestinationDataInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.getNearByCarCharging
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.response.BaseResponse
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class CarSearchViewModel : BaseViewModel() {

    private val homeRepository by lazy { HomeRepository() }

    /**获取附近的设备*/
    fun getCarNearCharge(
        deviceFamily: Int = ChargeDeviceType.CARS_CHARGE_TYPE.type,
        name: String? = "",
        electricType: Int? = null,
        distance: String? = "",
        freePark: Int = -1,
        page: Int = 1,
        limit: Int = 20,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // The request block builds two coordinate pairs. The second pair comes from getMyMapInfo,
        // falling back to MainServiceProvider.getMapInfo. The first comes from getCurrentMapInfo,
        // falling back to that same second pair. The default deviceFamily restricts the search to
        // car charging devices.
        launchFlow(
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    // An error code of -1 suppresses the toast, while a null or any other code
                    // shows the error text.
                    if (code == null || code != -1) {
                        TipsToast.showTips(error)
                    }
                    // Setting null lets observers of getNearbyDevices tell a failed load apart
                    // from an empty list.
                    nearbyDevices.value = null
                }
            },
            requestCall = {
                var laats: String = "0.0"
                var lonngs: String = "0.0"
                /**获取选择的经纬度*/
                val dataInfo = MapServiceProvider.getMyMapInfo()
                if (dataInfo != null) {
                    laats = dataInfo.lat.toString()
                    lonngs = dataInfo.lng.toString()
                } else {
                    val info = MainServiceProvider.getMapInfo()
                    laats = info?.lat.toString()
                    lonngs = info?.lng.toString()
                }
                var l: String = "0.0"
                var lg: String = "0.0"
                //从地图选址的经纬度中获取
                val currentInfo = MapServiceProvider.getCurrentMapInfo()
                if (currentInfo != null) {
                    l = currentInfo.lat.toString()
                    lg = currentInfo.lng.toString()
                } else {
                    // Without a current map point both pairs sent are identical, e.g.
                    // "30.5","114.3" twice when only getMyMapInfo has a value.
                    l = laats
                    lg = lonngs
                }
                getNearByCarCharging(
                    l,
                    lg,
                    name.orEmpty(),
                    electricType,
                    laats,
                    lonngs,
                    distance.orEmpty(),
                    freePark,
                    page,
                    limit,
                    null,
                    deviceFamily
                )
            },
            showLoading = showLoading,
            successBlock = {
                nearbyDevices.value = it
            }
        )
    }

    /**
     * This is private, but getNearbyDevices hands out the mutable object itself, so callers can
     * also write to it.
     */
    private val nearbyDevices: MutableLiveData<List<DeviceBean>> = MutableLiveData<List<DeviceBean>>()

    private val destinations: MutableLiveData<List<DestinationDataInfo>> =
        MutableLiveData<List<DestinationDataInfo>>()

    /**获取目的地*/
    fun getDestinations(): MutableLiveData<List<DestinationDataInfo>> {
        return destinations
    }

    /**获取附近的设备*/
    fun getNearbyDevices(): MutableLiveData<List<DeviceBean>> {
        return nearbyDevices
    }

    /**查询目的地*/
    fun searchDestination(destination: String) {
        // The error block clears destinations to null, but a response whose code is not 200 leaves
        // the previous list as it was.
        launchUI(errorBlock = { _, _ ->
            destinations.value = null
        }) {
            // Only the getMyMapInfo position is used here, with no fallback to MainServiceProvider
            // as in getCarNearCharge.
            val dataInfo = MapServiceProvider.getMyMapInfo()
            val response: BaseResponse<List<DestinationDataInfo>>? =
                lvcc.charge.cloud.main.repository.searchDestination(destination, dataInfo?.lat.toString(), dataInfo?.lng.toString())
            response?.let {
                if (it.code == 200) {
                    destinations.value = it.data
                }
            }
        }
    }

    /**[estateId]小区id*/
    fun queryCommunityPaymentAccountEnv(
        estateId: String,
        callback: (canBuyCard: Boolean, envMsg: String?) -> Unit,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        showLoading?.invoke(true)
        launchUI(
            errorBlock = { code, error ->
                callback.invoke(false, "网络异常，请稍后再试")
                showLoading?.invoke(false)
            }
        ) {
            val response = lvcc.charge.cloud.main.repository.queryCommunityPaymentAccountEnv(estateId, "")
            // Both the success flag and non-null data are required. Any other response, including
            // null, gives canBuyCard false with the same network-error message as the error block.
            if (response?.success == true && response.data != null) {
                // If canBuy is false or null, the callback gets the server's buyMsg, or an empty
                // string when that is absent.
                if (response.data?.canBuy == true) {
                    callback.invoke(true, null)
                } else {
                    //提示信息
                    callback.invoke(false, response.data?.buyMsg ?: "")
                }
            } else {
                callback.invoke(false, "网络异常，请稍后再试")
            }
            showLoading?.invoke(false)
        }
    }

    companion object
}
