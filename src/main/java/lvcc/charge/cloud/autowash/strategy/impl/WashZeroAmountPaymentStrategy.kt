/*
 * Handles zero-amount orders. It reports WECHAT_PAY as the method but marks the payment as not
 * external. It submits the order through the repository and then polls the result, driving a
 * loading dialog and listener callbacks along the way. executePaymentRequest passes the
 * repository's submit and query calls and the response's resultKey to the request from
 * createRequest, and PaymentCallback turns each outcome into listener calls. A successful result
 * refreshes the wash service provider and sends a "startWash" event; errors and failures show a
 * toast and finish the listener.
 */
package lvcc.charge.cloud.autowash.strategy.impl

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.autowash.repository.WashConfirmPaymentRepository
import lvcc.charge.cloud.autowash.strategy.core.SelfContainedPaymentStrategy
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod
import lvcc.charge.cloud.common.model.wash.response.WashPaymentResponse
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ActivityTracker
import unnamed.LoadingHelper
import unnamed.Logger
import unnamed.PaymentListener
import unnamed.PaymentRequestCallback
import unnamed.PaymentResult
import unnamed.PaymentState
import unnamed.PaymentTabInfo
import unnamed.ResourceHelper

/**
 * 零元支付策略
 *
 * 使用微信支付方式，实际不调起支付。
 * 仓库调用完成后执行轮询查询，验证零元订单结果。
 */
class WashZeroAmountPaymentStrategy : SelfContainedPaymentStrategy() {

    override val method = WashPaymentMethod.WECHAT_PAY
    override var priority = 0

    /**
     * useExternalPayment is false even though the method is WECHAT_PAY.
     */
    override fun createPaymentState(paymentTabInfo: PaymentTabInfo, isSelected: Boolean): PaymentState {
        return PaymentState(
            method = method,
            useExternalPayment = false,
            isSelected = isSelected
        )
    }

    /**
     * The success action only logs; it triggers no navigation or UI.
     */
    override fun getSuccessAction(
        context: WashPaymentContext,
        paymentState: PaymentState
    ): (() -> Unit)? = {
        Logger.info("WashZeroAmountPaymentStrategy: 零元支付验证通过")
    }

    override fun createPaymentResult(
        paymentState: PaymentState,
        context: WashPaymentContext
    ): PaymentResult = PaymentResult.Proceed(context)

    override fun isPollingRequired(): Boolean = true

    /**
     * Polling is required here as well, although no real payment is made.
     */
    override fun executePaymentRequest(
        context: WashPaymentContext,
        scope: CoroutineScope,
        callback: PaymentListener?
    ) {
        val repository = WashConfirmPaymentRepository()
        // If the current activity is missing or is not a FragmentActivity, loading is null and
        // every dialog show or dismiss below is skipped.
        val activity = ActivityTracker.currentActivity() as? FragmentActivity
        val loading = activity?.let { LoadingHelper(it) }
        // request submits the order. resultKeyGetter reads resultKey from the submit response, and
        // resultExecutor queries the payment result with the value it is given.
        createRequest(scope).execute(
            request = { repository.submitPayment(context) },
            resultExecutor = { repository.queryPaymentResult(it) },
            resultKeyGetter = { it.resultKey },
            callback = PaymentCallback(callback, activity, loading)
        )
    }

    /**
     * 零元支付请求回调
     */
    class PaymentCallback(
        private val listener: PaymentListener?,
        private val activity: FragmentActivity?,
        private val loading: LoadingHelper?
    ) : PaymentRequestCallback<WashPaymentResponse, Boolean> {

        override fun onStart() {
            listener?.setLoading(true)
            // The dialog is touched only while the activity is neither finishing nor destroyed;
            // the same check guards every dismiss below.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                loading?.show()
            }
        }

        /**
         * The dialog stays up here; it is dismissed only by onResult, onError, onFailure or
         * onDismiss.
         */
        override fun onSuccess(response: WashPaymentResponse) {
            listener?.setLoading(false)
            listener?.onPollingStarted()
            Logger.info("WashZeroAmountPaymentStrategy: 零元支付请求成功，开始轮询查询结果")
        }

        /**
         * Order: clear loading, dismiss the dialog, report the error, toast the server message as
         * is, then finish the listener.
         */
        override fun onError(code: Int, message: String?) {
            listener?.setLoading(false)
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                loading?.dismiss()
            }
            listener?.onError(code, message)
            TipsToast.show(message)
            listener?.onFinished()
        }

        /**
         * Unlike onError, this shows a fixed string resource rather than a server message.
         */
        override fun onFailure() {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                loading?.dismiss()
            }
            listener?.onFailed()
            TipsToast.show(ResourceHelper.getString(R.string.str_open_charge_fail_tip))
            listener?.onFinished()
        }

        /**
         * Only closes the dialog; the listener is not notified.
         */
        override fun onDismiss() {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                loading?.dismiss()
            }
        }

        /**
         * When success is false this method does nothing. The result value is not read in either
         * case.
         */
        override fun onResult(success: Boolean, result: Boolean?) {
            if (success) {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    loading?.dismiss()
                }
                listener?.onSucceeded()

                // Refresh and the "startWash" event both happen before the listener is told it is
                // finished.
                AutoWashServiceProvider.apply {
                    refresh()
                    sendEvent("startWash")
                }

                listener?.onFinished()
            }
        }
    }

    companion object
}
