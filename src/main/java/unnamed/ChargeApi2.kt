package unnamed

import lvcc.charge.cloud.common.model.BatteryHealthPriceInfo
import lvcc.charge.cloud.common.model.BatteryHealthReportDetailInfo
import lvcc.charge.cloud.common.model.BusinessSafeInfoResponse
import lvcc.charge.cloud.common.model.CabinetInfo
import lvcc.charge.cloud.common.model.CarChargeOrderExportRecordBean
import lvcc.charge.cloud.common.model.CarChargingInfo
import lvcc.charge.cloud.common.model.CarOverTimeReturnPriceResponse
import lvcc.charge.cloud.common.model.CarStationDetailInfo
import lvcc.charge.cloud.common.model.ChargeCardButtonConfig
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.ChargeTipsInfo
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.ChargingFirstChargeCardShowInfo
import lvcc.charge.cloud.common.model.ChargingPageCustomMenuConfigInfo
import lvcc.charge.cloud.common.model.ConfirmPayQueryChargeOrdersResult
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.DetectionDeviceInfo
import lvcc.charge.cloud.common.model.GoldPlanOrderInfo
import lvcc.charge.cloud.common.model.HalfScreenPromotionConfigInfo
import lvcc.charge.cloud.common.model.OldScanInfo
import lvcc.charge.cloud.common.model.OverdueOrderBean
import lvcc.charge.cloud.common.model.OwnerBalanceOverDueInfo
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.RechargeOrderData
import lvcc.charge.cloud.common.model.RechargeOrderListBean
import lvcc.charge.cloud.common.model.ScanCodeInfo
import lvcc.charge.cloud.common.model.ScanNetCabinetResponse
import lvcc.charge.cloud.common.model.ServerTimestampResult
import lvcc.charge.cloud.common.model.StationMorePeripheralServiceBean
import lvcc.charge.cloud.common.model.StationPeripheralServiceBean
import lvcc.charge.cloud.common.model.StopChargeResponse
import lvcc.charge.cloud.common.model.TimeOutOccupationResponse
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.model.UserChargingDataInfo
import lvcc.charge.cloud.common.model.VehicleUsageInfo
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.model.custom.DefaultSelectedPaymentInfo
import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.common.model.order.DeviceTimeConfigBean
import lvcc.charge.cloud.common.model.order.OccupyByOrderInfo
import lvcc.charge.cloud.common.model.order.OrderInfo
import lvcc.charge.cloud.common.model.order.UserInsuranceConfigBean
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 充电业务相关的 Retrofit 接口
 */
interface ChargeApi {

    /**
     * 新的扫码接口
     */
    @FormUrlEncoded
    @POST("/charge/qrcodescanNew")
    suspend fun scanQrCode(
        @Field("qcodeType") qCodeType: String?,
        @Field("qcodeNum") qCodeNum: String
    ): BaseResponse<ScanCodeInfo>

    /**
     * Both paging fields are nullable. Passing null leaves that field out of the request.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/bigCustomer/exportList")
    suspend fun getCarChargeOrderExportList(
        @Field("page") page: Int?,
        @Field("limit") limit: Int?,
    ): BaseResponse<CarChargeOrderExportRecordBean>

    /**
     * Callers still compile, with a deprecation warning. The path and fields are unchanged.
     */
    @Deprecated(message = "\u63a5\u53e3\u4f5c\u5e9f\uff0c\u5173\u8054\u7684\u663e\u793a\u903b\u8f91\u4f5c\u5e9f--\u56e0\u9700\u6c42\uff1aZFUI-2433\uff0c\u6539\u4e3a\u53d6\u8ba2\u5355\u5145\u7535\u5361\u9884\u4ed8\u91d1\u989d\u5b57\u6bb5\u663e\u793a")
    @FormUrlEncoded
    @POST("/appBaseApi/charge/checkFirstUseChargeCard")
    suspend fun checkFirstUseChargeCard(
        @Field("orderNum") orderNum: String,
        @Field("estateId") estateId: Int,
    ): BaseResponse<ChargingFirstChargeCardShowInfo>

    /**
     * Sent to a different path from scanQrCode, with only qcodeNum and no qcodeType.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/outlets/outletsQcodScan")
    suspend fun scanOutletsQrCode(
        @Field("qcodeNum") qcodeNum: String,
    ): BaseResponse<ScanNetCabinetResponse>

    /**
     * Both fields are required Ints with no defaults.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/settingCarPurpose")
    suspend fun settingCarPurpose(
        @Field("purpose") purpose: Int,
        @Field("chargeTypeTag") chargeTypeTag: Int,
    ): BaseResponse<Any>

    /**
     * Both fields are sent as strings.
     */
    @FormUrlEncoded
    @POST("/device/checkPersonalizePort")
    suspend fun checkPersonalizePort(
        @Field("deviceType") deviceType: String,
        @Field("portNum") portNum: String,
    ): BaseResponse<Boolean>

