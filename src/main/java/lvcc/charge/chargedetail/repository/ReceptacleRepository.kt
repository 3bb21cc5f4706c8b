/*
 * Gives the charge-detail screens suspend functions for their backend calls. Each function passes
 * its arguments to one endpoint, on either ApiManager.chargeApi() or ApiManager.getApiService().
 * It wraps that call in one of three helpers inherited from BaseRepository: requestResponseData,
 * requestResponse or requestResponseWithCatch. The class holds no fields, so the functions share
 * no state and can be called in any order. isImageUrlValid is the only function that works locally
 * instead of calling an endpoint.
 */
package lvcc.charge.chargedetail.repository

import java.net.MalformedURLException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository

/**
 * Stateless, so one instance can serve several screens or coroutines at once. Which of the three
 * wrapper helpers a function uses decides the shape of its result, so keep the helper when
 * changing a function's callers.
 */
class ReceptacleRepository : BaseRepository() {
    /**
     * With no arguments this asks for the first page with up to 100 entries.
     */
    suspend fun getCouponListByCustomSort(page: Int = 1, limit: Int = 100) = requestResponseData {
        ApiManager.chargeApi().getUserCouponList(page, limit)
    }

    /**
     * mapType is nullable and goes through unchanged, so the endpoint receives whatever null the
     * caller passes.
     */
    suspend fun getDeviceDetail(simId: String, mapType: String?) =
        requestResponseData { ApiManager.chargeApi().querySwitchCabStatus(simId, mapType) }

    suspend fun getDeviceTimeConfigInfo(deviceId: Int?) =
        requestResponse { ApiManager.chargeApi().querySystemDate(deviceId) }

    /**
     * Unlike getInsuranceYearlyConfig, the business type is not a parameter here. It is read from
     * ChargePileServiceProvider each time the request runs.
     */
    suspend fun getHalfScreenPromotionConfig(deviceId: Int) = requestResponseData {
        ApiManager.chargeApi().carChargeHalfScreenAdvertising(deviceId, ChargePileServiceProvider.getBusinessType())
    }

    suspend fun getInsuranceYearlyConfig(businessType: Int, simId: String) =
        requestResponse { ApiManager.getApiService().getInsuranceYearlyConfig(businessType, simId) }

    /**
     * All six values go through in order, and the nullable deviceFamily and userDeviceType are not
     * replaced with defaults.
     */
    suspend fun getNearByCharging(
        deviceFamily: String?,
        lat: String,
        lng: String,
        name: String,
        userDeviceType: Int?,
        type: String
    ) =
        requestResponseData {
            ApiManager.getApiService().getNearByCharging(deviceFamily, lat, lng, name, userDeviceType, type)
        }

    /**
     * Kotlin evaluates default arguments at each call. So a call without chargeTypeTag picks up
     * whatever ChargePileServiceProvider.businessType holds at that moment, not its value when the
     * class loaded.
     */
    suspend fun getPortDetail(simId: String, mapType: Int = 1, chargeTypeTag: Int= ChargePileServiceProvider.businessType,
                              appEntrance: Int  = 4) = requestResponseData {
        ApiManager.chargeApi().getPortDetail(simId, mapType, chargeTypeTag, appEntrance)
    }

    suspend fun getStationPeripheralServiceInfo(estateId: String) = requestResponseData {
        ApiManager.chargeApi().getEstateNearbyService(estateId)
    }

    /**
     * estateId and type are nullable and go through as given. Paging is left entirely to page and
     * limit.
     */
    suspend fun getStationPeripheralServiceMoreInfo(
        estateId: String?,
        page: Int,
        limit: Int,
        type: Int?
    ) = requestResponseData {
        ApiManager.chargeApi().queryEstateNearbyServicePage(estateId, page, limit, type)
    }

    suspend fun getStopChargeJumpConfig() = requestResponseData { ApiManager.getApiService().getStopChargeJumpConfig() }

    suspend fun getUserButtonInfoList() = requestResponseData {
        ApiManager.getApiService().getUserButtonInfoList()
    }

    suspend fun getUserChargingData() =
        requestResponseData { ApiManager.chargeApi().getChargingData() }

    // The agent config is read before the request is started
    suspend fun getUserCouponsReceiptTip() = MainServiceProvider.agentConfig.let { config ->
        requestResponseData {
            // If the agent config or its ownerId is null, the owner id is sent as 0. For example,
            // a null config gives getUserCouponsReceiptTip(0, businessType).
            ApiManager.chargeApi().getUserCouponsReceiptTip(config?.ownerId?.toInt() ?: 0, ChargePileServiceProvider.getBusinessType())
        }
    }

    suspend fun getUserFeedBackConfig() =
        requestResponseData { ApiManager.getApiService().getUserFeedBackConfig() }

