/*
 * Forwards every call about "worry free travel" payment to the IWorryFreeTravelRouterService that
 * ARouter injects under "/equities/service/worry_free_travel_router". The object holds no state
 * besides that service, and every method returns the service's result unchanged. A typical flow
 * fits the methods together like this: read or fetch the parameters, check them with the can,
 * enabled and allowed tests, and show the dialog. The dialog's confirm or cancel then reports back
 * through callbacks, and the PayRequest is rewritten with applyWorryFreeTravel. When a price
 * changes, recalculatePayment produces new parameters.
 */
package lvcc.charge.cloud.common.provider

import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.service.IWorryFreeTravelRouterService
import com.alibaba.android.arouter.launcher.ARouter

object WorryFreeTravelServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/equities/service/worry_free_travel_router")
    lateinit var freeTravelService: IWorryFreeTravelRouterService

    /**
     * 获取当前无忧行参数
     */
    fun getWorryFreeTravelParams(): WorryFreeTravelParams? {
        // Returns the service's current parameters straight away without suspending, unlike
        // fetchWorryFreeTravelParams.
        return freeTravelService.getWorryFreeTravelParams()
    }

    /**
     * 获取费率
     */
    fun getFee(params: WorryFreeTravelParams?): Double {
        // params may be null and is passed on as is; the Double result comes from the service.
        return freeTravelService.getFee(params)
    }

    /**
     * 检查是否可以使用无忧行支付
     * @param currentPayWay 当前支付方式
     * @param isWorryFreeTravelSelected 是否选择无忧行
     * @return 如果可以使用返回true，否则返回false
     */
    fun canUseWorryFree(currentPayWay: Int, isWorryFreeTravelSelected: Boolean): Boolean {
        // currentPayWay is an integer code passed through untouched; how it is read is up to the
        // service.
        return freeTravelService.canUseWorryFree(currentPayWay, isWorryFreeTravelSelected)
    }

    /**
     * 获取无忧行参数
     * @param simId 可为空
     * @return 无忧行参数，如果获取失败则返回null
     */
    suspend fun fetchWorryFreeTravelParams(simId: String?): WorryFreeTravelParams? {
        // This is a suspend function, so it must be called from a coroutine. simId may be null.
        return freeTravelService.fetchWorryFreeTravelParams(simId)
    }

    /**
     * 获取无忧行参数（用于支付）
     * @param chargePayInfo 充电支付信息
     * @return 无忧行参数，如果获取失败则返回null
     */
    suspend fun fetchWorryFreeTravelParamsForPay(chargePayInfo: ChargePayInfo?, simId: String?): WorryFreeTravelParams? {
        // Differs from the plain fetch only by also handing the service the charge payment info.
        return freeTravelService.fetchWorryFreeTravelParamsForPay(chargePayInfo, simId)
    }

    /**
     * 应用无忧行到支付（核心逻辑）
     * @param originalPayRequest 原始支付请求
     * @return 修改后的支付请求
     */
    fun applyWorryFreeTravel(originalPayRequest: PayRequest): PayRequest {
        // The returned PayRequest is what the service produced; this wrapper adds nothing to it.
        return freeTravelService.applyWorryFreeTravel(originalPayRequest)
    }

    /**
     * 检查是否是无忧行订单（在轮询中使用）
     */
    fun isWorryFreeTravelOrder(params: WorryFreeTravelParams?): Boolean {
        return freeTravelService.isWorryFreeTravelOrder(params)
    }

    /**
     * 检查无忧行是否启用？
     */
    fun isWorryFreeTravelEnabled(params: WorryFreeTravelParams?): Boolean {
        return freeTravelService.isWorryFreeTravelEnabled(params)
    }

    /**
     * 检查无忧行是否可用（综合检查启用状态和余额）
     */
    fun isWorryFreeTravelAllowed(params: WorryFreeTravelParams?): Boolean {
        return freeTravelService.isWorryFreeTravelAllowed(params)
    }

    /**
     * 显示无忧行对话框
     */
    fun showWorryFreeTravelDialog(
        params: WorryFreeTravelParams?,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onSkip: (() -> Unit)?
    ) {
        // All three callbacks are nullable and forwarded as given; when each one fires is decided
        // by the service.
        freeTravelService.showWorryFreeTravelDialog(params, onConfirm, onCancel, onSkip)
    }

    /**
     * 确认开启无忧行
     */
    fun confirmWorryFreeTravel(
        params: WorryFreeTravelParams?,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        // Success and failure are reported only through the two callbacks; this method returns
        // nothing.
        freeTravelService.confirmWorryFreeTravel(params, onSuccess, onFailure)
    }

    /**
     * 取消开启无忧行
     */
    fun cancelWorryFreeTravel(
        params: WorryFreeTravelParams?,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?
    ) {
        // Mirrors confirmWorryFreeTravel with the same callback contract.
        freeTravelService.cancelWorryFreeTravel(params, onSuccess, onFailure)
    }

    /**
     * 更新无忧行状态
     */
    suspend fun updateWorryFreeTravelStatus(status: Boolean) {
        // This is a suspend function, so the status update must be called from a coroutine.
        freeTravelService.updateWorryFreeTravelStatus(status)
    }

    /**
     * 重新计算无忧行参数（用于价格变更）
     */
    fun recalculatePayment(
        originalParams: WorryFreeTravelParams?,
        newPaymentAmount: String,
        isNotPostPaid: Boolean = true
    ): WorryFreeTravelParams? {
        // The new amount is passed as a String, and isNotPostPaid defaults to true when the caller
        // leaves it out.
        return freeTravelService.recalculatePayment(originalParams, newPaymentAmount, isNotPostPaid)
    }

}