    /**
     * orderNum is required.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/car/info")
    suspend fun getCarChargingInfo(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<CarChargingInfo>

    /**
     * The Kotlin name couponId goes out as newCouponUserRecordId. A null leaves the field out of
     * the body. serviceObject is a default argument, so it is read from ChargePileServiceProvider
     * on every call, not once.
     */
    @FormUrlEncoded
    @POST("/lvcc/thirdapi/batteryMonitor/car/getPrice")
    suspend fun getBatteryPayPrice(
        @Field("newCouponUserRecordId") couponId: Int?,
        @Field("serviceObject") serviceObject: Int = ChargePileServiceProvider.getChargeTypeTag(),
    ): BaseResponse<BatteryHealthPriceInfo>

    /**
     * Each argument is nullable, and any null is left out of the form. This means the request can
     * carry only some of deviceId, portNum and orderNum.
     */
    @FormUrlEncoded
    @POST("/device/releaseOccupyByOrderId")
    suspend fun releaseOccupyByOrderId(
        @Field("deviceId") deviceId: String?,
        @Field("portNum") portNum: String?,
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<OccupyByOrderInfo>

    @POST("/appBaseApi/checkUserBalanceAlert")
    suspend fun checkUserBalanceAlert(): BaseResponse<OwnerBalanceOverDueInfo>

    /**
     * userId has no default and is always sent.
     */
    @FormUrlEncoded
    @POST("/charge/getCarPayWayDefaultSelectedConfig")
    suspend fun getCarPayWayDefaultSelectedConfig(
        @Field("userId") userId: String,
    ): BaseResponse<DefaultSelectedPaymentInfo>

    /**
     * deviceId is required and is a String here.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getOverTimeReturnConfig")
    suspend fun getOverTimeReturnConfig(
        @Field("deviceId") deviceId: String,
    ): BaseResponse<CarOverTimeReturnPriceResponse>

    /**
     * page and limit default to null and so are left out unless given. lat and lng go out exactly
     * as the caller formats them.
     */
    @FormUrlEncoded
    @POST("/queryEstateDetail")
    suspend fun getCarStationDetail(
        @Field("estateId") estateId: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("mapType") mapType: Int,
        @Field("page") page: Int? = null,
        @Field("limit") limit: Int? = null,
        @Field("entrance") entrance: Int = 14,
    ): BaseResponse<CarStationDetailInfo>

    /**
     * With the defaults, one call returns at most the first page of 100 items. The caller must
     * pass page to get more.
     */
    @FormUrlEncoded
    @POST("/lvcc/thirdapi/batteryMonitor/car/getUserCouponList")
    suspend fun getUserCouponList(
        @Field("page") page: Int = 1,
        @Field("limit") limit: Int = 100,
        @Field("serviceObject") serviceObject: Int = ChargePileServiceProvider.getChargeTypeTag(),
    ): BaseResponse<List<CouponInfo>>

    /**
     * A null orderNum sends no orderNum field.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/pay/queryWechatByOrderNumAndOwnerId")
    suspend fun queryWechatByOrderNumAndOwnerId(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<String>

    /**
     * A null simId sends no simId field.
     */
    @FormUrlEncoded
    @POST("/device/checkDeviceByType")
    suspend fun checkDeviceByType(
        @Field("simId") simId: String?,
    ): BaseResponse<Boolean>

    /**
     * 获取充电记录详情
     */
    @FormUrlEncoded
    @POST("/user/chargeRecordDetailPage")
    suspend fun chargeRecordDetailPage(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<OrderInfo>

    /**
     * deviceId is required and is a String.
     */
    @FormUrlEncoded
    @POST("/chargeTip")
    suspend fun getChargeTip(
        @Field("deviceId") deviceId: String,
    ): BaseResponse<ChargeTipsInfo>

    /**
     * simId is required.
     */
    @FormUrlEncoded
    @POST("/charge/check/isMerchantBears")
    suspend fun isMerchantBears(
        @Field("simId") simId: String,
    ): BaseResponse<BusinessSafeInfoResponse>

    /**
     * chargeTypeTag defaults to the two-wheel type here, while most other methods default to
     * ChargePileServiceProvider.getChargeTypeTag(). Pass it explicitly when asking for another
     * device type.
     */
    @FormUrlEncoded
    @POST("/portDetail")
    suspend fun getPortDetail(
        @Field("simId") simId: String,
        @Field("mapType") mapType: Int = 1,
        @Field("chargeTypeTag") chargeTypeTag: Int = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
        @Field("appEntrance") appEntrance: Int = 4,
        @Field("version") version: String = "new",
        @Field("entrance") entrance: Int = 14,
    ): BaseResponse<ChargePortDetailResponse>

    /**
     * The result type OldScanInfo is shared with hjlQrCodeParse and ykcScan. Changes to that model
     * affect all three scan paths.
     */
    @FormUrlEncoded
    @POST("/charge/scan")
    suspend fun scan(
        @Field("ck") ck: String,
    ): BaseResponse<OldScanInfo>

    /**
     * Returns the same OldScanInfo model as scan and ykcScan.
     */
    @FormUrlEncoded
    @POST("/hjlQcodeParse")
    suspend fun hjlQrCodeParse(
        @Field("qcodeNum") qCodeNum: String,
    ): BaseResponse<OldScanInfo>

    /**
     * deviceId is an Int here, but a String in getChargeTip and getOverTimeReturnConfig.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/device/detectionDeviceDisabled")
    suspend fun detectionDeviceDisabled(
        @Field("deviceId") deviceId: Int,
    ): BaseResponse<DetectionDeviceInfo>

    /**
     * Takes the same filters as the charge record list but has no page or limit. Array parameters
     * are sent as one repeated field per element. dateRange defaults to an empty value, which is
     * still sent, while the null defaults drop their fields.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/bigCustomer/chargeOrderExport")
    suspend fun exportCarChargeOrderRecord(
        @Field("entranceStatuses") entranceStatuses: String? = "0",
        @Field("deviceFamilyList") deviceFamilyList: String? = null,
        @Field("statusList") statusList: Array<String>? = null,
        @Field("dateRange") dateRange: String? = "",
        @Field("chargeTypeTag") chargeTypeTag: String? = ChargePileServiceProvider.getChargeTypeTag().toString(),
        @Field("queryType") queryType: Int = 1,
        @Field("orderTypeList") orderTypeList: Array<String>? = null,
        @Field("isFleetOrder") isFleetOrder: String? = null,
        @Field("userId") userId: String? = null,
        @Field("ownerId") ownerId: String? = null,
        @Field("bigCustomerId") bigCustomerId: String? = null,
    ): BaseResponse<Any>

    @POST("/appBaseApi/user/saveCarChargeAdvertPopupRecord")
    suspend fun saveCarChargeAdvertPopupRecord(): BaseResponse<Any>

    /**
     * portNum is an Int here, but a String in checkPersonalizePort and getDevicePortStatus. The
     * form carries the value as text either way.
     */
    @FormUrlEncoded
    @POST("/charge/stopCharge")
    suspend fun stopCharge(
        @Field("deviceId") deviceId: String?,
        @Field("portNum") portNum: Int?,
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<StopChargeResponse>

    /**
     * Both fields are required, with no defaults.
     */
    @FormUrlEncoded
    @POST("/device/overPrice")
    suspend fun getOverPrice(
        @Field("overPriceStandardId") overPriceStandardId: Int,
        @Field("simId") simId: String,
    ): BaseResponse<TimeOutOccupationResponse>

    /**
     * estateId is required and sent as a string.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/estate/estateNearbyService")
    suspend fun getEstateNearbyService(
        @Field("estateId") estateId: String,
    ): BaseResponse<List<StationPeripheralServiceBean>>

    /**
     * Returns the bare Int status from the response body without a wrapping model.
     */
    @FormUrlEncoded
    @POST("/queryPortStatus")
    suspend fun queryPortStatus(
        @Field("sn") sn: String,
        @Field("portNum") portNum: Int,
    ): BaseResponse<Int>

    @POST("/lvcc/thirdapi/battery/getChargingData")
    suspend fun getChargingData(): BaseResponse<UserChargingDataInfo>

    /**
     * 获取切换柜里面的切换柜状态以及其他电池信息
     */
    @FormUrlEncoded
    @POST("/user/querySwitchCabStatus")
    suspend fun querySwitchCabStatus(
        @Field("simId") simId: String,
        @Field("mapType") mapType: String?,
    ): BaseResponse<CabinetInfo>

    /**
     * estateId and type may be null and are then left out. page and limit are always sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/estate/queryEstateNearbyService")
    suspend fun queryEstateNearbyServicePage(
        @Field("estateId") estateId: String?,
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("type") type: Int?,
    ): BaseResponse<StationMorePeripheralServiceBean>

    @POST("/appBaseApi/setUserBalanceAlertCount")
    suspend fun setUserBalanceAlertCount(): BaseResponse<Any>

    /**
     * version defaults to "new" here, the same as in getPortDetail.
     */
    @FormUrlEncoded
    @POST("/getDevicePortStatus")
    suspend fun getDevicePortStatus(
        @Field("simId") simId: String,
        @Field("portNum") portNum: String,
        @Field("version") version: String = "new",
    ): BaseResponse<ChargePortInfo>

    /**
     * A null orderNum sends no orderNum field.
     */
    @FormUrlEncoded
    @POST("/user/queryChargeOrderEndResult")
    suspend fun queryChargeOrderEndResult(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<ChargeFinishSimplifyInfo>

    @POST("/lvcc/thirdapi/battery/detainment/windows")
    suspend fun getDetainmentWindows(): BaseResponse<Any>

    /**
     * chargeTypeTag must be given explicitly, unlike the list queries that default it.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/recordAlertTime")
    suspend fun recordAlertTime(
        @Field("chargeTypeTag") chargeTypeTag: Int,
    ): BaseResponse<Any>

    /**
     * 获取充电订单列表
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/chargeRecordList")
    suspend fun getChargeOrderList(
        @Field("page") page: Int,
        @Field("limit") limit: Int? = 20,
        @Field("entranceStatuses") entranceStatuses: String? = "0",
        @Field("deviceFamilyList") deviceFamilyList: String? = null,
        @Field("statusList") statusList: Array<String>? = null,
        @Field("dateRange") dateRange: String? = "",
        @Field("chargeTypeTag") chargeTypeTag: String? = ChargePileServiceProvider.getChargeTypeTag().toString(),
        @Field("queryType") queryType: Int = 1,
        @Field("orderTypeList") orderTypeList: Array<String>? = null,
    ): BaseResponse<ChargeOrderInfo>

    /**
     * 获取充值订单列表
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/payRecordList")
    suspend fun getRechargeOrderList(
        @Field("page") page: String?,
        @Field("limit") limit: String?,
    ): BaseResponse<RechargeOrderData>

    /**
     * 获取充值订单详情
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/payRecordDetailPage")
    suspend fun getRechargeOrderDetail(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<RechargeOrderListBean>

    /**
     * A null deviceId leaves the field out of the request.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/querySystemDate")
    suspend fun querySystemDate(
        @Field("deviceId") deviceId: Int?,
    ): BaseResponse<DeviceTimeConfigBean>

    /**
     * Every field is nullable, and any null is left out of the request.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getOrderInfo")
    suspend fun getOrderInfo(
        @Field("userId") userId: String?,
        @Field("simId") simId: String?,
        @Field("portNum") portNum: String?,
        @Field("timestamp") timestamp: String?,
    ): BaseResponse<ConfirmPayQueryChargeOrdersResult>

    /**
     * deviceId is required and is an Int.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/checkUserInsuranceConfig")
    suspend fun checkUserInsuranceConfig(
        @Field("deviceId") deviceId: Int,
    ): BaseResponse<UserInsuranceConfigBean>

    /**
     * resultKey is required.
     */
    @FormUrlEncoded
    @POST("/charge/query/result")
    suspend fun getChargeQueryResult(
        @Field("resultKey") resultKey: String,
    ): BaseResponse<String>

    /**
     * A null type leaves that field out. chargeTypeTag is required here, with no default.
     */
    @FormUrlEncoded
    @POST("/charge/getChargingOrder")
    suspend fun getChargingOrders(
        @Field("chargeTypeTag") chargeTypeTag: Int,
        @Field("type") type: Int?,
    ): BaseResponse<List<ChargingDataInfo>>

    /**
     * The method name matches the path segment as spelled, so keep the two in step.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/v2/getCompanyQualificationLisence")
    suspend fun getCompanyQualificationLisence(@Field("payAccountId") payAccountId: Int): BaseResponse<String>

    /**
     * orderNum is required.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/goldPlan/orderInfo")
    suspend fun getGoldPlanOrderInfo(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<GoldPlanOrderInfo>

    @FormUrlEncoded
    @POST("/appBaseApi/user/chargeRecordList")
    suspend fun getCarFleetChargeOrderList(
        @Field("page") page: Int,
        @Field("limit") limit: Int? = 20,
        @Field("entranceStatuses") entranceStatuses: String? = "0",
        @Field("deviceFamilyList") deviceFamilyList: String? = null,
        @Field("statusList") statusList: Array<String>? = null,
        @Field("dateRange") dateRange: String? = "",
        @Field("chargeTypeTag") chargeTypeTag: String? = ChargePileServiceProvider.getChargeTypeTag().toString(),
        @Field("queryType") queryType: Int = 1,
        @Field("orderTypeList") orderTypeList: Array<String>? = null,
        @Field("isFleetOrder") isFleetOrder: String? = null,
        @Field("userId") userId: String? = null,
        @Field("ownerId") ownerId: String? = null,
        @Field("bigCustomerId") bigCustomerId: String? = null,
    ): BaseResponse<ChargeOrderInfo>

    /**
     * estateId may be null and is then left out. deviceFamily and type are always sent.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/queryChargeCardButtonConfig")
    suspend fun queryChargeCardButtonConfig(
        @Field("estateId") estateId: String?,
        @Field("deviceFamily") deviceFamily: Int,
        @Field("type") type: Int,
    ): BaseResponse<ChargeCardButtonConfig>

    /**
     * Both ids are required Ints.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/carChargeHalfScreenAdvertising")
    suspend fun carChargeHalfScreenAdvertising(
        @Field("deviceId") deviceId: Int,
        @Field("deviceFamily") deviceFamily: Int,
    ): BaseResponse<HalfScreenPromotionConfigInfo>

    /**
     * A null orderNum sends no orderNum field.
     */
    @FormUrlEncoded
    @POST("/lvcc/thirdapi/batteryHealthMonitor/getReportByOrderNum")
    suspend fun getBatteryHealthReportByOrderNum(
        @Field("orderNum") orderNum: String?,
    ): BaseResponse<BatteryHealthReportDetailInfo>

    /**
     * 取消预约充电
     */
    @FormUrlEncoded
    @POST("/charge/cancelledAppointmentCharge")
    suspend fun cancelledAppointmentCharge(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<Any>

    /**
     * estateId is an Int here, while getCarStationDetail takes it as a String.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/v2/getCompanyQualification")
    suspend fun getCompanyQualification(@Field("estateId") estateId: Int): BaseResponse<QualificationsConfigInfo>

    /**
     * orderNum is required.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/user/getUserOccupy")
    suspend fun getUserOccupy(
        @Field("orderNum") orderNum: String,
    ): BaseResponse<TimeoutOccupyInfo>

    /**
     * chargeTypeTag must be given explicitly.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/car/purposeAlert")
    suspend fun getCarPurposeAlert(
        @Field("chargeTypeTag") chargeTypeTag: Int,
    ): BaseResponse<List<VehicleUsageInfo>>

    @POST("/appBaseApi/charge/getCurrentTime")
    suspend fun getCurrentTime(): BaseResponse<ServerTimestampResult>

    /**
     * Returns a list, so a null portNum leaves that field out of the request.
     */
    @FormUrlEncoded
    @POST("/charge/getCarDevicePortStatus")
    suspend fun getCarDevicePortStatus(
        @Field("simId") simId: String?,
        @Field("portNum") portNum: Int?,
    ): BaseResponse<List<YKCChargePortInfo>>

    /**
     * Both fields are required, so a call with either missing will not compile.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/saveUseChargeCardRecord")
    suspend fun saveUseChargeCardRecord(
        @Field("orderNum") orderNum: String,
        @Field("estateId") estateId: Int,
    ): BaseResponse<Any>

    @POST("/appBaseApi/getUserTotalOwnerBalance")
    suspend fun getUserTotalOwnerBalance(): BaseResponse<OverdueOrderBean>

    /**
     * The code is sent as thirdQrcode. The response uses the same OldScanInfo model as the other
     * scan endpoints.
     */
    @FormUrlEncoded
    @POST("/charge/ykcScan")
    suspend fun ykcScan(
        @Field("thirdQrcode") thirdQrcode: String,
    ): BaseResponse<OldScanInfo>

    @FormUrlEncoded
    @POST("/lvcc/thirdapi/batteryHealthMonitor/pay")
    suspend fun batteryHealthReportPay(
        @Field("payWay") payWay: Int? = null,
        @Field("entrance") entrance: Int? = null,
        @Field("channel") channel: String? = null,
        @Field("reportId") reportId: Int? = null,
        @Field("orderNum") orderNum: String? = null,
        @Field("batterySwitch") batterySwitch: Int? = null,
        @Field("newCouponUserRecordId") newCouponUserRecordId: Int? = null,
        @Field("isPreferenceFlag") isPreferenceFlag: Int? = null,
    ): BaseResponse<PayResponse>

    /**
     * A null businessType sends no businessType field.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/charge/getChargingMenuConfig")
    suspend fun getChargingMenuConfig(
        @Field("businessType") businessType: Int?,
    ): BaseResponse<ChargingPageCustomMenuConfigInfo>

}
