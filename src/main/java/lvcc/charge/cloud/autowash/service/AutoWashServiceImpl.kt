/*
 * Implements the auto-wash service that other modules reach through ARouter. Most methods only
 * build router paths with string or int extras. getBusinessTypes builds the fixed mode list and
 * marks the current one from the two service providers. getNearByStationList turns the
 * repository's station result into a flow that starts with Loading. updateSwitchWashTag sends a
 * tag update on the app-wide scope.
 */
package lvcc.charge.cloud.autowash.service

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.WashServiceParser
import lvcc.charge.cloud.autowash.repository.AutoWashHomeRepository
import lvcc.charge.cloud.autowash.ui.MainAutoWashActivity
import unnamed.AppConfig
import unnamed.ActivityHolder
import unnamed.DispatcherProvider
import lvcc.charge.cloud.common.LiveDataBus
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.login.BusinessTypeInfo
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.service.IAutoWashService

/**
 * ARouter registers this implementation under this path, and callers look the service up by it.
 */
@Route(path = "/autowash/activity/autowashmain")
class AutoWashServiceImpl : IAutoWashService {

    /**
     * The repository is created lazily on first use, which is the first station or tag request.
     */
    private val homeRepository by lazy {
        AutoWashHomeRepository()
    }

    private val stationMapper = WashServiceParser()

    override fun navigateToPaymentList(payInfo: String) {
        ARouter.getInstance()
            .build("/autowash/activity/paymentlist")
            .withString("payInfo", payInfo)
            .navigation()
    }

    override fun navigateToWashingProgress(fromPage: String) {
        ARouter.getInstance()
            .build("/autowash/activity/washingprogress")
            .withString("frompage", fromPage)
            .navigation()
    }

    override fun navigateToMain(index: String) {
        // When MainAutoWashActivity is not alive, the tab index is passed as a route extra.
        // Otherwise it is posted on the "index" LiveDataBus channel to the screen that is already
        // running.
        if (!ActivityHolder.isActivityAlive(MainAutoWashActivity::class.java)) {
            ARouter.getInstance().build("/autowash/activity/main").withString("index", index)
                .navigation()
        } else {
            LiveDataBus.get().with("index").value = index
        }
        ActivityHolder.finishActivity(MainAutoWashActivity::class.java)
    }

    override fun navigateToOrderList() {
        ARouter.getInstance()
            .build("/autowash/activity/orderlist")
            .navigation()
    }

    override fun getBusinessTypes(): List<BusinessTypeInfo> {
        // The car-charging and wash entries share CARS_CHARGE_TYPE, so only businessModelType
        // tells them apart when a selection is made.
        val chargeTypeOfCar = BusinessTypeInfo(
            ChargeDeviceType.CARS_CHARGE_TYPE.type,
            "汽车充电模式",
            false,
            R.mipmap.car_charging_mode_icon,
            BusinessModelType.CHARGE_MODEL.type
        )

        val chargeTypeOfTwoWheel = BusinessTypeInfo(
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
            "电瓶车充电模式",
            false,
            R.mipmap.elc_charging_mode_icon,
            BusinessModelType.CHARGE_MODEL.type
        )

        val washType = BusinessTypeInfo(
            ChargeDeviceType.CARS_CHARGE_TYPE.type,
            "洗车模式",
            false,
            R.mipmap.auto_wash_car_mode_icon,
            BusinessModelType.WASH_MODEL.type
        )

        val list = mutableListOf(chargeTypeOfCar, chargeTypeOfTwoWheel, washType)
        val modelType = AutoWashServiceProvider.getModelType()
        val businessType = ChargePileServiceProvider.getBusinessType()
        // In wash mode, the wash entry is the only one marked. Otherwise the charge entry whose
        // businessType matches is marked. For example, TWO_WHEELS_CHARGE_TYPE marks the second
        // entry. A business type that matches neither entry leaves every isCurrentSelected false.
        if (modelType == BusinessModelType.WASH_MODEL.type) {
            list.firstOrNull {
                it.businessModelType == modelType
            }?.isCurrentSelected = true
        } else {
            list.firstOrNull {
                it.businessType == businessType && it.businessModelType == BusinessModelType.CHARGE_MODEL.type
            }?.isCurrentSelected = true
        }

        return list
    }

    override fun navigateToNearStation() {
        ARouter.getInstance().build("/autowash/activity/nearstation").navigation()
    }

    override fun getNearByStationList(): Flow<Result<List<AutoWashStationInfo>>> = flow {
        // Collectors always get Loading first, before the repository call, so they can show
        // progress.
        emit(Result.Loading)
        val result = homeRepository.getNearByWashStation()
        when (result) {
            is Result.Success -> emit(Result.Success(stationMapper.map(result.data)))
            is Result.Error -> emit(Result.Error(result.code, result.message))
            is Result.Loading -> {}
        }

    }.flowOn(DispatcherProvider.io())

    override fun updateSwitchWashTag(washTag: Int) {
        // This is fire-and-forget: the launch result is ignored, and the update outlives the
        // caller on AppConfig.scope.
        AppConfig.scope.launch {
            homeRepository.updateSwitchBatteryUserTag(washTag)
        }
    }

    override fun navigateToConfirmPayment(deviceID: String) {
        // The device id travels under the "simId" extra key, and the target screen must read it by
        // that key.
        ARouter.getInstance().build("/autowash/activity/confirmpayment").withString("simId", deviceID).navigation()
    }

    override fun navigateToCollectDevice() {
        ARouter.getInstance().build("/autowash/activity/collectdevice").navigation()
    }

    override fun navigateToMyOrder() {
        ARouter.getInstance().build("/autowash/activity/myorder").navigation()
    }

    override fun navigateToWashStationDetail(estateId: String) {
        ARouter.getInstance().build("/autowash/activity/washstationdetail").withString("estateId", estateId).navigation()
    }

    override fun navigateToRequestFailed(errorCode: Int, message :String) {
        ARouter.getInstance().build("/autowash/activity/requestfailed").withString("message",message).withInt("errorCode",errorCode)
            .navigation()
    }

}
