/*
 * Wraps the electronic charging card, order, refund and recommendation endpoints of ApiManager as
 * suspend calls for callers to await. Each method forwards its arguments to one API call inside a
 * BaseRepository helper. requestResponse is used where a bare data type is declared, as in
 * getElectronicChargeCardPageInfo. requestResponseData is used where a BaseResponse wrapper is
 * declared, and requestResponseWithCatch for the button config. getRecommendData builds its own
 * parameter map and electricOrderRefundRequest picks between two endpoints; the class keeps no
 * state of its own, so its calls need no set order.
 */
package lvcc.charge.electroniccard.repository

import lvcc.charge.cloud.common.model.ChargingCardAvailableEnvConfig
import lvcc.charge.cloud.common.model.ElectricCardRefundPageConfig
import lvcc.charge.cloud.common.model.ElectronicCardConsumptionDetailResultInfo
import lvcc.charge.cloud.common.model.ElectronicCardOrderRefundDetailInfo
import lvcc.charge.cloud.common.model.ElectronicCardOrderRefundRequestInfo
import lvcc.charge.cloud.common.model.ElectronicChargeCardPageData
import lvcc.charge.cloud.common.model.MyElectronicCardListInfo
import lvcc.charge.cloud.common.model.MyElectronicOrderListInfo
import lvcc.charge.cloud.common.model.custom.RecommendDataInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

import unnamed.StringUtils2

/**
 * The request helpers come from BaseRepository; this class only chooses the API service and
 * arguments for each call.
 */
class ElectronicRepository : BaseRepository() {

    /**
     * Uses requestResponse, so callers get ElectronicChargeCardPageData or null directly rather
     * than a BaseResponse wrapper.
     */
    suspend fun getElectronicChargeCardPageInfo(
        estateId: String,
        businessType: Int
    ): ElectronicChargeCardPageData? = requestResponse {
        ApiManager.electronicCardApi().getElectronicChargeCardPage(estateId, businessType)
    }

    suspend fun getChargeInsuranceWakeUpConfig(
        deviceId: Int?,
        popType: Int,
        estateId: Int?,
        businessType: Int
    ) = requestResponseData {
        // businessType goes in the third position and estateId is passed by name, so the order
        // here differs from this method's own parameter order; nullable deviceId and estateId are
        // forwarded unchanged.
        ApiManager.chargeApiService()
            .getChargeInsuranceWakeUpConfig(deviceId, popType, businessType, estateId = estateId)
    }

    suspend fun loadMyElectronicCard(status: Int): BaseResponse<MyElectronicCardListInfo>? =
        requestResponseData {
            ApiManager.electronicCardApi().getMyElectronicCardList(status)
        }

    /**
     * 获取推荐数据
     *
     * @param positioningFlag 是否返回定位
     * @param content 搜索关键字
     */
    suspend fun getRecommendData(
        positioningFlag: Boolean,
        content: String,
        seeMore: Int
    ): BaseResponse<List<RecommendDataInfo>>? {
        // LinkedHashMap keeps insertion order, so the location parameters come first, and any
        // later key below replaces a same-named key they supplied.
        val map = LinkedHashMap<String, Any>()
        map.putAll(MapServiceProvider.getLocationParams())
        // The flag is sent as a number, for example true becomes positioningFlag=1 and false
        // becomes 0.
        map["positioningFlag"] = if (positioningFlag) 1 else 0
        // mapType and ownerId are fixed values sent on every call, whatever the arguments.
        map["mapType"] = 3
        map["ownerId"] = 0
        map["businessType"] = ChargePileServiceProvider.getBusinessType()
        // The name key is added only when StringUtils2 reports content as non-empty; for "" the
        // request carries no name key at all.
        if (StringUtils2.isNotEmpty(content)) {
            map["name"] = content
        }
        // seeMore is forwarded as given, without checks.
        map["seeMore"] = seeMore
        return requestResponseData {
            ApiManager.electronicCardApi().getRecommendData(map)
        }
    }

    /**
     * 查询小区充电卡支付账户环境
     *
     * @param estateId String? 小区id
     * @param simId String? 充值卡ID
     */
    suspend fun queryCommunityPaymentAccountEnv(
        estateId: String? = null,
        simId: String? = null
    ): BaseResponse<ChargingCardAvailableEnvConfig>? = requestResponseData {
        // Both ids default to null, so a call with no arguments passes two nulls to the API.
        ApiManager.electronicCardApi().getCommunityPaymentAccountEnv(estateId, simId)
    }

