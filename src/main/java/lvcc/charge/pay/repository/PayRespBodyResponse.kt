package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.network.manager.ApiManager

/**
 * Most PayRequest fields go to same-named parameters, but several do not. serviceFee takes
 * totalPaymentPrice, feeService takes gearAmount, numberCarportFee takes advRecServiceFee,
 * deviceType takes incidentallyBuyId and handleType takes assistGunPort. chargeFeeId is always 1,
 * whatever the request holds. Check these pairings before renaming either side, because the
 * compiler cannot catch two values swapped between parameters of the same type.
 */
internal suspend fun payRespBodyResponse(payRequest: PayRequest) =
    ApiManager.chargeApi().payRespBody(
        infoPriceDetailId = payRequest.infoPriceDetailId,
        alipayingWindow = payRequest.isAlipayingWindow,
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

        advanceReceive = payRequest.isAdvanceReceive,
        serviceFee = payRequest.totalPaymentPrice,
        feeService = payRequest.gearAmount,
        newCouponAmount = payRequest.newCouponAmount,
        newCouponUserRecordId = payRequest.newCouponUserRecordId,
        newCouponPaymentAmount = payRequest.newCouponPaymentAmount,
        chargeInsurance = payRequest.isChargeInsurance,
        insurancePrice = payRequest.insurancePrice,
        chargeInsuranceType = payRequest.chargeInsuranceType,
        businessType = payRequest.businessType,
        packageType = payRequest.packageType,
        mineCarId = payRequest.mineCarId,
        payNumberId = payRequest.payNumberIndex,
        payNumber = payRequest.payNumber,
        numberCarportFee = payRequest.advRecServiceFee,
        reservationAdvanceChargeServiceModelType = payRequest.serviceModelType,
        couponRecordId = payRequest.insuranceCouponRecordId,
        frequencyType = payRequest.frequencyType,
        merchantBears = payRequest.isMerchantBears,
        chargeMode = payRequest.chargeMethod,
        timeType = payRequest.startChargeTimeType,
        chargeDurationTimeType = payRequest.endChargeTimeType,
        appointmentStartTime = payRequest.appointmentStartTime,
        appointmentEndTime = payRequest.appointmentEndTime,
        useChargingCard = payRequest.isChargingCardPay,
        payInsuranceBill = payRequest.isChargeInsurancePay,
        electricCardPayParamsJson = payRequest.electricCardPayParamsJson,
        chargingcardamountdeducted = payRequest.userCardEstateBalance,
        chargingcardnumber = payRequest.chargingCardNo,
        insuranceCardState = payRequest.chargeMembershipStatus,
        chargeFeeId = 1,
        insuranceCouponEstate = payRequest.chargeInsuranceIntoChargeFee,
        activeType = payRequest.insuranceActiveType,
        deviceType = payRequest.incidentallyBuyId,
        handleType = payRequest.assistGunPort,
    )
