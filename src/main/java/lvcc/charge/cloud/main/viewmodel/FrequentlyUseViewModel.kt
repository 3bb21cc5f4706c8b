/*
 * Loads the user's frequently used devices into one LiveData, choosing the request by the current
 * business type. It also checks whether an estate sells charging cards and reports through
 * callbacks. An optional loading listener is told true before the device request and false when
 * its result is delivered.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.main.repository.getUserMainCarDeviceList
import lvcc.charge.cloud.main.repository.getUserMainDeviceList
import lvcc.charge.cloud.main.repository.queryCommunityPaymentAccountEnv
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

/**
 * 常用设备：两轮车为用户常用的插座/柜，汽车为常用电站（按当前位置）；null 表示请求失败。
 */
class FrequentlyUseViewModel : BaseViewModel() {

    private val deviceList = MutableLiveData<List<DeviceBean>?>()

    private var loadingListener: ((Boolean) -> Unit)? = null

    fun setLoadingListener(listener: (Boolean) -> Unit) {
        loadingListener = listener
    }

    /** 读取常用设备，结果发到返回的 LiveData */
    fun getDeviceList(): LiveData<List<DeviceBean>?> {
        loadingListener?.invoke(true)
        // Each call posts into the same LiveData that it returns, so earlier observers also see
        // later results.
        launchUIWithResult({
            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                getUserMainDeviceList()
            } else {
                val mapInfo = MapServiceProvider.getMyMapInfo()
                // Without a known position, lat and lng are sent as the string "null", because
                // toString is called on a null value.
                getUserMainCarDeviceList(mapInfo?.lat.toString(), mapInfo?.lng.toString())
            }
        }, null) {
            loadingListener?.invoke(false)
            deviceList.value = it
        }
        return deviceList
    }

    /** 电站能否购买充电卡：[result] 得到能否购买与不能时的提示，[loading] 显示/隐藏加载 */
    fun checkElectronicCard(estateId: String, result: (Boolean, String) -> Unit, loading: (Boolean) -> Unit) {
        loading(true)
        // A thrown request error hides the loading indicator and reports failure with the fallback
        // message.
        launchUI({ _, _ ->
            loading(false)
            result(false, "网络异常，请稍后再试")
        }) {
            val config = queryCommunityPaymentAccountEnv(estateId, "").data
            loading(false)
            // An allowed estate gives (true, ""). A refusal passes the server's buyMsg, or the
            // fallback message when buyMsg or the whole config is absent.
            if (config?.canBuy == true) result(true, "") else result(false, config?.buyMsg ?: "网络异常，请稍后再试")
        }
    }
}
