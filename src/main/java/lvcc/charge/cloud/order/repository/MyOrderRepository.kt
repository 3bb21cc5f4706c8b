/*
 * Wraps the order-related backend calls behind the My Orders and purchased-orders screens, each as
 * a suspend function. Most methods pass a request lambda to requestResponseData or
 * requestResponse, inherited from BaseRepository, and return its result unchanged, so callers get
 * a nullable response and check success themselves. fetchBatteryCarOrderTabsInfo is the exception:
 * it runs seven queries concurrently, plus a fleet query on car devices, and turns each
 * successful, non-empty answer into a tab button. getOverTimeReturnOrderDetail instead returns a
 * cold Flow that maps one response into Result values.
 */
package lvcc.charge.cloud.order.repository

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CarChargeOrderExportRecordBean
import lvcc.charge.cloud.common.model.CarFleetBalanceEntity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeOrderInfo
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformRequestParam
import lvcc.charge.cloud.common.model.ChargeOrderThirdPlatformResponse
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.common.model.RechargeOrderData
import lvcc.charge.cloud.common.model.RechargeOrderListBean
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderRequestParam
import lvcc.charge.cloud.common.model.SaveMoneyCardPayDetailResponse
import lvcc.charge.cloud.common.model.SaveMoneyRefundInfo
import lvcc.charge.cloud.common.model.StopChargeResponse
import lvcc.charge.cloud.common.model.TimeoutOccupyInfo
import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.common.model.custom.CustomUserButtonInfo
import lvcc.charge.cloud.common.model.custom.MemberShipOrderInfo
import lvcc.charge.cloud.common.model.custom.MemberShipRefundInfo
import lvcc.charge.cloud.common.model.custom.MembershipRefundResponse
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.operate.OperateSwitchInfo
import lvcc.charge.cloud.common.model.order.OrderInfo
import lvcc.charge.cloud.common.model.order.OverTimeReturnOrderModel
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import unnamed.ColorUtils

/**
 * Declares no fields, so calls do not depend on one another and need no set order;
 * fetchBatteryCarOrderTabsInfo runs several of them at once.
 */
class MyOrderRepository : BaseRepository() {
    /**
     * 我的-我的订单-充电订单
     */
    suspend fun getChargeOrderList(
        page: Int,
        statusList: Array<String>?,
        dateRange: String?,
        orderTypeList: Array<String>?
    ): BaseResponse<ChargeOrderInfo>? {
        // Filters pass through as given; a null statusList, dateRange or orderTypeList is
        // forwarded as null to chargeOrderListRequest.
        return requestResponseData {
            chargeOrderListRequest(page, statusList, dateRange, orderTypeList)
        }
    }

    /**
     * 我的订单-取消预约订单
     */
    suspend fun cancelReservationCharging(orderNum: String): BaseResponse<Any>? {
        return requestResponseData { cancelReservationChargingRequest(orderNum) }
    }

    /**
     * 已购订单-用户反馈配置接口
     */
    suspend fun getUserFeedBackConfig(): BaseResponse<UserFeedBackResponse>? {
        return requestResponseData { userFeedBackConfigRequest() }
    }