    /**
     * Null or empty input returns false at once, without switching threads.
     */
    suspend fun isImageUrlValid(imageUrl: String?): Boolean {
        if (imageUrl.isNullOrEmpty()) return false
        // Builds the URL on the IO dispatcher and returns the result to the caller's context.
        return withContext(Dispatchers.IO) {
            try {
                // Only checks that the string parses as a URL with a known protocol. Nothing is
                // fetched, so a well-formed link to a missing image still counts as valid.
                URL(imageUrl)
                true
            } catch (_: MalformedURLException) {
                false
            }
        }
    }

    suspend fun wakeChargeUpState(deviceId: Int) =
        requestResponseWithCatch { ApiManager.getApiService().wakeChargeUpState(0, deviceId) }

    // The pop type is always 1 here
    suspend fun insuranceWakeUpConfig(deviceId: Int, businessType: Int, estateId: Int) = requestResponseWithCatch {
        ApiManager.chargeApi().getChargeInsuranceWakeUpConfig(deviceId, 1, businessType, estateId)
    }

    suspend fun isShowChargeInsurancePop(businessType: Int) =
        requestResponseWithCatch { ApiManager.chargeApi().checkInsurancePopShow(businessType) }

    suspend fun queryInsuranceOutOfWarranty(businessType: Int) =
        requestResponseWithCatch { ApiManager.chargeApi().queryInsuranceOutOfWarranty(businessType) }

    suspend fun updateInsuranceYearlyDialogPopCount() =
        requestResponseData { ApiManager.chargeApi().updateInsuranceYearlyPopCount(0) }

    suspend fun operateAllSwitch() =
        requestResponseData { ApiManager.getApiService().operateAllSwitch() }

    suspend fun queryCompanyQualificationLicense(companyQualificationId: Int) = requestResponseData {
        ApiManager.chargeApi().getCompanyQualificationLisence(companyQualificationId)
    }

    suspend fun queryDemandMenu(moduleNid: String?, imei: String?) = requestResponseWithCatch {
        ApiManager.getApiService().queryUserConfiguredDemand(moduleNid, imei)
    }

    suspend fun getEvaluationPublicDisplay() =
        requestResponseData { ApiManager.chargeApi().getEvaluationPublicDisplay() }

    suspend fun getStationEvaluation(estateId: String) =
        requestResponseData { ApiManager.chargeApi().getStationEvaluation(estateId) }

    suspend fun likeEvaluation(id: String?, isLike: Boolean) =
        requestResponseData { ApiManager.chargeApi().likeEvaluation(id, isLike) }

    /**
     * Takes no arguments and uses the catching wrapper, as the insurance pop-up queries near it
     * do.
     */
    suspend fun memberShipInfo() = requestResponseWithCatch { ApiManager.chargeApi().memberShipInfo() }

    suspend fun queryQualificationsWithCommunity(estateId: Int) = requestResponseData {
        ApiManager.chargeApi().getCompanyQualification(estateId)
    }

    suspend fun querySystemCommonParameter(sign: String) = requestResponseWithCatch {
        ApiManager.getApiService().querySystemCommonParameter(sign)
    }

    /**
     * Returns the full response rather than only its data, like the other requestResponse calls.
     */
    suspend fun querySystemParameters(key: String) =
        requestResponse { ApiManager.getApiService().querySystemParameters(key) }

    suspend fun recallReminder(simId: String, businessType: Int) = requestResponseData {
        ApiManager.getApiService().recallReminder(simId, businessType)
    }

    suspend fun recordHalfScreenPromotionDialogShow() =
        requestResponseData { ApiManager.chargeApi().saveCarChargeAdvertPopupRecord() }

    suspend fun recordRecallReminder() = requestResponseData {
        ApiManager.getApiService().recordRecallReminder()
    }

    suspend fun saveUseChargeCardRecord(orderNum: String, estateId: Int) =
        requestResponseData { ApiManager.chargeApi().saveUseChargeCardRecord(orderNum, estateId) }

    suspend fun showMineCar() =
        requestResponse { ApiManager.getApiService().showMineCar() }

    /**
     * deviceId and portNum may be null and go through as given. Only orderNum is required.
     */
    suspend fun stopCharge(deviceId: String?, portNum: Int?, orderNum: String) = requestResponseData {
        ApiManager.chargeApi().stopCharge(deviceId, portNum, orderNum)
    }

    /**
     * The caller's pageType is sent as the endpoint's intent argument. The arguments are passed by
     * name, so their order here does not have to match the endpoint's.
     */
    suspend fun upChargeInsuranceWakeUp(pageType: Int, isPop: Int, deviceId: Int) =
        requestResponseData {
            ApiManager.getApiService()
                .upChargeInsuranceWakeUp(intent = pageType, isPop = isPop, deviceId = deviceId)
        }

