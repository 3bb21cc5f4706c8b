/*
 * Declares the ARouter IProvider contract for the worry-free travel option in payment. Callers
 * load its params, one variant taking a ChargePayInfo, check whether an order or pay way may use
 * it and compute its fee. They can also show its dialog, confirm or cancel it, rewrite a
 * PayRequest, or recalculate params for a new amount. Callbacks are nullable, so callers may pass
 * null for outcomes they ignore.
 */
package lvcc.charge.cloud.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams

/**
 * 出行无忧（安心充电）权益服务，路由 /equities/service/worry_free_travel_router
 */
interface IWorryFreeTravelRouterService : IProvider {
    fun getWorryFreeTravelParams(): WorryFreeTravelParams?
    fun getFee(params: WorryFreeTravelParams?): Double
    fun canUseWorryFree(currentPayWay: Int, isWorryFreeTravelSelected: Boolean): Boolean
    /**
     * The suspend loaders must be called from a coroutine.
     */
    suspend fun fetchWorryFreeTravelParams(simId: String?): WorryFreeTravelParams?
    suspend fun fetchWorryFreeTravelParamsForPay(chargePayInfo: ChargePayInfo?, simId: String?): WorryFreeTravelParams?
    fun applyWorryFreeTravel(originalPayRequest: PayRequest): PayRequest
    fun isWorryFreeTravelOrder(params: WorryFreeTravelParams?): Boolean
    fun isWorryFreeTravelEnabled(params: WorryFreeTravelParams?): Boolean
    fun isWorryFreeTravelAllowed(params: WorryFreeTravelParams?): Boolean
    fun showWorryFreeTravelDialog(
        params: WorryFreeTravelParams?,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onSkip: (() -> Unit)?
    )
    fun confirmWorryFreeTravel(params: WorryFreeTravelParams?, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?)
    fun cancelWorryFreeTravel(params: WorryFreeTravelParams?, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?)
    suspend fun updateWorryFreeTravelStatus(status: Boolean)
    /**
     * newPaymentAmount is passed as a String, while getFee returns a Double.
     */
    fun recalculatePayment(
        originalParams: WorryFreeTravelParams?,
        newPaymentAmount: String,
        isNotPostPaid: Boolean
    ): WorryFreeTravelParams?
}
