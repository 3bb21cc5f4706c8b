package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.network.manager.ApiManager

/**
 * 发起开电支付：字段对应与 PayReturnAnyRepositoryImpl.requestPay 相同，但返回完整的 BaseResponse，
 * 由调用方判断结果
 */
internal suspend fun payRespBodyResponse(payRequest: PayRequest) =
    ApiManager.chargeApi().payRespBody(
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
