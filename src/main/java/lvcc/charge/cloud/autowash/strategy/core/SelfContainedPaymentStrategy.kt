/*
 * Runs a wash payment through validation, then either dispatches it or turns the failing
 * CheckResult into a message or dialog on the optional DialogCallback. processPayment checks only
 * validatePayment, while tryValidators first walks the ValidatorRegistry entries for the request's
 * method and stops at the first non-Proceed result. Dispatch either hands control to
 * onPaymentStart when isDeferred returns true, or runs buildPostAction and signals the callback
 * directly. A CONTINUE_ANYWAY dialog re-enters processPayment from its confirm lambda, so
 * confirming validates again rather than skipping validation.
 */
package lvcc.charge.cloud.autowash.strategy.core

import lvcc.charge.cloud.common.ext.PaymentRequestHelper
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext

import unnamed.CheckResult
import kotlinx.coroutines.CoroutineScope
import unnamed.DialogCallback
import unnamed.PaymentRequest
import unnamed.PaymentStrategy
import unnamed.ValidatorRegistry

abstract class SelfContainedPaymentStrategy : PaymentStrategy {

    /* ---------------- 主入口 ---------------- */

    fun processPayment(
        paymentState: PaymentRequest,
        context: WashPaymentContext,
        scope: CoroutineScope,
        callback: DialogCallback?
    ): Boolean {
        // Proceed dispatches and returns true; any other result gets its return value from
        // handleValidationResult.
        val result = validatePayment(paymentState, context)
        return if (result is CheckResult.Proceed) {
            dispatchPayment(context, paymentState, scope, callback)
            true
        } else {
            handleValidationResult(result, paymentState, context, scope, callback)
        }
    }

    /* -------------- 协程封装 -------------- */

    fun createRequestHelper(
        scope: CoroutineScope
    ): PaymentRequestHelper = PaymentRequestHelper(scope)

    /**
     * Subclasses return true to route dispatch through onPaymentStart instead of buildPostAction;
     * the default dispatches immediately.
     */
    open fun isDeferred(): Boolean = false

    /**
     * Empty by default, so a subclass that is deferred but does not override this dispatches
     * nothing and fires no callback.
     */
    open fun onPaymentStart(
        context: WashPaymentContext,
        scope: CoroutineScope,
        callback: DialogCallback?
    ) {

    }

    /**
     * 试着走完所有验证 Validator；若任一失败立即返回结果
     */
    fun tryValidators(
        paymentState: PaymentRequest,
        context: WashPaymentContext,
        scope: CoroutineScope,
        callback: DialogCallback?
    ): Boolean {
        // 先执行注册的验证器
        val validators = ValidatorRegistry.validatorsFor(paymentState.method)
        // Validators run in registry order; an empty list falls straight through to
        // validatePayment.
        for (validator in validators) {
            val res = validator.validate(paymentState.method, context)
            if (res !is CheckResult.Proceed) {
                return handleValidationResult(res, paymentState, context, scope, callback)
            }
        }
        // 再执行策略自带逻辑
        val result = validatePayment(paymentState, context)
        return if (result is CheckResult.Proceed) {
            dispatchPayment(context, paymentState, scope, callback)
            true
        } else {
            handleValidationResult(result, paymentState, context, scope, callback)
        }
    }

    /**
     * 延迟模式交给 onPaymentStart，否则直接执行后续动作并回调
     */
    fun dispatchPayment(
        context: WashPaymentContext,
        paymentState: PaymentRequest,
        scope: CoroutineScope,
        callback: DialogCallback?
    ) {
        if (isDeferred()) {
            onPaymentStart(context, scope, callback)
        } else {
            // A null post action is skipped, but the callback still receives onFinish and then
            // onStart, in that order.
            val post = buildPostAction(context, paymentState)
            post?.invoke()
            callback?.onFinish()
            callback?.onStart()
        }
    }

    /* ---------- 统一处理 Error / Dialog ---------- */

    fun handleValidationResult(
        result: CheckResult,
        paymentState: PaymentRequest,
        context: WashPaymentContext,
        scope: CoroutineScope,
        callback: DialogCallback?
    ): Boolean {
        when (result) {
            is CheckResult.Failure -> {
                // Returning false means nothing is dispatched.
                callback?.onShowMessage(result.message, result.code)
                return false
            }

            is CheckResult.Proceed -> return true

            is CheckResult.Dialog -> {
                when (result.action) {
                    /** 强行继续时，等用户确定后再重新走支付流程 */
                    DialogAction.CONTINUE_ANYWAY -> {
                        // Yields true only when a callback exists and onNeedDialog returns true;
                        // with a null callback, null == true gives false.
                        return callback?.onNeedDialog(
                            result.errorCode,
                            result.message,
                            result.dialogType.name,
                            result.action.name
                        ) {
                            processPayment(
                                paymentState,
                                context,
                                scope,
                                callback
                            )
                        } == true

                    }

                    else -> {
                        // Other actions get a dialog with no continuation lambda, so nothing is
                        // retried and the payment stays undispatched.
                        callback?.onNeedDialog(
                            result.errorCode,
                            result.message,
                            result.dialogType.name,
                            result.action.name,
                            null
                        )
                        return false
                    }

                }
            }
        }
    }
}
