/*
 * Rebuilds the pay-way view info for the chosen pay way, then sets the pay result message, so the
 * view info is pushed before buildPayAmount runs.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.custom.CustomPayWayViewInfo

/**
 * 金额支付
 * 更新支付方式视图信息，并直接通过 buildPayAmount() 构造文案
 */
internal suspend fun CarPilePayViewModel.payMoney(selectPayWay: Int) {
    // Ways 30, 33 and 34 skip the charging and insurance checks; their worry-free flag follows
    // isInsurancePayEnabled alone.
    customPayWayLiveData.updateValue(when (selectPayWay) {
        // 这三种支付方式不计算保险相关选项
        30, 33, 34 -> CustomPayWayViewInfo(
            selectPayWay = selectPayWay,
            isCharging = false,
            enableInsurancePay = false,
            enableWorryFreeTravelPay = isInsurancePayEnabled(),
            isUiFakeRefund = false
        )

        else -> {
            val enableWorryFreeTravelPay =
                isInsurancePayEnabled() || (worryFreeEnabledData.value == true)
            // Fake refund needs the sort config's open action for this way and insurance pay
            // turned off; a null sortConfigUseCase gives false.
            val isUiFakeRefund =
                sortConfigUseCase?.isOpenActionForPayWay(selectPayWay) == true && (!isInsurancePayEnabled())
            // Insurance pay needs insurance selected (1), a non-negative insuranceTypeCode and
            // insurance coupons.
            val enableInsurance =
                (isInsuranceSelected() == 1 && insuranceTypeCode >= 0) && hasInsuranceCoupons()
            CustomPayWayViewInfo(
                selectPayWay = selectPayWay,
                isCharging = hasChargePayInfo(),
                enableInsurancePay = enableInsurance,
                enableWorryFreeTravelPay = enableWorryFreeTravelPay,
                isUiFakeRefund = isUiFakeRefund
            )
        }
    })

    payResultMessageData.value = buildPayAmount(selectPayWay)
}
