/*
 * Handles payment by electronic charging card in the car wash flow. createState turns the tab's
 * card balance into a PaymentRequest with support and low-balance flags. resolveAmount caps the
 * amount to pay at the card balance. validatePayment stops the payment with a cancel dialog when
 * the balance is under 1. onPaymentStart passes the wash payment to the base class's request
 * helper: washToPay makes the payment, and queryPayResult is called with the result key from its
 * response. The nested PaymentCallback drives the loading dialog and the caller's DialogCallback
 * through each stage of that request.
 */
package lvcc.charge.cloud.autowash.strategy.impl

import androidx.fragment.app.FragmentActivity

import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO

import lvcc.charge.cloud.autowash.repository.WashConfirmPaymentRepository
import lvcc.charge.cloud.autowash.strategy.core.DialogAction
import lvcc.charge.cloud.autowash.strategy.core.DialogType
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
import unnamed.ElectronicCardInfo
import unnamed.Logger
import unnamed.PaymentRequest
import unnamed.PaymentTabInfo
import unnamed.getStringResource
import kotlinx.coroutines.CoroutineScope

/**
 * 电子充电卡支付策略实现类
 */
class ElectronicCardPaymentStrategy : SelfContainedPaymentStrategy() {
    
    override val method: WashPaymentMethod = WashPaymentMethod.ELECTRONIC_CARD
    
    override val priority: Int = 20
    
    override fun isDeferred(): Boolean = true

    override fun createState(paymentTabInfo: PaymentTabInfo, isSelected: Boolean): PaymentRequest {
        // With no cardBalance the option is unsupported and has no electronicCard, so
        // resolveAmount later gives ZERO and validatePayment fails with NO_ELECTRONIC_CARD_CONFIG.
        val ecInfo = paymentTabInfo.cardBalance ?: return PaymentRequest(
            method = method,
            isSupported = false,
            isSelected = false,
        )
        
        val electronicCardInfo = ElectronicCardInfo(
            balance = ecInfo.balance,
            isSupported = isSupported(paymentTabInfo),
            isInsufficient = isLowBalance(paymentTabInfo),
            cardNumber = ecInfo.cardNo,
            enabled = ecInfo.isOwnGeneralCard,
            estateId = ecInfo.estateId
        )
        
        // isSupported is computed again with the same input, so the request flag and the card flag
        // match; maxAmount is the tab amount that resolveAmount uses as its cap.
        return PaymentRequest(
            method = method,
            isSupported = isSupported(paymentTabInfo),
            isSelected = isSelected,
            electronicCard = electronicCardInfo,
            maxAmount = paymentTabInfo.amount
        )
    }

    override fun resolveAmount(paymentState: PaymentRequest, context: WashPaymentContext): BigDecimal {
        val electronicCard = paymentState.electronicCard ?: return ZERO
        val balance = electronicCard.balance
        val maxAmount = paymentState.maxAmount
        
        // 确保payAmount永远不超过maxAmount
        return when {
            // compareTo ignores scale, so a balance of 0.00 counts as zero. Examples with
            // maxAmount 25: a balance of 30 pays 25, a balance of 8 pays 8, and a balance of 0
            // pays 0.
            balance.compareTo(ZERO) == 0 -> ZERO
            balance.compareTo(maxAmount) >= 0 -> maxAmount  // 余额 >= maxAmount时，直接返回maxAmount
            else -> balance
        }
    }
    
    /**
     * Only logs; the payment itself is started by onPaymentStart.
     */
    override fun buildPostAction(context: WashPaymentContext, paymentState: PaymentRequest): (() -> Unit)? {
        return { Logger.i("ElectronicCardPaymentStrategy: 电子卡验证通过") }
    }

    override fun validatePayment(paymentState: PaymentRequest, context: WashPaymentContext): CheckResult {
        val electronicCard = paymentState.electronicCard
            ?: return CheckResult.Failure("未配置电子充电卡信息", "NO_ELECTRONIC_CARD_CONFIG")
        
        if (!electronicCard.isSupported) {
            return CheckResult.Failure("当前不支持电子充电卡支付", "ELECTRONIC_CARD_NOT_SUPPORTED")
        }
        
        // A balance of 0.50 gets here as an info dialog with CANCEL rather than a Failure, even
        // though isSupported accepts an own general card with that balance.
        if (electronicCard.balance < ONE) {
            return CheckResult.Dialog(
                message = "您的余额不足1元，不满足洗车要求，请选择其他支付方式洗车",
                errorCode = "LOW_ONE_MONEY_ELECTRONIC_CARD_BALANCE",
                dialogType = DialogType.INFO,
                action = DialogAction.CANCEL
            )
        }
        return CheckResult.Proceed(context)
    }
    
