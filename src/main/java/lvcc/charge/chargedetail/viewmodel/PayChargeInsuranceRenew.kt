/*
 * Builds a renewal payment from the renew popup info and pays it through the payment service
 * fetched with type 6, returning silently if the pay manager or that service is null.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.model.custom.NewPaymentRequest

/**
 * 确认续费引导弹窗续费信息
 */
private suspend fun ChargeDetailViewModel.payChargeInsuranceRenew(popRenewInfo: InsuranceChargePopRenewInfo?) {
    // Expiry text parses to an int, also accepting a trailing .0: "30.0" gives 30, while null or
    // unparsable text gives 0, which makes isRenewBubble 0.
    val expireInt = popRenewInfo?.expireTime?.let { expire ->
        when {
            expire.toIntOrNull() != null -> expire.toIntOrNull()
            expire.endsWith(".0") -> expire.substring(
                0,
                expire.length - 2
            ).toIntOrNull()

            else -> null
        }
    } ?: 0
    val payManager = getPayManager() ?: return
    val basicDate = payManager.getPayService(6) ?: return
    val request = NewPaymentRequest(
        price = popRenewInfo?.price,
        serviceType = popRenewInfo?.packageType,
        sysPriceExpire = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
        isRenewBubble = if (expireInt > 0) 1 else 0,
    )
    basicDate.pay(request)
}
