/*
 * Runs an electronic card payment for a car wash itself instead of using an external payment
 * component. It resolves a zero amount, always passes validation, and its post action only logs.
 * createState decides availability from the card balance through isChargeRequired. onPaymentStart
 * hands executePayment three things: a pay call, a result query keyed by the response's resultKey,
 * and a PaymentCallback. That callback maps each stage to DialogCallback calls and shows or hides
 * a progress dialog only while its activity is alive.
 */
package lvcc.charge.cloud.autowash.strategy.impl

import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.autowash.repository.WashConfirmPaymentRepository
import lvcc.charge.cloud.autowash.strategy.core.SelfContainedPaymentStrategy
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod
import lvcc.charge.cloud.common.model.wash.response.WashPaymentResponse
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ActivityHolder
import unnamed.CheckResult
import unnamed.DialogCallback
import unnamed.DialogUtils
import unnamed.Logger
import unnamed.PaymentRequest
import unnamed.PaymentTabInfo
import unnamed.ChargingCardBalance
import unnamed.getStringResource

/**
 * 洗车电子卡支付策略实现类。
 * 自包含支付：金额固定为0，由策略自身发起支付请求并轮询支付结果。
 */
class WashFreeEventPaymentStrategy : SelfContainedPaymentStrategy() {

    companion object

    // 洗车支付方式：电子卡（FREE_PAY）
    private val paymentMethod = WashPaymentMethod.FREE_PAY

    /**
     * 获取当前策略对应的洗车支付方式：电子卡支付。
     */
    override val method: WashPaymentMethod
        get() = paymentMethod

    /**
     * 获取当前策略的执行优先级。
     */
    override val priority: Int
        get() = 20

    /**
     * 创建洗车电子卡的初始支付状态。
     * 无余额信息时直接返回不可用状态。
     *
     * @param paymentTabInfo 支付信息。
     * @param isSelected 当前是否被用户选中。
     * @return 电子卡对应的初始支付状态。
     */
    override fun createState(paymentTabInfo: PaymentTabInfo, isSelected: Boolean): PaymentRequest {
        // Without balance data, the option is unsupported and unselected even when isSelected is
        // true.
        if (paymentTabInfo.cardBalance == null) {
            return PaymentRequest(
                method = method,
                isSupported = false,
                isSelected = false
            )
        }

        // With a balance, isSelected passes through as is, so the state can be selected while
        // isSupported is false.
        return PaymentRequest(
            method = method,
            isSupported = isChargeRequired(paymentTabInfo),
            isSelected = isSelected
        )
    }

    /**
     * 解析洗车电子卡支付金额。
     * 自包含支付策略中，电子卡支付金额固定为0。
     */
    override fun resolveAmount(paymentState: PaymentRequest, context: WashPaymentContext): BigDecimal {
        return BigDecimal.ZERO // 自包含支付，固定返回0
    }

    /**
     * 构建洗车电子卡支付后的回调，仅记录验证通过的日志。
     */
    override fun buildPostAction(context: WashPaymentContext, paymentState: PaymentRequest): (() -> Unit)? {
        // Only logs; the charge itself happens in onPaymentStart.
        return {
            Logger.i("ElectronicCardPaymentStrategy: 电子卡验证通过")
        }
    }

    /**
     * 验证当前策略在支付发起前是否允许继续。
     * 直接放行，不阻断流程。
     */
    override fun validatePayment(paymentState: PaymentRequest, context: WashPaymentContext): CheckResult {
        // 直接放行
        return CheckResult.Proceed(context)
    }

