/*
 * Builds a charging payment call to the pay API service by copying PayRequest fields one-to-one
 * into named arguments. There are two variants, which differ only in the service method they call
 * and in their result type. Each variant wraps the call in requestResponseData, inherited from
 * BaseRepository, and then checks what comes back. A null or failed response is serialized to JSON
 * and written through Logger before the payload is returned. No state is kept between calls, so
 * the two methods have no required call order, and callers receive only the data field, never the
 * surrounding response.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.Logger
import unnamed.PaymentRepository

/**
 * Has no fields of its own, so one instance carries nothing from one request to the next; the
 * network call itself comes from ApiManager on each invocation.
 */
class PayReturnAnyRepositoryImpl : BaseRepository(), PaymentRepository {
    /**
     * Returns the typed PayResponse carried in the response's data field, or null when no response
     * object came back; the failure branch only logs and adds no exception of its own.
     */
    override suspend fun requestPay(payRequest: PayRequest): PayResponse? {
        // All 49 arguments are named, so their order does not matter; adding a PayRequest field
        // means one line here and the matching line in requestAnyPay, which passes the same set.
        val baseResponse = requestResponseData {
            ApiManager.getPayApiService().payRespBody(
                isAlipayingWindow = payRequest.isAlipayingWindow,
                deviceId = payRequest.deviceId,
                portNum = payRequest.portNum,
                payWay = payRequest.payWay,
                param = payRequest.param,
                workTime = payRequest.workTime,
                payMoney = payRequest.payMoney,
                userCardId = payRequest.userCardId,
                originMoney = payRequest.originMoney,
                userId = payRequest.userId,
                selectChargeBefore = payRequest.selectChargeBefore,
                selectPriceType = payRequest.selectPriceType,
                infoPriceId = payRequest.infoPriceId,
                isAdvanceReceive = payRequest.isAdvanceReceive,
                totalPaymentPrice = payRequest.totalPaymentPrice,
                gearAmount = payRequest.gearAmount,
                infoPriceDetailId = payRequest.infoPriceDetailId,
                businessType = payRequest.businessType,
                newCouponAmount = payRequest.newCouponAmount,
                newCouponUserRecordId = payRequest.newCouponUserRecordId,
                newCouponPaymentAmount = payRequest.newCouponPaymentAmount,
                insurancePrice = payRequest.insurancePrice,
                packageType = payRequest.packageType,
                isChargeInsurance = payRequest.isChargeInsurance,
                chargeInsuranceType = payRequest.chargeInsuranceType,
                mineCarId = payRequest.mineCarId,
                payNumberIndex = payRequest.payNumberIndex,
                payNumber = payRequest.payNumber,
                advRecServiceFee = payRequest.advRecServiceFee,
                serviceModelType = payRequest.serviceModelType,
                insuranceCouponRecordId = payRequest.insuranceCouponRecordId,
                frequencyType = payRequest.frequencyType,
                isMerchantBears = payRequest.isMerchantBears,
                chargeMethod = payRequest.chargeMethod,
                startChargeTimeType = payRequest.startChargeTimeType,
                endChargeTimeType = payRequest.endChargeTimeType,
                appointmentStartTime = payRequest.appointmentStartTime,
                appointmentEndTime = payRequest.appointmentEndTime,
                isChargingCardPay = payRequest.isChargingCardPay,
                isChargeInsurancePay = payRequest.isChargeInsurancePay,
                electricCardPayParamsJson = payRequest.electricCardPayParamsJson,
                userCardEstateBalance = payRequest.userCardEstateBalance,
                chargeMembershipStatus = payRequest.chargeMembershipStatus,
                chargingCardNo = payRequest.chargingCardNo,
                chargeInsuranceIntoChargeFee = payRequest.chargeInsuranceIntoChargeFee,
                insuranceActiveType = payRequest.insuranceActiveType,
                incidentallyBuyId = payRequest.incidentallyBuyId,
                isWorryFreeTravel = payRequest.isWorryFreeTravel,
                assistGunPort = payRequest.assistGunPort,
            )
        }
        // Null and failed responses share one branch and one message, so only the logged JSON
        // tells them apart.
        if (baseResponse == null || baseResponse.isFailed()) {
            // For a null response the safe call yields null, and the string template then prints
            // the literal text null after the colon; otherwise the whole response, including its
            // failure details, is serialized.
            Logger.log("开电失败上报日志：${baseResponse?.toJson()}")
        }
        // A null response gives null, but a non-null response gives its data even when isFailed()
        // was true, so callers must treat the returned value, not an exception, as the outcome.
        return baseResponse?.data
    }

