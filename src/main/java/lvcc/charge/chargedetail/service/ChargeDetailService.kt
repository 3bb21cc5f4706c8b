/*
 * Registers an ARouter service at "/detail/service/port" that lets callers open charge-detail and
 * related screens by route path instead of by class. Each open method builds a route, attaches its
 * arguments as extras under fixed keys, and navigates. The receiving screens read these keys, so a
 * renamed key or a changed type breaks the hand-off without an error. Some methods first check the
 * top activity through ActivityHolder and finish it, so the new screen replaces it instead of
 * stacking on it. openCarSport also requires login. The service keeps no state.
 */
package lvcc.charge.chargedetail.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import lvcc.charge.chargedetail.ui.CarChargingActivity
import lvcc.charge.chargedetail.ui.CarStationDetailActivity
import lvcc.charge.chargedetail.ui.TwoWheelChargingActivity
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.service.IChargeDetailService
import unnamed.ActivityHolder

@Route(path = "/detail/service/port")
class ChargeDetailService : IChargeDetailService {

    /**
     * Nothing to set up, because the service holds no fields.
     */
    override fun init(context: Context?) {

    }

    /**
     * The device-coins flag goes under "key_isdevicecoins", not "isDeviceCoins", so the target
     * must read that key.
     */
    override fun openTwoWheelPort(simId: String?, isScan: Boolean, isDeviceCoins: Boolean) {
        ARouter.getInstance().build("/detail/activity/twowheelport")
            .withString("simId", simId)
            .withBoolean("isScan", isScan)
            .withBoolean("key_isdevicecoins", isDeviceCoins)
            .navigation()
    }

    /**
     * Every argument is non-null here, unlike openTwoWheelPort, where simId may be null.
     */
    override fun openTwoWheelCharging(simId: String, portNum: Int, orderNum: String) {
        ARouter.getInstance().build("/detail/activity/twowheelcharging")
            .withString("simId",simId)
            .withInt("portNum",portNum)
            .withString("orderNum",orderNum)
            .navigation()
    }

    /**
     * This route lives in the "/main" group, so the target screen is outside the detail module.
     */
    override fun openCarSearch(fromType: Int) {
        ARouter.getInstance().build("/main/activity/car_search")
            .withInt("fromType", fromType)
            .navigation()
    }

    /**
     * Passes portNum as an int extra; readers must use getInt, not a string lookup.
     */
    override fun openChargeCabinet(simId: String, portNum: Int) {
        ARouter.getInstance().build("/detail/activity/charge_cabinet")
            .withString("simId", simId)
            .withInt("portNum", portNum)
            .navigation()
    }

    /**
     * The tag menu travels as a JSON string, so the target must parse it back itself.
     */
    override fun openCarPeripheralService(estateId: String, tagMenuJson: String, index: Int) {
        ARouter.getInstance().build("/detail/activity/car_peripheral_service")
            .withString("estateId", estateId)
            .withString("key_station_peripheral_service_tag_menu", tagMenuJson)
            .withInt("index", index)
            .navigation()
    }

    /**
     * A null bean is passed as well, and the target must read it as a Serializable under
     * "key_appoint_time_config".
     */
    override fun openAppointSetTime(bean: AppointCustomTimeConfigBean?) {
        ARouter.getInstance().build("/detail/activity/car_appoint_set_time")
            .withSerializable("key_appoint_time_config", bean)
            .navigation()
    }

    /**
     * Uses the same keys as openTwoWheelPort and adds estateId and portNum as int extras.
     */
    override fun openGuideMonthlyCards(
        simId: String?,
        isScan: Boolean,
        isDeviceCoins: Boolean,
        estateId: Int,
        portNum: Int,
    ) {
        ARouter.getInstance().build("/detail/activity/guide_monthly_cards")
            .withString("simId", simId)
            .withBoolean("isScan", isScan)
            .withBoolean("key_isdevicecoins", isDeviceCoins)
            .withInt("estateId", estateId)
            .withInt("portNum", portNum)
            .navigation()
    }

    override fun openCarCharging(orderNum: String) {
        ARouter.getInstance().build("/detail/activity/car_charging")
            .withString("orderNum", orderNum)
            .navigation()
    }

    /**
     * 打开城市选择
     */
    override fun openCityPicker(info: MapInfo?) {
        // withParcelable needs MapInfo to be Parcelable, and the target reads it under
        // "currentCity".
        ARouter.getInstance().build("/citypicker/activity/city").withParcelable(
            "currentCity", info
        ).navigation()
    }


    override fun openChargeFinish(orderNum: String) {
        // The finish screen depends on the business type. The two-wheel type gets the two-wheel
        // finish page, and any other value falls back to the car flow.
        when (ChargePileServiceProvider.getBusinessType()) {
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                // If the charging screen is on top, it is finished first, so pressing back from
                // the finish page does not return to a charging view for an order that has ended.
                if (ActivityHolder.getTopActivity() is TwoWheelChargingActivity) {
                    ActivityHolder.getTopActivity()?.finish()
                }
                ARouter.getInstance().build("/detail/activity/twowheelchargefinish")
                    .withString("orderNum", orderNum)
                    .navigation()
            }
            else -> {
                if (ActivityHolder.getTopActivity() is CarChargingActivity) {
                    ActivityHolder.getTopActivity()?.finish()
                }
                ARouter.getInstance().build("/detail/activity/carchargefinish")
                    .withString("orderNum", orderNum)
                    .navigation()
            }
        }
    }


    /**
     * 打开目的地列表
     */
    override fun openDestinationList(
        searchContent: String,
        destinationJson: String,
        stationType: Int,
        fromSourceType: Int,
    ) {
        ARouter.getInstance().build("/main/activity/destinationlist")
            .withString("searchContent", searchContent)
            .withString("destinationJson", destinationJson)
            .withInt("stationType", stationType)
            .withInt("fromSourceType", fromSourceType)
            .navigation()
    }

    override fun openCarSport(estateId: Int) {
        // Without a login, this starts the login flow and returns without navigating, so the
        // caller must call again after logging in.
        if (!LoginServiceProvider.isLogin()) {
            LoginServiceProvider.login()
            return
        }
        // Closes the station detail page so the carsport screen takes its place in the back stack.
        if (ActivityHolder.getTopActivity() is CarStationDetailActivity) {
            ActivityHolder.getTopActivity()?.finish()
        }
        // estateId is sent as a string, so for example 42 becomes "42", and the target must read
        // it with getString.
        ARouter.getInstance().build("/detail/activity/carsport").withString("estateId", "$estateId")
            .navigation()
    }

    /**
     * 预约等待页面
     */
    override fun openAppointWaiting() {
        ARouter.getInstance().build("/detail/activity/car_appoint_waiting").navigation()
    }

}