    /**
     * 我的订单列表
     */
    suspend fun fetchBatteryCarOrderTabsInfo(): CustomUserButtonInfo {
        // coroutineScope suspends until every async child finishes, and if any child throws, the
        // scope cancels its siblings and rethrows, so one failing query fails the whole tab build.
        val resultCustomUserButtonInfo = coroutineScope {
            // All seven requests start before the first await, so they run concurrently; the
            // awaits below only collect the results in a fixed order.
            val def1 = async {
                userButtonsRequest() //锁死电池
            }
            val def2 = async {
                safeChargeInfoDeferred()  //安心充
            }
            val def3 = async {
                electronicCardOrderDeferred() //充电卡
            }
            val def4 = async {
                memberOrderDeferred() //二轮车充电会员订单
            }
            val def5 = async {
                noWorriesChargeDeferred() //充电免单
            }
            val def6 = async {
                interoperabilityOrder() //互操作平台业务订单
            }
            val def7 = async {
                saveMoneyCardOrderRequest() //储值卡
            }
            val responseData1 = def1.await()
            val responseData2 = def2.await()
            val responseData3 = def3.await()
            val responseData4 = def4.await()
            val responseData5 = def5.await()
            val responseData6 = def6.await()
            val responseData7 = def7.await()
            // The fleet query is only issued for car devices, and it starts after the seven awaits
            // above, so it runs after them rather than alongside. On other device types
            // responseData8 is null and the fleet tab is skipped.
            val responseData8 = if (ChargePileServiceProvider.getChargeDeviceType() == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                val def8 = async {
                    userBindBigCustomerRequest() //车队大客户
                }
                def8.await()
            } else {
                null
            }

            // Tabs are appended in a fixed order: battery entries, safe charge, electronic card,
            // charge member, car fleet, no-worries charge, interoperability, stored-value card.
            // Tab position comes from this code, not from the server.
            val userButtonsCollections = mutableListOf<ItemStaticRes>()
            var customUserButtonInfo: CustomUserButtonInfo? = null
            // Only entries whose nid matches the charging-order or recharge-order resource string
            // become tabs, in the order the server lists them; any other nid is dropped, and a
            // duplicate nid adds a second tab.
            if (responseData1.isSuccess()) {
                responseData1.data?.forEach {
                    when {
                        it.nid == ColorUtils.getString(R.string.main_me_charging_order_title_nid) -> {
                            userButtonsCollections.add(
                                ItemStaticRes(
                                    ColorUtils.getString(R.string.main_me_charging_order_title),
                                    "",
                                    R.mipmap.icon_my_order_type_charging,
                                    false,
                                    ColorUtils.getString(R.string.main_me_charging_order_title_nid)
                                )
                            )
                        }

                        it.nid == ColorUtils.getString(R.string.main_me_recharge_order_title_nid) -> {
                            userButtonsCollections.add(
                                ItemStaticRes(
                                    ColorUtils.getString(R.string.main_me_recharge_order_title),
                                    "",
                                    R.mipmap.icon_my_order_type_recharge,
                                    false,
                                    ColorUtils.getString(R.string.main_me_recharge_order_title_nid)
                                )
                            )
                        }
                    }
                }
            }

            // Hidden only when the status is 0 and the remaining count is null together. Status 1
            // shows the tab; status 0 with a count of 3 shows it; status 0 with a null count hides
            // it. A successful response with null data also shows it, because the null status is
            // not equal to 0.
            if (responseData2.isSuccess()
                && !(responseData2.data?.chargeInsuranceStatus == 0 && responseData2.data?.insurancePackageFrequencyLeftCount == null)
            ) {
                userButtonsCollections.add(
                    ItemStaticRes(
                        ColorUtils.getString(R.string.my_order_safe_charge),
                        "",
                        R.mipmap.icon_my_order_type_safe,
                        false,
                        "safe_charge_order_nid"
                    )
                )
            }

            // A null data or list defaults the size to 0, so the card tab needs at least one
            // listed order.
            if (responseData3.isSuccess() && responseData3.code == 200 && (responseData3.data?.list?.size
                    ?: 0) > 0
            ) {
                userButtonsCollections.add(
                    ItemStaticRes(
                        ColorUtils.getString(R.string.my_electronic_charging_card_orders),
                        "",
                        R.mipmap.icon_my_electronic_charging_card_orders,
                        false,
                        "electronic_card_order_nid"
                    )
                )
            }

            // Limited to two-wheel devices; on any other device type a non-empty member order list
            // still adds no tab.
            if (ChargePileServiceProvider.getChargeDeviceType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type && responseData4.isSuccess() && responseData4.code == 200 && responseData4.data.isNullOrEmpty().not()) {
                userButtonsCollections.add(
                    ItemStaticRes(
                        "充电会员订单",
                        "",
                        R.mipmap.ic_charge_member_tab,
                        false,
                        "charge_member_order_nid"
                    )
                )
            }
            // The safe call plus == true treats the null result for non-car devices as not
            // successful.
            if (responseData8?.isSuccess() == true && responseData8.data.isNullOrEmpty().not()) {
                userButtonsCollections.add(
                    ItemStaticRes(
                        ColorUtils.getString(R.string.car_fleet_order),
                        "",
                        R.mipmap.car_fleet_charge_order_tab_icon,
                        false,
                        "car_fleet_charge_order_nid"
                    )
                )
            }
            // The order list is nested one level deeper here (data.data), so both levels must be
            // non-null and the inner list non-empty.
            if (responseData5.isSuccess() && responseData5.data?.data?.isNotEmpty() == true) {
                userButtonsCollections.add(
                    ItemStaticRes(
                        ColorUtils.getString(R.string.order_title_no_worries_charge),
                        "",
                        R.mipmap.icon_no_worries_charge_order,
                        false,
                        "no_worries_charge_order_nid"
                    )
                )
            }
            if (responseData6.isSuccess() && responseData6.data?.list?.isNotEmpty() == true) {
                userButtonsCollections.add(
                    ItemStaticRes(
                        ColorUtils.getString(R.string.str_interoperability_charge_order),
                        "",
                        R.mipmap.icon_interoperability_charge_order,
                        false,
                        "interoperability_charge_order"
                    )
                )
            }
            // If data is null the chain yields null, which is not true, so no tab is added.
            if (responseData7.isSuccess() && responseData7.data?.isNullOrEmpty()?.not() == true) {
                userButtonsCollections.add(
                    ItemStaticRes(
                        ColorUtils.getString(R.string.str_save_money_card_order),
                        "",
                        R.mipmap.icon_my_save_money_orders,
                        false,
                        "save_money_card_order_nid"
                    )
                )
            }
            // The second list is always passed empty; only the first list carries tabs.
            customUserButtonInfo = CustomUserButtonInfo(userButtonsCollections, mutableListOf())
            customUserButtonInfo
        }
        return resultCustomUserButtonInfo
    }

