/*
 * Forwards each call to one of two services that ARouter injects when the object is first used:
 * the car branch of startCharge goes to the pay service, and every other call goes to the detail
 * service. Neither lateinit field is checked, so a call after a failed injection throws
 * UninitializedPropertyAccessException. Three methods first read AutoWashServiceProvider's model
 * type and, in the wash model, switch the business through ChargePileServiceProvider before
 * forwarding.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired

import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.service.IChargeDetailService
import lvcc.charge.cloud.common.service.IPayService

import com.alibaba.android.arouter.launcher.ARouter

object ChargeDetailServiceProvider {
    @Autowired(name = "/detail/service/port")
    lateinit var mChargeService: IChargeDetailService

    @Autowired(name = "/pay/service/confirmpay")
    lateinit var mPayService: IPayService

    init {
        // 注入 @Autowired 标注的服务
        ARouter.getInstance().inject(this)
    }

    /**
     * Forwards to openAppointWaiting; resetChargeMode ends here after its mode check.
     */
    fun refreshChargeDetail() {
        mChargeService.openAppointWaiting()
    }

    /** 打开汽车充电中页面 */
    fun toChargeDetail(orderNum: String) {
        mChargeService.openCarCharging(orderNum)
    }

    fun finishOrder(orderNum: String) {
        mChargeService.openChargeFinish(orderNum)
    }

    fun updateStatus(status: Int) {
        mChargeService.openCarSearch(status)
    }

    fun setOrderState(state: Int) {
        mChargeService.openCarSport(state)
    }

    fun chargeBySimId(simId: String, type: Int) {
        mChargeService.openChargeCabinet(simId, type)
    }

    fun cancelOrder(orderNum: String) {
        // Opens the same openCarCharging entry as toChargeDetail, with the same order number.
        mChargeService.openCarCharging(orderNum)
    }

    fun startCharge(
        chargeType: Int?,
        simId: String?,
        isScan: Boolean = false,
        isDeviceCoins: Boolean = false
    ) {
        // Any chargeType other than the car type, null included, takes the two-wheel path; for
        // example null with isScan true calls openTwoWheelPort(simId, true, false).
        if (chargeType != ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            mChargeService.openTwoWheelPort(simId, isScan, isDeviceCoins)
        } else {
            // A null simId is passed as an empty string, and the -1 is passed unchanged.
            mPayService.openCarConfirmPay(simId ?: "", -1)
        }
    }

    /**
     * 结束订单：若当前为洗车模式，先切换回汽车充电业务，再结束订单
     */
    fun stopOrderWithModeCheck(orderNum: String = "") {
        // In the wash model the switch sets the car type and the charge model, navigates and shows
        // a toast before the order is finished; in any other model nothing is switched.
        if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
            ChargePileServiceProvider.switchBusinessType(
                ChargeDeviceType.CARS_CHARGE_TYPE.type,
                BusinessModelType.CHARGE_MODEL.type
            )
        }
        finishOrder(orderNum)
    }

    fun submitEstateTags(estateId: String, tagMenuJson: String, type: Int) {
        mChargeService.openCarPeripheralService(estateId, tagMenuJson, type)
    }

    fun startChargeOrder(simId: String = "", type: Int = 0, orderNum: String = "") {
        mChargeService.openTwoWheelCharging(simId, type, orderNum)
    }

    /**
     * 开始充电订单：若当前为洗车模式，先切换到电瓶车充电业务，再开始充电订单
     */
    fun startChargeOrderWithMode(simId: String = "", type: Int = 0, orderNum: String = "") {
        // Same check as stopOrderWithModeCheck, but it switches to the two-wheel type.
        if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
            ChargePileServiceProvider.switchBusinessType(
                ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
                BusinessModelType.CHARGE_MODEL.type
            )
        }
        startChargeOrder(simId, type, orderNum)
    }

    fun setMapInfo(info: MapInfo? = null) {
        mChargeService.openCityPicker(info)
    }

    fun searchDestination(searchContent: String, destinationJson: String, page: Int, pageSize: Int) {
        mChargeService.openDestinationList(searchContent, destinationJson, page, pageSize)
    }

    /**
     * mode has no default, so a caller that skips the defaulted flags before it has to pass mode
     * by name.
     */
    fun startNavigation(
        destination: String?,
        isAutoStart: Boolean = false,
        isSilent: Boolean = false,
        mode: Int,
        routeType: Int = -1
    ) {
        mChargeService.openGuideMonthlyCards(destination, isAutoStart, isSilent, mode, routeType)
    }

    fun appointCustomTime(customTimeConfig: AppointCustomTimeConfigBean?) {
        mChargeService.openAppointSetTime(customTimeConfig)
    }

    /**
     * 若当前为洗车模式则切换回汽车充电业务，然后刷新充电详情
     */
    fun resetChargeMode() {
        if (AutoWashServiceProvider.getModelType() == BusinessModelType.WASH_MODEL.type) {
            ChargePileServiceProvider.switchBusinessType(
                ChargeDeviceType.CARS_CHARGE_TYPE.type,
                BusinessModelType.CHARGE_MODEL.type
            )
        }
        refreshChargeDetail()
    }
}
