/*
 * Routed service that fronts WorryFreeTravelManager for the worry-free travel option. Both fetch
 * methods store their result in currentParams. applyWorryFreeTravel, the status updates and
 * recalculatePayment read or rewrite that same cache, so whichever of them ran last decides what
 * goes into the pay request. getFee and the yes/no checks work only on their arguments. Opening or
 * closing the option goes through updateStatus, which calls the manager on a main-thread coroutine
 * and reports through the callbacks.
 */
package lvcc.charge.cloud.equities.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.service.IWorryFreeTravelRouterService
import lvcc.charge.cloud.equities.dialog.WorryFreeTravelDialogManager
import lvcc.charge.cloud.equities.manager.WorryFreeTravelManager
import unnamed.WorryFreeTravelRepository

/**
 * 出行无忧权益服务：取参数（选插座唤醒 / 支付页），按支付方式判断可用，弹唤醒框，开通或关闭
 */
@Route(path = "/equities/service/worry_free_travel_router")
class WorryFreeTravelRouterService : IWorryFreeTravelRouterService {

    /**
     * The manager is built on first use, and dialogManager wraps this same manager.
     */
    private val manager by lazy { WorryFreeTravelManager(WorryFreeTravelRepository()) }
    private val dialogManager by lazy { WorryFreeTravelDialogManager(manager) }

    /** 最近一次取到的参数 */
    private var currentParams: WorryFreeTravelParams? = null

    override fun init(context: Context?) {
    }

    override fun getWorryFreeTravelParams(): WorryFreeTravelParams? = currentParams

    /**
     * No params means a fee of 0.0.
     */
    override fun getFee(params: WorryFreeTravelParams?): Double =
        params?.let { manager.getPrice(it) } ?: 0.0

    override fun canUseWorryFree(currentPayWay: Int, isWorryFreeTravelSelected: Boolean): Boolean =
        manager.isWorryFreeAvailable(currentPayWay, isWorryFreeTravelSelected)

    /**
     * Only this socket-selection path also saves the config. A null result still replaces the
     * cache and is passed to saveWorryFreeConfig.
     */
    override suspend fun fetchWorryFreeTravelParams(simId: String?): WorryFreeTravelParams? =
        manager.createInitializer().shouldShowWakeUpPopUpForSocketSelection(simId)
            .also { currentParams = it; manager.saveWorryFreeConfig(it) }

    /**
     * The pay-page fetch only caches its result, null included, and saves nothing.
     */
    override suspend fun fetchWorryFreeTravelParamsForPay(
        chargePayInfo: ChargePayInfo?,
        simId: String?
    ): WorryFreeTravelParams? =
        manager.initializeWorryFreeTravelConfig(chargePayInfo, simId).also { currentParams = it }

    override fun applyWorryFreeTravel(originalPayRequest: PayRequest): PayRequest {
        // Without cached params the request passes through unchanged.
        val params = currentParams ?: return originalPayRequest
        return manager.applyWorryFreeExtras(originalPayRequest, params)
    }

    override fun isWorryFreeTravelOrder(params: WorryFreeTravelParams?): Boolean =
        params != null && params.isWorryFreeTravelSelected && params.isOpenWorryExtraConditions

    override fun isWorryFreeTravelEnabled(params: WorryFreeTravelParams?): Boolean =
        params != null && manager.isWorryFreeTravelShow(params)

    override fun isWorryFreeTravelAllowed(params: WorryFreeTravelParams?): Boolean =
        manager.isConfigAllowed(params)

    override fun showWorryFreeTravelDialog(
        params: WorryFreeTravelParams?,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        onSkip: (() -> Unit)?
    ) {
        // When no dialog is due, onSkip lets the caller continue at once.
        if (params != null && manager.shouldShowWorryFreeDialog(params)) {
            dialogManager.showWorryFreeTravelWakeUpDialog(params, onConfirm, onCancel)
        } else {
            onSkip?.invoke()
        }
    }

    /**
     * The params argument is ignored; on success only the cached params are updated.
     */
    override fun confirmWorryFreeTravel(
        params: WorryFreeTravelParams?,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?
    ) = updateStatus(true, onSuccess, onFailure)

    override fun cancelWorryFreeTravel(
        params: WorryFreeTravelParams?,
        onSuccess: (() -> Unit)?,
        onFailure: (() -> Unit)?
    ) = updateStatus(false, onSuccess, onFailure)

    private fun updateStatus(isOpen: Boolean, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        // MainScope runs on the main dispatcher, so the callbacks run on the main thread.
        MainScope().launch {
            // A null response and a non-success result both go to onFailure.
            if (manager.updateUserWorryFreeStatus(isOpen)?.isSuccess() == true) {
                // The copy keeps the other fields; with no cache the value stays null.
                currentParams = currentParams?.copy(isWorryFreeTravelSelected = isOpen)
                onSuccess?.invoke()
            } else {
                onFailure?.invoke()
            }
        }
    }

    /**
     * The result is ignored and the cache is left as it is, unlike in updateStatus.
     */
    override suspend fun updateWorryFreeTravelStatus(status: Boolean) {
        manager.updateUserWorryFreeStatus(status)
    }

    override fun recalculatePayment(
        originalParams: WorryFreeTravelParams?,
        newPaymentAmount: String,
        isNotPostPaid: Boolean
    ): WorryFreeTravelParams? {
        // The option needs a payable amount above 0.01 when paid up front; postpaid orders keep it.
        val payable = (newPaymentAmount.toDoubleOrNull() ?: 0.0) > 0.01
        // Worked example: a prepaid order (isNotPostPaid true) with "0.01" gives payable false, so
        // the extra conditions switch off. "abc" counts as 0.0. A postpaid order keeps the earlier
        // flag. The flag can only stay as it was or become false here. A null originalParams
        // returns null and leaves the cache untouched.
        return originalParams?.copy(
            totalPaymentPrice = newPaymentAmount,
            isOpenWorryExtraConditions = originalParams.isOpenWorryExtraConditions && (payable || !isNotPostPaid)
        )?.also { currentParams = it }
    }
}