    suspend fun loadMyElectronicCardConsumptionDetailRequest(
        estateId: Int,
        cardType: Int,
        page: Int,
        chargingCardNo: String,
        deepPageToken: String
    ): BaseResponse<ElectronicCardConsumptionDetailResultInfo>? = requestResponseData {
        // chargingCardNo and deepPageToken are passed by name after the three positional values; a
        // change to the API's parameter order leaves these two correct.
        ApiManager.electronicCardApi().getCardConsumptionDetail(
            estateId,
            cardType,
            page,
            chargingCardNo = chargingCardNo,
            deepPageToken = deepPageToken
        )
    }

    suspend fun loadElectricOrderListRequest(
        page: Int,
        limit: Int,
        entranceType: Int,
        queryType: Int ,
        queryValue: String?
    ): BaseResponse<MyElectronicOrderListInfo>? = requestResponseData {
        // queryValue may be null and is forwarded as is.
        ApiManager.electronicCardApi()
            .getElectronicOrderList(page, limit, entranceType,queryType = queryType,queryValue = queryValue)
    }

    suspend fun loadElectricOrderDetailRequest(orderNum: String?) =
        requestResponseData {
            ApiManager.electronicCardApi().getElectronicOrderDetail(orderNum)
        }

    suspend fun loadElectricOrderRefundDetailRequest(
        orderNum: String
    ): BaseResponse<ElectronicCardOrderRefundDetailInfo>? = requestResponseData {
        ApiManager.electronicCardApi().getElectronicOrderRefundDetail(orderNum)
    }

    suspend fun electricOrderRefundRequest(
        requestInfo: ElectronicCardOrderRefundRequestInfo, isOfflineRefund: Boolean
    ): BaseResponse<Any>? {
        // The flag selects the endpoint only; both branches send the same nine fields in the same
        // order, so a change to one call has to be made in the other as well.
        if (isOfflineRefund)
            return requestResponseData {
                ApiManager.electronicCardApi().offlineElectricOrderRefund(
                    requestInfo.orderNum,
                    requestInfo.refundMoney,
                    requestInfo.refundReason,
                    requestInfo.refundType,
                    requestInfo.refundWay,
                    requestInfo.refundAccount,
                    requestInfo.refundAccountName,
                    requestInfo.userPhone,
                    requestInfo.otherReasons
                )
            }
        else return requestResponseData {
            ApiManager.electronicCardApi().electricOrderRefund(
                requestInfo.orderNum,
                requestInfo.refundMoney,
                requestInfo.refundReason,
                requestInfo.refundType,
                requestInfo.refundWay,
                requestInfo.refundAccount,
                requestInfo.refundAccountName,
                requestInfo.userPhone,
                requestInfo.otherReasons
            )
        }
    }

    /**
     * A null orderNum is passed straight to the cancel call.
     */
    suspend fun electronicChancelRefund(orderNum: String?): BaseResponse<Any>? = requestResponseData {
        ApiManager.electronicCardApi().cancelElectronicCardRefund(orderNum)
    }

    suspend fun queryElectricCardRefundPage(): BaseResponse<ElectricCardRefundPageConfig>? =
        requestResponseData {
            ApiManager.electronicCardApi().getElectricCardRefundPage()
        }

    /**
     * Sends the account details for the given order to requestRefundOfflineAccount, with the
     * arguments in the order they are declared here.
     */
    suspend fun requestRefundOfflineAccount(
        orderNum: String,
        refundWay: Int,
        refundAccount: String,
        refundAccountName: String,
        userPhone: String
    ): BaseResponse<Any>? = requestResponseData {
        ApiManager.electronicCardApi().requestRefundOfflineAccount(
            orderNum, refundWay, refundAccount, refundAccountName, userPhone
        )
    }

    suspend fun queryChargeCardButtonConfig(
        estateId:String,deviceFamily:Int,type:Int
    )=requestResponseWithCatch { ApiManager.chargeApi2().getChargeCardButtonConfig(
        estateId,deviceFamily,type
    ) }

     /**
      * Goes through chargeApi rather than electronicCardApi; estateId and businessType are passed
      * by name.
      */
     suspend fun toRechargeInsuranceMonthly(enterType: Int, estateId: String, businessType: Int) = requestResponse { ApiManager.chargeApi().rechargeInsuranceMonthlyPay(enterType, estateId = estateId, businessType = businessType) }

     /**
      * A null estateId is turned into an empty string by orEmpty before the request is made.
      */
     suspend fun checkJudgeAppOpenAppletFlag(estateId: String?, tradeType: String) = requestResponse { ApiManager.chargeApi().checkPayWay(estateId = estateId.orEmpty(), tradeType = tradeType) }

}