    // Pop type 3 is sent as 3, pop type 5 as 0, any other as 1
    suspend fun updateInsurancePopCount(popType: Int) = requestResponseWithCatch {
        // The mapped value is the endpoint's only argument. For example, popType 2 and popType 4
        // both send 1. The function returns only the data field of the wrapped response, reached
        // with a safe call.
        ApiManager.getApiService().updateInsurancePopCount(
            when (popType) {
                3 -> 3
                5 -> 0
                else -> 1
            }
        )
    }?.data

    suspend fun updatePopoverTime(popoverTime: Long) =
        requestResponseData { ApiManager.getApiService().updatePopoverTime(popoverTime) }

    suspend fun updateUserInfo(selectChargeInsurance: String, businessType: Int) =
        requestResponse {
            ApiManager.getApiService().updateUserInfo(selectChargeInsurance, businessType)
        }

    /**
     * mapType has a default but comes before the required positioningFlag. A caller who wants the
     * default must therefore pass positioningFlag by name, as in updateUserLocation(simId, lat,
     * lng, positioningFlag = 2).
     */
    suspend fun updateUserLocation(simId: String, lat: String, lng: String, mapType: Int = 1,
                                   positioningFlag: Int) = requestResponseData {
        ApiManager.getApiService()
            .updateUserLocation(simId, lat, lng, mapType, positioningFlag = positioningFlag)
    }

    /**
     * The fixed second and third arguments go by position. couponId and isPreferenceFlag are
     * passed by name, so a null couponId still lands in newCouponUserRecordId.
     */
    suspend fun batteryHealthReportPay(payWay: Int, couponId: Int?, isPreferenceFlag: Int?) =
        requestResponseData {
            ApiManager.chargeApi().batteryHealthReportPay(
                payWay, 5, "",
                newCouponUserRecordId = couponId, isPreferenceFlag = isPreferenceFlag
            )
        }

    suspend fun cancelPayDetainmentWindow() =
        requestResponseData { ApiManager.chargeApi().getDetainmentWindows() }

    suspend fun cancelReservationCharging(orderNum: String) =
        requestResponseData { ApiManager.chargeApi().cancelledAppointmentCharge(orderNum) }

    suspend fun chargeRecordDetailPage(orderNum: String) =
        requestResponseData { ApiManager.chargeApi().chargeRecordDetailPage(orderNum) }

    suspend fun checkDeviceByType(simId: String) = requestResponseData {
        ApiManager.chargeApi().checkDeviceByType(simId)
    }

    /**
     * Still callable, and it forwards to the endpoint like the other functions.
     */
    @Deprecated("")
    suspend fun checkFirstUseChargeCard(orderNum: String, estateId: Int) =
        requestResponseData { ApiManager.chargeApi().checkFirstUseChargeCard(orderNum, estateId) }

    suspend fun checkUserInsuranceConfig(deviceId: Int) =
        requestResponse { ApiManager.chargeApi().checkUserInsuranceConfig(deviceId) }

    suspend fun completeUserInfo(age: Int?, sex: Int?) =
        requestResponseData { ApiManager.getApiService().completeUserInfo(age, sex) }

    suspend fun getBatteryHealthReportByOrderNum(orderNum: String) =
        requestResponseData { ApiManager.chargeApi().getBatteryHealthReportByOrderNum(orderNum) }

    suspend fun getBatteryPayPrice(couponId: Int) =
        requestResponseData { ApiManager.chargeApi().getBatteryPayPrice(couponId) }

    suspend fun getCarStationDetail(estateId: String, lat: String, lng: String, mapType: Int) =
        requestResponseData {
            ApiManager.chargeApi().getCarStationDetail(estateId, lat, lng, mapType)
        }

    suspend fun getChargeOrderEndResult(orderNum: String) =
        requestResponseData { ApiManager.chargeApi().queryChargeOrderEndResult(orderNum) }

    suspend fun getChargePageCustomMenuConfig(businessType: Int) =
        requestResponse {
            ApiManager.chargeApi().getChargingMenuConfig(businessType)
        }

    suspend fun getChargeTips(deviceId: String) =
        requestResponse { ApiManager.chargeApi().getChargeTip(deviceId) }

    /**
     * As in getPortDetail, the default business type is read when each call is made. searchType
     * has no default and must always be given.
     */
    suspend fun getChargingOrder(chargeTypeTag: Int = ChargePileServiceProvider.businessType, searchType: Int) =
        requestResponseData { ApiManager.chargeApi().getChargingOrders(chargeTypeTag, searchType) }
}
