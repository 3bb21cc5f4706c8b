/*
 * Sets the request's free-event flag from the view model, then runs the payment strategy's pay
 * call and passes its results to a PayResponseCollector.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.pay.usecase.PaymentStrategyUseCase
import unnamed.f

internal suspend fun startChargeCoroutine(
    paramsReq: PayRequest,
    model: ConfirmPaymentCarChargeViewModel,
    monthCardInfo: MonthCardInfo,
    isEnable: (Boolean) -> Unit
) {
    // Set before pay, so the request already carries it when sent.
    paramsReq.customAppFiledFreeEvent = model.hasRechargeInsuranceFrequency()

    PaymentStrategyUseCase(
        useCase = model.useCase,
    ).pay(
        paramsReq = paramsReq,
        monthCardInfo = monthCardInfo,
        changeDialogBtnState = isEnable
    ).f { }.a(
        PayResponseCollector(
            model
        )
    )
}
