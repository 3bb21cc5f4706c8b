/*
 * Exposes the home screen's network calls as suspend functions, each passing one request function
 * from this package to a wrapper inherited from BaseRepository. Going by the declared types,
 * requestResponseData returns the whole BaseResponse while requestResponse yields only its data,
 * which may be null. Some methods adapt their arguments first, turning nulls into empty strings or
 * filling in fixed values such as the car device type. getUserInfo names the package function by
 * its full path because an unqualified call inside the class would resolve to the member itself
 * and recurse.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.UserScoreInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.TabNavigationTopic
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 首页仓库：各接口的请求函数放在本包的同名文件中
 */
class HomeRepository : BaseRepository() {

    /**
     * 平台协议配置
     */
    suspend fun getPlatformAgreementConfig(): BaseResponse<Any>? =
        requestResponseData { ApiManager.agreementApi().getPlatformAgreementConfig() }

    /**
     * TAB 导航菜单配置
     */
    suspend fun getTabNavigationMenuConfig(): BaseResponse<TabNavigationTopic>? =
        requestResponseData { getTabNavigationMenu() }

    /**
     * 用户拥有的按钮（nid、status）
     */
    suspend fun getButtonInfoList() = requestResponseData { getUserButtonInfoList() }

    suspend fun getOperateSwitchInfo() = requestResponseData { operateAllSwitch() }

    suspend fun queryPrivatePile() = requestResponseData { isBindPrivatePile() }

    /**
     * The second request argument is always an empty string here; only estateId varies.
     */
    suspend fun getCommunityPaymentAccountEnv(estateId: String) =
        requestResponseData { queryCommunityPaymentAccountEnv(estateId, "") }

    /**
     * A null list becomes empty and null entries are dropped, so callers always get a non-null
     * list of non-null cars.
     */
    suspend fun queryMyCarList(): List<MyCarInfo> = requestResponse { showMineCar() }.orEmpty().filterNotNull()

    /**
     * 汽车充电中/预约中的订单，type 见 QueryChargeOrderType
     */
    suspend fun queryChargeOrders(type: Int) =
        requestResponseData { fetchChargingOrder(ChargeDeviceType.CARS_CHARGE_TYPE.type, type) }

    /**
     * A null simId is sent as an empty string, while a null portNum is passed on as null.
     */
    suspend fun stopChargeOrder(simId: String?, portNum: Int?, orderNum: String) =
        requestResponseData { stopCharge(simId ?: "", portNum, orderNum) }

    suspend fun cancelReservation(orderNum: String) = requestResponseData { cancelReservationCharging(orderNum) }

    /**
     * 附近汽车充电站：lat/lng 为目的地，myLat/myLng 为我的位置
     */
    suspend fun queryCarNearCharge(
        lat: String, lng: String, deviceFamily: Int, name: String?, electricType: Int?,
        myLat: String, myLng: String, distance: String?, freePark: Int?, page: Int, limit: Int,
        chargingCardType: Int?
    ): BaseResponse<List<DeviceBean>>? = requestResponseData {
        // deviceFamily is the third parameter here but is sent last. A null name or distance goes
        // out as an empty string; the other nullable filters go out as null.
        getNearByCarCharging(lat, lng, name ?: "", electricType, myLat, myLng, distance ?: "", freePark,
            page, limit, chargingCardType, deviceFamily)
    }

    /**
     * 用户信息
     */
    suspend fun getUserInfo(): UserInfo? = requestResponse { lvcc.charge.cloud.main.repository.getUserInfo() }

    /**
     * 积分详情，入口为当前业务类型
     */
    suspend fun getUserScore(entranceType: Int = ChargePileServiceProvider.getBusinessType()): UserScoreInfo? =
        requestResponse { getUserScoreDetails(entranceType) }

    /**
     * 个人信息完善配置
     */
    suspend fun getPersonalInfoConfig(): BaseResponse<PersonalInfo>? = requestResponseData { personInfo() }

    /**
     * 修改用户充电类型标签
     */
    suspend fun updateUserChargeType(chargeType: Int) = requestResponseData { updateChargeTag(chargeType) }

    /**
     * 安心充保险信息
     */
    suspend fun getChargeInsurance(businessType: Int): BaseResponse<InsuranceChargeInfo>? =
        requestResponseData { chargeInsurance(businessType) }

}
