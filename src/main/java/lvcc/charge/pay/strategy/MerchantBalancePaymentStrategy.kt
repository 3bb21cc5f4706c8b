/*
 * Pays from the merchant's enterprise balance, which it reads through CardPayHelper. isSupported
 * and isPayAllowed check that balance before payment. execute sends the request through the
 * repository and turns every failure into an exception. The low-balance pre-check and a
 * low-balance error from the server both go through verifyMerchantConfiguration, which picks a
 * toast or a blocking dialog from balanceShowFlag.
 */
package lvcc.charge.pay.strategy

import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.custom.PaymentContext
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.error.ExceptionHandler
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.PaymentRepository

/**
 * 商户余额支付策略
 */
class MerchantBalancePaymentStrategy(
    private val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository
) : PaymentStrategy() {
    private val balanceHelper = CardPayHelper(payInfo)

    override suspend fun execute(request: PayRequest): PayResponse {
        return try {
           // A null response is thrown here as an UNKNOWN ApiException, so it also passes through
           // ExceptionHandler in the catch below.
           return repository.requestPay(request) ?: throw ApiException(ERROR.UNKNOWN.code, ERROR.UNKNOWN.errMsg)
        } catch (e: Throwable) {
            val error = ExceptionHandler.handleException(e)
            // Either insufficient-balance code ends in the prompt plus PaymentOtherException, so
            // callers can tell it apart from other failures. Any other error is rethrown as
            // ApiException, with a null dataError replaced by an empty string.
            if (error.errCode == ERROR.BALANCE_NO_SUFF_ERROR.code ||
                error.errCode == ERROR.FIRM_BALANCE_NO_SUFF_ERROR.code
            ) {
                verifyMerchantConfiguration("商户余额不足，请选择其他支付方式")
                throw PaymentOtherException()
            }
            throw ApiException(
                error.errCode,
                error.errMsg,
                error.dataError ?: ""
            )
        }
    }

    override fun isPayAllowed(context: PaymentContext): Boolean {
        val balance = getBalance()
        // Example: a balance of 5.0 with payMoney 8 shows the prompt and refuses, while 10.0 with
        // payMoney 8 goes on to the base-class check. A balance of zero or less always refuses.
        if (balance <= 0 || balance < context.payMoney.toDouble()) {
            verifyMerchantConfiguration("商户余额不足，请选择其他支付方式")
            return false
        }
        return super.isPayAllowed(context)
    }

    override fun isSupported(): Boolean {
        return getBalance() > 0
    }

    override fun getPayType(): Int = 9

    private fun getBalance(): Double {
        return balanceHelper.getEnterpriseBalance()
    }

    private fun verifyMerchantConfiguration(message: String) {
        if (payInfo == null) return
        // Flag 1 gives the dialog with a recharge button and flag 2 gives it with only an
        // acknowledge button. Any other value, null included, shows the message as a toast.
        val isTitle = when (payInfo?.balanceShowFlag) {
            1 -> false
            2 -> true
            else -> {
                TipsToast.showToast(message)
                return
            }
        }
        val tips = if (isTitle) "此设备运营商设置仅支持余额充电，请线下充值后再充电" else "此设备运营商设置仅支持余额充电，您的余额不足，请先充值再充电"
        val confirmText = if (isTitle) "知道了" else "去充值"
        try {
            val context =
                ActivityHolder.currentActivity() as FragmentActivity
            val dialog = CustomSingleDialog.Builder(context).apply {
                setBodyText(tips)
                setCancelable(false)
                setConfirmText(confirmText)
                // The dialog cannot be cancelled, so this handler is the only way to close it.
                // Only in the flag-1 case does it open the login payment flow for the device's
                // estate as a two-wheel charge.
                setOnConfirmClick { dialog ->
                    dialog?.dismiss()
                    if (!isTitle) {
                        PayServiceProvider.payWithLogin(
                            payInfo?.device?.estateId?.toString(),
                            payType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
                            offend = 1
                        )
                    }
                }
            }
            dialog.show()
        } catch (e: Exception) {
            TipsToast.showToast(tips)
        }
    }
}