    /**
     * Follows the same flow as requestPay but calls payRespBodyAny and returns the data untyped as
     * Any?, leaving any cast or inspection to the caller.
     */
    override suspend fun requestAnyPay(payRequest: PayRequest): Any? {
        // Passes exactly the same 49 PayRequest fields as requestPay, only listed in a different
        // order, which named arguments make harmless.
        val baseResponse = requestResponseData {
            ApiManager.getPayApiService().payRespBodyAny(
                isAlipayingWindow = payRequest.isAlipayingWindow,
                deviceId = payRequest.deviceId,
                portNum = payRequest.portNum,
                payWay = payRequest.payWay,//支付方式
                param = payRequest.param,
                workTime = payRequest.workTime,
                payMoney = payRequest.payMoney,//支付金额
                userCardId = payRequest.userCardId,
                originMoney = payRequest.originMoney,
                userId = payRequest.userId,
                selectChargeBefore = payRequest.selectChargeBefore,
                selectPriceType = payRequest.selectPriceType,
                infoPriceId = payRequest.infoPriceId,
                isAdvanceReceive = payRequest.isAdvanceReceive,
                infoPriceDetailId = payRequest.infoPriceDetailId,
                businessType = payRequest.businessType,
                newCouponAmount = payRequest.newCouponAmount,
                newCouponUserRecordId = payRequest.newCouponUserRecordId,// string类型的id号
                newCouponPaymentAmount = payRequest.newCouponPaymentAmount,
                gearAmount = payRequest.gearAmount,
                insurancePrice = payRequest.insurancePrice,//保险费
                isChargeInsurance = payRequest.isChargeInsurance,//是否选中保险
                chargeInsuranceType = payRequest.chargeInsuranceType,//保险类型
                totalPaymentPrice = payRequest.totalPaymentPrice,
                packageType = payRequest.packageType,
                mineCarId = payRequest.mineCarId,
                payNumberIndex = payRequest.payNumberIndex,
                payNumber = payRequest.payNumber,
                advRecServiceFee = payRequest.advRecServiceFee,
                serviceModelType = payRequest.serviceModelType,
                insuranceCouponRecordId = payRequest.insuranceCouponRecordId,
                frequencyType = payRequest.frequencyType,
                isMerchantBears = payRequest.isMerchantBears,//是否开启商家承担
                chargeMethod = payRequest.chargeMethod,//充电方式
                startChargeTimeType = payRequest.startChargeTimeType,//开始充电时间类型
                endChargeTimeType = payRequest.endChargeTimeType,//结束充电时间类型
                appointmentStartTime = payRequest.appointmentStartTime,//预约开始充电时间
                appointmentEndTime = payRequest.appointmentEndTime,//预约结束充电时间
                isChargingCardPay = payRequest.isChargingCardPay,
                isChargeInsurancePay = payRequest.isChargeInsurancePay,
                electricCardPayParamsJson = payRequest.electricCardPayParamsJson,
                userCardEstateBalance = payRequest.userCardEstateBalance,
                chargeMembershipStatus = payRequest.chargeMembershipStatus,
                chargingCardNo = payRequest.chargingCardNo,
                chargeInsuranceIntoChargeFee = payRequest.chargeInsuranceIntoChargeFee,
                insuranceActiveType = payRequest.insuranceActiveType,
                incidentallyBuyId = payRequest.incidentallyBuyId,
                isWorryFreeTravel = payRequest.isWorryFreeTravel,
                assistGunPort = payRequest.assistGunPort,//副枪端口
            )
        }
        // The log text is identical to requestPay's, so a log entry alone does not show which of
        // the two variants produced it.
        if (baseResponse == null || baseResponse.isFailed()) {
            Logger.log("开电失败上报日志：${baseResponse?.toJson()}")
        }
        // As in requestPay, the data of a failed but non-null response is still returned
        // unchanged.
        return baseResponse?.data
    }
}
