/*
 * Declares the charge detail module's page openers for two-wheel ports and charging, car search
 * and charging, cabinets, appointments, the monthly card guide, the city picker, the destination
 * list and charge finish.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.MapInfo

/**
 * 充电详情模块的页面入口，路由 /detail/service/port
 */
interface IChargeDetailService : IProvider {
    fun openTwoWheelPort(simId: String?, isScan: Boolean, isDeviceCoins: Boolean)

    fun openTwoWheelCharging(simId: String, portNum: Int, orderNum: String)

    fun openCarSearch(fromType: Int)

    fun openChargeCabinet(simId: String, portNum: Int)

    fun openCarPeripheralService(estateId: String, tagMenuJson: String, index: Int)

    fun openAppointSetTime(bean: AppointCustomTimeConfigBean?)

    /**
     * Unlike openCarPeripheralService, which takes estateId as a String, this method and
     * openCarSport take it as an Int.
     */
    fun openGuideMonthlyCards(simId: String?, isScan: Boolean, isDeviceCoins: Boolean, estateId: Int, portNum: Int)

    fun openCarCharging(orderNum: String)

    fun openCityPicker(info: MapInfo?)

    fun openChargeFinish(orderNum: String)

    fun openDestinationList(searchContent: String, destinationJson: String, stationType: Int, fromSourceType: Int)

    fun openCarSport(estateId: Int)

    fun openAppointWaiting()
}