    /**
     * 洗车电子卡支付不依赖外部支付组件，自行发起支付请求并轮询支付结果。
     */
    override fun onPaymentStart(
        context: WashPaymentContext,
        scope: CoroutineScope,
        callback: DialogCallback?
    ) {
        // 支付请求和轮询处理
        val repository = WashConfirmPaymentRepository()

        // 获取Activity用于Dialog显示
        val activity = ActivityHolder.currentActivity() as? FragmentActivity

        // 显示支付进度弹窗
        val xdialog = activity?.let {
            // If the current activity is not a FragmentActivity, activity is null, no dialog is
            // created, and every show or dismiss below is skipped.
            DialogUtils(it)
        }

        // A new repository is made per start; the query uses the resultKey from the pay response,
        // and the helper runs on the caller's scope.
        createRequestHelper(scope).executePayment(
            paymentAction = { repository.washToPay(context) },
            queryAction = { resultKey -> repository.queryPayResult(resultKey) },
            getResultKey = { response -> response.resultKey },
            callback = PaymentCallback(callback, activity, xdialog)
        )
    }

    /**
     * 回调对象 - 处理电子卡支付请求的开始、成功、失败、取消和结果事件，
     * 并在页面仍有效时控制进度弹窗。
     */
    class PaymentCallback(
        private val dialogCallback: DialogCallback?,
        private val activity: FragmentActivity?,
        private val dialogUtils: DialogUtils?
    ) : unnamed.PaymentCallback<WashPaymentResponse, Boolean> {
        override fun onStart() {
            dialogCallback?.onLoadingChanged(true)
            // Every dialog call is guarded like this, so nothing is shown or dismissed on a
            // finishing or destroyed activity.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialogUtils?.show()
            }
        }

        override fun onPaymentSuccess(response: WashPaymentResponse) {
            dialogCallback?.onLoadingChanged(false)
            // A successful pay request only clears loading and signals onRetry; the dialog stays
            // up until a query result, timeout, completion or error closes it.
            dialogCallback?.onRetry()
            Logger.i("ElectronicCardPaymentStrategy: 支付请求成功，开始轮询查询结果")
        }

        override fun onQueryResult(isSuccess: Boolean, data: Boolean?) {
            // Only a successful query acts: it closes the dialog, finishes, resets the wash,
            // navigates from startWash and calls onStart. A failed query does nothing here.
            if (isSuccess) {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    dialogUtils?.dismiss()
                }
                dialogCallback?.onFinish()
                AutoWashServiceProvider.resetWash()
                AutoWashServiceProvider.navigateFrom("startWash")
                dialogCallback?.onStart()
            }
        }

        override fun onTimeout() {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialogUtils?.dismiss()
            }
            dialogCallback?.onDismiss()
            // The failure tip is shown after the dialog closes and onDismiss is sent.
            TipsToast.show(getStringResource(R.string.str_open_charge_fail_tip))
            dialogCallback?.onStart()
        }

        override fun onComplete() {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialogUtils?.dismiss()
            }
        }

        override fun onError(code: Int, message: String?) {
            dialogCallback?.onLoadingChanged(false)
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialogUtils?.dismiss()
            }
            dialogCallback?.onError(code, message)
            // A null message is reported as an empty string, while DialogCallback gets the
            // original nullable message.
            AutoWashServiceProvider.reportError(code, message ?: "")
            dialogCallback?.onStart()
        }
    }

    override fun isDeferred(): Boolean = true

    /**
     * 判断电子卡余额是否满足可用条件。
     */
    fun isChargeRequired(paymentTabInfo: PaymentTabInfo): Boolean {
        // The null branch repeats createState's check, so direct calls with no balance return
        // false.
        return when (val bal: ChargingCardBalance? = paymentTabInfo.cardBalance) {
            null -> false
            else -> {
                // Own general cards need a balance strictly above 0.01 (0.01 fails, 0.02 passes).
                // Other cards need at least 1.0 (0.99 fails, 1.00 passes). Both compare the
                // balance as a Double.
                if (bal.isOwnGeneralCard) {
                    bal.balance.toDouble() > 0.01
                } else {
                    // 金额大于等于1才可用
                    bal.balance.toDouble() >= 1.0
                }
            }
        }
    }
}
