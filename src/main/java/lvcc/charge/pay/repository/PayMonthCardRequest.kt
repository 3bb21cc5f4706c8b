/*
 * Forwards a month-card payment to chargeApi's payMonthCard, passing every argument by name
 * without change, and returns whatever that call returns.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

/**
 * Only businessType is non-null. Every other field may be null and is passed on as given, with no
 * defaults filled in.
 */
internal suspend fun payMonthCardRequest(
    id: Int?,
    month: Int?,
    batteryId: Int?,
    userCardId: String?,
    payMoney: String?,
    insurance: Int?,
    insurancePrice: String?,
    operationType: Int?,
    businessType: Int,
    packageType: Int?,
    monthPortDeviceId: Int?,
    monthPortNum: Int?,
    maxWatt: Int?,
) = ApiManager.chargeApi().payMonthCard(
    id = id,
    month = month,
    batteryId = batteryId,
    userCardId = userCardId,
    payMoney = payMoney,
    insurance = insurance,
    insurancePrice = insurancePrice,
    operationType = operationType,
    businessType = businessType,
    packageType = packageType,
    monthPortDeviceId = monthPortDeviceId,
    monthPortNum = monthPortNum,
    maxWatt = maxWatt
)
