/*
 * Builds a renewal payment request from the pop-up renew info, submits it through getService(6),
 * then marks worry-free as selected.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.model.custom.NewPaymentRequest

class InsuranceRenewDialogTask(
    private val popRenewInfo: InsuranceChargePopRenewInfo?,
    private val viewModel: ConfirmPaymentCarChargeViewModel
) {
    suspend fun run() {
        val expireTime = popRenewInfo?.expireTime
        // The expire time may come as "12" or as "12.0"
        val isCheck = expireTime?.let {
            // For example, "12" and "12.0" both give 12, so isCheckInsurance is 1. A null expire
            // time, "0", "12.5" or "abc" all give 0, so isCheckInsurance is 0.
            it.toIntOrNull()
                ?: if (it.endsWith(".0")) it.substring(0, it.length - 2).toIntOrNull() else null
        } ?: 0
        // If priceLiveData or the service is null, nothing is submitted, but worry-free is still
        // set to true.
        viewModel.priceLiveData?.getService(6)?.submit(
            NewPaymentRequest(
                price = popRenewInfo?.price,
                originalPrice = popRenewInfo?.packageType,
                productType = ChargeDeviceType.CARS_CHARGE_TYPE.type,
                isCheckInsurance = if (isCheck > 0) 1 else 0,
            )
        )
        viewModel.worryFreeSelectedState.value = true
    }
}