    /**
     * 查询会员支付状态
     */
    suspend fun operateAllSwitch(): BaseResponse<OperateSwitchInfo>? {
        return requestResponseData { operateAllSwitchRequest() }
    }

    /**
     * 查询系统参数
     */
    suspend fun querySystemParameters(key: String): OperateSwitchBean? {
        // Uses requestResponse rather than requestResponseData, so it returns the
        // OperateSwitchBean itself, or null, instead of a BaseResponse wrapper.
        return requestResponse { querySystemParametersRequest(key) }
    }

    /**
     * 已购订单-充值订单
     */
    suspend fun getRechargeOrderRecord(
        page: String,
        limit: String
    ): BaseResponse<RechargeOrderData>? {
        // page and limit are sent as strings here, unlike the Int paging of the member and
        // export-record queries.
        return requestResponseData { rechargeOrderRecordRequest(page, limit) }
    }

    /**
     * 已购订单-充值订单详情
     */
    suspend fun rechargeOrderDetail(orderNum: String): BaseResponse<RechargeOrderListBean>? {
        return requestResponseData { rechargeOrderDetailRequest(orderNum) }
    }

    //查询会员退款详情
    suspend fun fetchMemberRefundDetail(orderId: String): BaseResponse<MemberShipRefundInfo>? {
        return requestResponseData { memberRefundDetailRequest(orderId) }
    }

    //查询会员订单
    suspend fun fetchBatteryCarMemberInfo(
        page: Int,
        limit: Int,
        deepPageToken: String?
    ): BaseResponse<MutableList<MemberShipOrderInfo>>? {
        // deepPageToken may be null and is forwarded as is, next to the numeric page and limit.
        return requestResponseData { batteryCarMemberInfoRequest(page, limit, deepPageToken) }
    }

    //申请会员退款
    suspend fun applyRefundMembership(
        orderNum: String,
        refundReason: String,
        refundAmount: String
    ): BaseResponse<MembershipRefundResponse>? {
        // refundAmount is a string and is passed through unchanged.
        return requestResponseData { applyRefundMembershipRequest(orderNum, refundReason, refundAmount) }
    }

    //查询申请会员退款详情
    suspend fun applyRefundMembershipDetail(
        orderNum: String
    ): BaseResponse<MembershipRefundResponse>? {
        return requestResponseData { applyRefundMembershipDetailRequest(orderNum) }
    }

    /**
     * 已购订单-锁死电池-充电订单调用第三方设备停止充电接口
     */
    suspend fun stopCharge(
        deviceId: String?,
        portNum: Int?,
        orderNum: String?
    ): BaseResponse<StopChargeResponse>? {
        // All three identifiers are nullable and forwarded without checks.
        return requestResponseData { stopChargeRequest(deviceId, portNum, orderNum) }
    }

    /**
     * 已购订单-锁死电池（共享仓储）-充电订单超时占位费查询
     */
    suspend fun getUserOccupy(orderNum: String): BaseResponse<TimeoutOccupyInfo>? {
        return requestResponseData { userOccupyRequest(orderNum) }
    }

    /**
     * 已购订单-锁死电池（共享仓储）-超时占位详情页
     */
    suspend fun getOverTimeReturnOrderDetail(orderNum: String): Flow<Result<OverTimeReturnOrderModel>> {
        // Each collection of the returned Flow performs one request and emits exactly one Result,
        // either Success or Error.
        return flow<Result<OverTimeReturnOrderModel>> {
            // requestResponse yields the unwrapped body or null; null goes to the Error branch
            // below.
            val response = requestResponse { overTimeReturnOrderDetailRequest(orderNum) }
            if (response != null) {
                // A null amount or time becomes the string "0", so the detail model never holds
                // null for either field.
                val model = OverTimeReturnOrderModel(
                    response.amount?.toString() ?: "0",
                    response.time?.toString() ?: "0"
                )
                emit(Result.Success(model))
            } else {
                // A null response is reported as Error with code -1 and a fixed message, not as an
                // exception.
                emit(Result.Error(-1, "请返回会刷新页面", null))
            }
        }.flowOn(Dispatchers.IO).onStart { }
            .catch { emit(Result.Error(-1, it.message ?: "", null)) }
    }

