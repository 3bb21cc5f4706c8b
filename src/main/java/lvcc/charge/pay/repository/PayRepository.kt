/*
 * Entry point that view models call for payment requests. Most members forward to same-named
 * top-level functions in this package or to repository helpers, and some call ApiManager services
 * directly. Only a few add work around the call: error reporting in requestChargePayInfo, starting
 * WeChat payment after a successful recharge order, unwrapping .data, and keying insurance tags by
 * position. Fully qualified names such as lvcc.charge.pay.repository.queryPayResult are needed
 * because an unqualified call inside the class would resolve to the member itself and recurse.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.ChargeInsurancePageId
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.payfea.PaymentControlCenter

/**
 * 支付相关接口；请求写在本包的同名函数和 PayRepository 扩展函数里，这里是视图模型调用的入口
 */
class PayRepository : BaseRepository() {

    suspend fun queryPayResult(resultKey: String) =
        lvcc.charge.pay.repository.queryPayResult(resultKey)

    /** 解除占用等异步指令的执行结果 */
    suspend fun fetchPayResult(resultKey: String) = stopDealResult(resultKey)

    /**
     * positioningFlag has no default but follows mapType's default, so a caller that skips mapType
     * must pass positioningFlag by name.
     */
    suspend fun updateUserLocation(simId: String, lat: String, lng: String, mapType: Int = 1, positioningFlag: Int) =
        lvcc.charge.pay.repository.updateUserLocation(simId, lat, lng, mapType, positioningFlag)

    suspend fun updateUserInfo(selectChargeInsurance: String, businessType: Int) =
        lvcc.charge.pay.repository.updateUserInfo(selectChargeInsurance, businessType)

    /**
     * Any Number is accepted, so Double and Int coordinates are both passed without conversion
     * here.
     */
    suspend fun updateUserCity(lat: Number, lng: Number) = lvcc.charge.pay.repository.updateUserCity(lat, lng)

    /**
     * A null imei is sent as an empty string.
     */
    suspend fun queryDemandMenu(moduleNid: String, imei: String?) =
        lvcc.charge.pay.repository.queryDemandMenu(moduleNid, imei ?: "")

    suspend fun queryConfirmPayChargeOrders(userId: String, simId: String, portNum: String, timestamp: String) =
        lvcc.charge.pay.repository.queryConfirmPayChargeOrders(userId, simId, portNum, timestamp)

    suspend fun queryCardIdArrears(cardId: String?) = lvcc.charge.pay.repository.queryCardIdArrears(cardId)

    suspend fun getMonthlyCardDetail(userCardId: String) = lvcc.charge.pay.repository.getMonthlyCardDetail(userCardId)

    suspend fun getMonthCardPriceInfo(id: Int) = lvcc.charge.pay.repository.getMonthCardPriceInfo(id)

    suspend fun focusRecharge(id: String) = lvcc.charge.pay.repository.focusRecharge(id)

    /** 卡号校验；服务端拒绝时抛出其消息 */
    suspend fun checkMonthCard(cardNum: String) = requestResponseData { lvcc.charge.pay.repository.checkMonthCard(cardNum) }

    suspend fun checkJudgeAppOpenAppletFlag(estateId: String, tradeType: String) =
        lvcc.charge.pay.repository.checkJudgeAppOpenAppletFlag(estateId, tradeType)

    /**
     * requestOperateSwitch, queryOperateSwitch and getOperateSwitch all make the same
     * operateSwitch(sign) call.
     */
    suspend fun requestOperateSwitch(sign: String) = operateSwitch(sign)

    suspend fun queryOperateSwitch(sign: String) = operateSwitch(sign)

    suspend fun getOperateSwitch(sign: String) = operateSwitch(sign)

    suspend fun requestPortStatus(simId: String, portNum: Int) = newGetPortStatus(simId, portNum)

    /** 进场支付信息；失败时交给 errorCallback 再抛出 */
    suspend fun requestChargePayInfo(
        portNum: Int,
        simId: String,
        chargeTypeTag: Int,
        errorCallback: IApiErrorCallback? = null
    ) = try {
        newGetChargePayInfoResponse(portNum, simId, chargeTypeTag)
    } catch (e: Throwable) {
        // Whatever was thrown is converted into an error carrying errCode and errMsg. The
        // callback, when given, sees these first, and then the converted error is rethrown, so the
        // caller still fails.
        val error = ExceptionHandler.handleException(e)
        errorCallback?.onError(error.errCode, error.errMsg)
        throw error
    }

    /** 预加载链接是否可用 */
    suspend fun preloadUrl(url: String) = isImageUrlValid(url)