    /**
     * The top activity is captured once. If it is not a FragmentActivity, dialogUtils is null, so
     * no loading dialog is shown, but dialogCallback still receives every event.
     */
    override fun onPaymentStart(context: WashPaymentContext, scope: CoroutineScope, callback: DialogCallback?) {
        val helper = WashConfirmPaymentRepository()
        
        // 获取Activity并创建DialogUtils
        val activity = ActivityHolder.topActivity() as? FragmentActivity
        val dialogUtils = activity?.let { DialogUtils(it) }
        
        // Each call builds a new repository and request helper; the order in which these lambdas
        // are called is set inside executePayment.
        createRequestHelper(scope).executePayment(
            paymentAction = { helper.washToPay(context) },
            queryAction = { token -> helper.queryPayResult(token) },
            getResultKey = { it.resultKey },
            callback = PaymentCallback(callback, activity, dialogUtils)
        )
    }
    
    /**
     * 支付结果回调类
     */
    private class PaymentCallback(
        private val dialogCallback: DialogCallback?,
        private val activity: FragmentActivity?,
        private val dialogUtils: DialogUtils?
    ) : unnamed.PaymentCallback<WashPaymentResponse, Boolean> {
        
        override fun onStart() {
            dialogCallback?.onLoadingChanged(true)
            // 显示Loading
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialogUtils?.showLoading()
            }
        }
        
        /**
         * A successful payment request clears only the caller's loading flag. The loading dialog
         * stays open until a query succeeds, or until onError, onTimeout or onComplete runs.
         */
        override fun onPaymentSuccess(response: WashPaymentResponse) {
            dialogCallback?.onLoadingChanged(false)
            dialogCallback?.onRetry()
            Logger.i("ElectronicCardPaymentStrategy: 支付请求成功，开始轮询查询结果")
        }
        
        override fun onQueryResult(isSuccess: Boolean, data: Boolean?) {
            // A query result that is not a success does nothing here.
            if (isSuccess) {
                // 关闭Loading
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    dialogUtils?.dismissLoading()
                }
                // On success the order is refreshed and the app navigates with "startWash";
                // dialogCallback.onStart is then called last, as in onError and onTimeout.
                dialogCallback?.onFinish()
                AutoWashServiceProvider.refreshOrder()
                AutoWashServiceProvider.navigateFrom("startWash")
                dialogCallback?.onStart()
            }
        }
        
        override fun onError(code: Int, message: String?) {
            dialogCallback?.onLoadingChanged(false)
            // 关闭Loading
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialogUtils?.dismissLoading()
            }
            dialogCallback?.onError(code, message)
            // A null message is reported as an empty string.
            AutoWashServiceProvider.reportError(code, message ?: "")
            dialogCallback?.onStart()
        }
        
        override fun onTimeout() {
            // 关闭Loading
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialogUtils?.dismissLoading()
            }
            dialogCallback?.onDismiss()
            // A timeout shows the fail tip toast after onDismiss, without calling
            // onLoadingChanged.
            TipsToast.showToast(getStringResource(R.string.str_open_charge_fail_tip))
            dialogCallback?.onStart()
        }
        
        override fun onComplete() {
            // 关闭Loading
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                dialogUtils?.dismissLoading()
            }
        }
    }
    
    /**
     * 判断是否为低余额
     */
    private fun isLowBalance(paymentTabInfo: PaymentTabInfo): Boolean {
        return try {
            val cardBalance = paymentTabInfo.cardBalance
            val balance = cardBalance?.balance ?: ZERO
            val decAmount = balance.toDouble()
            // A missing card is read as ZERO, but the ownership check then returns false. A
            // balance of 4.99 is low only for an own general card.
            decAmount < 5.0 && cardBalance?.isOwnGeneralCard == true // 余额小于5元且已启用时认为是低余额
        } catch (e: NumberFormatException) {
            false
        }
    }
    
    /**
     * 判断电子充电卡是否可用
     */
    fun isSupported(paymentTabInfo: PaymentTabInfo): Boolean {
        val cardBalance = paymentTabInfo.cardBalance ?: return false

        // An own general card needs more than 0.01, so 0.01 is unsupported and 0.02 is supported.
        // Other cards need at least 1, so 0.99 is unsupported.
        return if (cardBalance.isOwnGeneralCard) {
            cardBalance.balance.toDouble() > 0.01
        } else {
           cardBalance.balance.toDouble() >= 1
        }
    }

    companion object
}