    /**
     * 已购订单-充电停止订单
     */
    suspend fun chargeRecordDetailPage(
        orderNum: String
    ): BaseResponse<OrderInfo>? {
        return requestResponseData { chargeRecordDetailPageRequest(orderNum) }
    }

    /**
     * 我的-我的订单-退款按钮可见性接口
     */
    suspend fun checkOrderRefund(orderNum: String?): BaseResponse<String>? {
        // The result is a BaseResponse of String; how its value maps to the refund button's
        // visibility is left to the caller.
        return requestResponseData { checkOrderRefundRequest(orderNum) }
    }

    /**
     * 互操作平台业务充电订单列表
     */
    suspend fun getChargingOrdersOnThirdPlatform(param: ChargeOrderThirdPlatformRequestParam?): BaseResponse<ChargeOrderThirdPlatformResponse>? {
        // A null param is forwarded as is to the interoperability request.
        return requestResponseData { chargingOrdersOnThirdPlatformRequest(param) }
    }

    /**
     * 车队充电订单列表
     */
    suspend fun getCarFleetChargeOrderList(
        page: Int,
        statusList: Array<String>?,
        dateRange: String?,
        orderTypeList: Array<String>?,
        isFleetOrder: String?,
        userId: String?,
        ownerId: String?,
        bigCustomerId: String?
    ): BaseResponse<ChargeOrderInfo>? {
        // Takes the same filters as getChargeOrderList plus the fleet fields isFleetOrder, userId,
        // ownerId and bigCustomerId, all forwarded unchanged.
        return requestResponseData {
            carFleetChargeOrderListRequest(
                page,
                statusList,
                dateRange,
                orderTypeList,
                isFleetOrder,
                userId,
                ownerId,
                bigCustomerId
            )
        }
    }

    /**
     * 获取充电订单导出记录list
     */
    suspend fun getCarChargeOrderExportRecord(
        page: Int,
        limit: Int
    ): BaseResponse<CarChargeOrderExportRecordBean>? {
        // Pages through earlier export records; it does not start a new export.
        return requestResponseData { carChargeOrderExportRecordRequest(page, limit) }
    }

    /**
     * 获取充电订单导出
     */
    suspend fun exportCarChargeOrderRecord(
        statusList: Array<String>?,
        dateRange: String?,
        orderTypeList: Array<String>?,
        isFleetOrder: String?,
        userId: String?,
        ownerId: String?,
        bigCustomerId: String?
    ): BaseResponse<Any>? {
        // Takes the list filters except page, so the export covers whatever these filters select
        // rather than a single page.
        return requestResponseData {
            exportCarChargeOrderRecordRequest(
                statusList,
                dateRange,
                orderTypeList,
                isFleetOrder,
                userId,
                ownerId,
                bigCustomerId
            )
        }
    }

    // 查询充电卡余额
    suspend fun carFleetBalance(page: Int, limit: Int, bindUserId: String): BaseResponse<CarFleetBalanceEntity>? {
        // bindUserId is non-null here, unlike most identifiers in this repository.
        return requestResponseData { carFleetBalanceRequest(page, limit, bindUserId) }
    }

    /**
     * 获取我的储值卡订单列表
     */
    suspend fun getSaveMoneyCardOrderList(param: SaveMoneyCardOrderRequestParam?): BaseResponse<MutableList<SaveMoneyCardOrderInfo>>? {
        // A null param is forwarded unchanged to the list request.
        return requestResponseData { saveMoneyCardOrderListRequest(param) }
    }

    /**
     * 查询储值卡退款详情
     */
    suspend fun getSaveMoneyCardRefundDetail(orderNum: String?): BaseResponse<SaveMoneyRefundInfo>? {
        // orderNum is nullable and sent without a check.
        return requestResponseData { saveMoneyCardRefundDetailRequest(orderNum) }
    }

    /**
     * 申请储值卡退款
     */
    suspend fun applyRefundSaveMoneyCard(
        orderNum: String?,
        refundReason: Int?,
        refundWay: Int? = 0,
        refundAmount: String?
    ): BaseResponse<Any>? {
        // refundWay is 0 when the caller omits it; an explicit null is still forwarded as null.
        return requestResponseData {
            applyRefundSaveMoneyCardRequest(
                orderNum,
                refundReason,
                refundWay,
                refundAmount
            )
        }
    }

    /**
     * 储值卡订单支付详情
     */
    suspend fun getSaveMoneyCardPayDetail(orderNum: String?): BaseResponse<SaveMoneyCardPayDetailResponse>? {
        // Returns the payment detail of one stored-value card order, looked up by orderNum.
        return requestResponseData { saveMoneyCardPayDetailRequest(orderNum) }
    }
}
