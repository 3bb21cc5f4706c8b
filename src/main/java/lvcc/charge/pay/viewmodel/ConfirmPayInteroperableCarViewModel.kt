/*
 * Backs the interoperable-charging payment confirmation screen. Port detail goes to
 * pageInfoLiveData, charging rules go to policy, and bound cars go to a private list, while the
 * screen stores the chosen gear and the connector id. submitPayment reads all of these, so
 * setConnectorId, getMyBindCars and a gear selection must finish first, or those payment fields
 * are sent as null.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.InteroperableChargePayPageInfo
import lvcc.charge.cloud.common.model.InteroperableChargePayParams
import lvcc.charge.cloud.common.model.InteroperableDevicePolicyResponse
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.PrepaidGearInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.pay.repository.getIntercommunedEveRules
import lvcc.charge.pay.repository.getMyBindCars
import lvcc.charge.pay.repository.getPortDetail

class ConfirmPayInteroperableCarViewModel : BaseViewModel() {

    private val repository by lazy { PayRepository() }

    val pageInfoLiveData = MutableLiveData<InteroperableChargePayPageInfo>()
    fun getPageInfo() = pageInfoLiveData.value

    val gearLiveData = MutableLiveData<PrepaidGearInfo?>()
    fun getGear() = gearLiveData.value
    fun setGear(info: PrepaidGearInfo?) {
        gearLiveData.value = info
    }

    private var connectorId: Int? = null
    fun setConnectorId(thirdConnectorId: Int?) {
        connectorId = thirdConnectorId
    }

    /**
     * True only when status is 0; a missing page info or device gives false through the null-safe
     * chain.
     */
    fun isDeviceIdle(): Boolean {
        return pageInfoLiveData.value?.device?.status == 0
    }

    /**
     * On failure the cached list is cleared, so getDefaultCarId then returns null rather than a
     * stale id.
     */
    fun getMyBindCars() {
        launchUI(
            errorBlock = { _, _ ->
                cars = null
            },
        ) {
            cars = repository.getMyBindCars()
        }
    }

    private var cars: List<MyCarInfo>? = null

    fun getDefaultCarId(): Int? {
        var list = cars
        // Prefers the car flagged defaultCar == 1, else the last car; for example, ids 3 and 7
        // with no flag give 7, and a null or empty list gives null.
        return list?.find { it.defaultCar == 1 }?.id ?: list?.lastOrNull()?.id
    }

    /**
     * Failures go through PayErrorCallback, which reports false to f and closes the screen;
     * success replaces pageInfoLiveData.
     */
    fun getPortDetail(portNum: Int, f: ((Boolean) -> Unit)?) {
        launchFlow(
            errorCall = PayErrorCallback(f),
            requestCall = { repository.getPortDetail(portNum) },
            f
        ) {
            pageInfoLiveData.value = it
        }
    }

    /**
     * 获取充电站的标准
     */
    val policy= MutableLiveData<InteroperableDevicePolicyResponse?>()

    /**
     * 获取互联互通的充电站充电标准
     */
    fun getChargingStandards(portNum: Int?, platformType: Int?) {
        launchFlow(
            object : IApiErrorCallback {
                override fun onLoginFail(integer: Int?, s: String?) {
                    super.onLoginFail(integer, s)

                }
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    // Clearing policy on error keeps observers from showing rules from an earlier
                    // successful load.
                    policy.value = null
                }
            },
            requestCall = { repository.getIntercommunedEveRules(portNum, platformType) },
            null,
            successBlock = {
                policy.value = it
            }
        )
    }

    /**
     * Builds six fixed amounts from 10.0 to 100.0 with only the first marked selected; it does not
     * set gearLiveData, so setGear is still needed.
     */
    fun createPrepaidGears(): MutableList<PrepaidGearInfo> {
        val list = mutableListOf<PrepaidGearInfo>()
        list.add(PrepaidGearInfo(isSelected = true, gearAmount = 10.0))
        list.add(PrepaidGearInfo(gearAmount = 20.0))
        list.add(PrepaidGearInfo(gearAmount = 30.0))
        list.add(PrepaidGearInfo(gearAmount = 50.0))
        list.add(PrepaidGearInfo(gearAmount = 80.0))
        list.add(PrepaidGearInfo(gearAmount = 100.0))
        return list
    }

    fun submitPayment() {
        val gearInfo = gearLiveData.value
        if (gearInfo == null) {
            TipsToast.showTips("请选择充电金额")
            return
        }
        // ownerId becomes null when the stored user id is not numeric; the params reach the pay
        // page as a JSON string.
        PayServiceProvider.startPayInteroperablePage(
            InteroperableChargePayParams(
                ownerId = LoginServiceProvider.getUserId().toIntOrNull(),
                thirdConnectorId = connectorId,
                payMoney = gearInfo.gearAmount,
                mineCarId = getDefaultCarId()
            ).toJson()
        )
    }

}