    /**
     * businessType is read from ChargePileServiceProvider at each call, not fixed when the
     * repository is created.
     */
    suspend fun queryChargeOrderList(type: Int) =
        chargingOrderRequest(ChargePileServiceProvider.businessType, type)

    suspend fun getChargingOrders(type: Int) = queryChargeOrderList(type)

    /** 充值中心：ck 为扫码跳转带来的标识，businessKey 为当前业务类型 */
    suspend fun getReChargeInfo(ck: String, estateId: String?) =
        ApiManager.chargeApi().getRechargeCenter(ck, estateId, ChargePileServiceProvider.getBusinessType())

    /**
     * 充值下单（rechargePay：tabPos 0 给自己充值，其他为代人充值）；下单成功后用返回的支付参数拉起下单的支付方式
     * （payType 6，微信；未安装微信时提示）
     */
    suspend fun payRecharge(
        tabPos: Int, crc: String, rechargeId: String, ck: String, customAmount: String, insurance: Int?,
        insurancePrice: String, returnUrlPagePrefix: String, businessType: Int, packageType: Int?,
        insuranceCouponRecordId: String, userCardId: String,
    ) = rechargePay(
        tabPos, crc, rechargeId, ck, customAmount, insurance, insurancePrice, returnUrlPagePrefix, businessType,
        packageType, insuranceCouponRecordId, userCardId
    ).also { if (it.isSuccess()) PaymentControlCenter.startPay(6, it.data?.toJson()) }

    /** 充值页安心充保单信息 */
    suspend fun getRechargeInsuranceInfo(estateId: String, businessType: Int) =
        toRechargeInsuranceMonthly(ChargeInsurancePageId.RECHARGE_CENTER_PAGE.pageIndex, businessType, estateId).data

    /** 安心充标签文案，按显示位置 positionIndex 取 */
    suspend fun getInsuranceConfigTags(businessType: Int, pageIndex: Int) =
        getChargeInsuranceContextConfigResponse(businessType, pageIndex).data.orEmpty().associateBy { it.positionIndex }

    /** 可用的安心充优惠券（第一页，最多 100 张） */
    suspend fun getInsuranceCouponList(couponUseTo: Int, serviceDuration: Int, serviceObject: Int) =
        ApiManager.chargeApi().getUserSafeChargeCoupons(couponUseTo, serviceDuration, 1, 100, serviceObject, "").data

    suspend fun getMyElectricCardList() = getMyCardList()

    /** 平台充值协议配置；无配置时为 null */
    suspend fun getPlatformAgreementConfig() = ApiManager.agreementApi().getPlatformAgreementConfig().data

    /**
     * The API takes businessType before estateId, unlike this method's parameter order.
     */
    suspend fun getChargeInsurancePopCloseConfig(deviceId: Int?, popType: Int, estateId: Int?, businessType: Int) =
        ApiManager.chargeApi().getChargeInsuranceWakeUpConfig(deviceId, popType, businessType, estateId)

    // 车桩确认支付页（ConfirmPaymentCarChargeViewModel）用到的请求
    suspend fun getPortDetail(simId: String, mapType: Int = 1, chargeTypeTag: Int, appEntrance: Int = 4) =
        lvcc.charge.pay.repository.getPortDetail(simId, mapType, chargeTypeTag, appEntrance)

    suspend fun getUserFeedBackConfig() = lvcc.charge.pay.repository.getUserFeedBackConfig()

    suspend fun updateChargeTag(chargeTypeTag: Int) = lvcc.charge.pay.repository.updateChargeTag(chargeTypeTag)

    suspend fun getAutomobile(deviceId: Int) = lvcc.charge.pay.repository.getAutomobile(deviceId)

    suspend fun updateCarBindAlertRecord() = lvcc.charge.pay.repository.updateCarBindAlertRecord()

    suspend fun updateInsurancePopCount(popType: Int) = lvcc.charge.pay.repository.updateInsurancePopCount(popType)

    /**
     * popType is 1 unless the caller gives another value.
     */
    suspend fun updateInsuranceYearlyDialogPopCount(popType: Int = 1) =
        ApiManager.chargeApi().updateInsuranceYearlyPopCount(popType)

    suspend fun queryOverPrice(overPriceStandardId: Int, simId: String) =
        lvcc.charge.pay.repository.queryOverPrice(overPriceStandardId, simId)

    suspend fun queryPortStatus(sn: String, portNum: Int) = lvcc.charge.pay.repository.queryPortStatus(sn, portNum)

    suspend fun queryOverdueOrder() = lvcc.charge.pay.repository.queryOverdueOrder()

    suspend fun getServerTimestamp() = lvcc.charge.pay.repository.getServerTimestamp()
}
