/*
 * Pays from the user's stored balance through the shared PaymentStrategy flow. isPayAllowed
 * compares the balance from CardPayHelper with the amount due and shows a dialog when it is too
 * low. execute sends the request through PaymentRepository and turns every failure into an
 * ApiException, except insufficient balance. That case shows the same dialog and throws
 * PaymentOtherException instead.
 */
package lvcc.charge.pay.strategy

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.dialog.ThemeType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.TwoWheelConfirmPay
import lvcc.charge.cloud.common.model.custom.PaymentContext
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.PaymentRepository

class BalancePaymentStrategy(
    private val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository
) : PaymentStrategy() {

    private val paymentManager = CardPayHelper(payInfo)

    override suspend fun execute(payRequest: PayRequest): PayResponse {
        try {
            // A null reply is thrown as UNKNOWN and then caught below, so it also passes through
            // ExceptionHandler.
            return repository.requestPay(payRequest) ?: throw ApiException(ERROR.UNKNOWN.code, ERROR.UNKNOWN.errMsg)
        } catch (e: Throwable) {

            // Normalizes any throwable into an error code, message and optional data payload.
            val exHandle = ExceptionHandler.handleException(e)
            val errCode = exHandle.errCode
            if (exHandle.errCode == ERROR.SCAN_CODE_ERROR.code) {
                // For scan-code errors the data payload, not errMsg, becomes the message.
                throw ApiException(
                    exHandle.errCode,
                    exHandle.dataError ?: ""
                )
            } else if (errCode == ERROR.BALANCE_NO_SUFF_ERROR.code || errCode == ERROR.FIRM_BALANCE_NO_SUFF_ERROR.code) {
                showBalanceNotEnoughDialog("您的余额不足，请更换其他支付方式开电，余额可前往钱包页退款")
            } else { //正常走失败流程
                throw ApiException(
                    exHandle.errCode,
                    exHandle.errMsg,
                    exHandle.dataError ?: ""
                )
            }
            // Reached only after the balance dialog; signals that the user has already been told,
            // rather than a normal failure.
            throw PaymentOtherException()
        }
    }

    override fun isPayAllowed(context: PaymentContext): Boolean {
        val balance: Double = getBalance()
        val payMoney = context.payMoney
        // Blocks a zero balance and any shortfall, e.g. a balance of 3.0 against payMoney "5"
        // returns false after the dialog.
        if (balance <= 0.0 || balance < payMoney.toDouble()) {
            showBalanceNotEnoughDialog("您的余额不足，请更换其他支付方式开电，余额可前往钱包页退款")
            return false
        }
        return super.isPayAllowed(context)
    }

    override fun isSupported(): Boolean {
        return paymentManager.isSupported()
    }

    fun getBalance(): Double {
        return paymentManager.balance()
    }

    /**
     * Identifies this strategy as pay type 1.
     */
    override fun getPayType(): Int = 1

    private fun showBalanceNotEnoughDialog(tip: String) {
        try {
            // A missing current activity, or one that is not a FragmentActivity, makes the cast
            // throw, and the tip falls back to a toast.
            CustomDialogFactory.createCustomSingleDialog(
                ActivityHolder.instance?.currentActivity() as FragmentActivity,
                "温馨提示",
                tip, "确定", false, false, ThemeType.DEFAULT,
                { //确定
                    // Each dialog callback records its own tracking event key.
                    BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_226C0004.key)
                }
            ) { BurialPointProvider.onPageCollectionForceEvent(TwoWheelConfirmPay.KEY_226T0001.key) }
        } catch (e: Exception) {
            TipsToast.show(tip)
        }
    }
}
