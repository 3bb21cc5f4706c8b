/*
 * Pays with a month card. execute sets the amount to zero, sends the request through the
 * repository and rethrows any failure as ApiException. isPayAllowed blocks payment and shows a
 * hint dialog for one month-card state. isSupported always returns true.
 */
package lvcc.charge.pay.strategy

import lvcc.charge.cloud.network.error.ERROR
import android.view.View
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.custom.PaymentContext
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ExceptionHandler
import unnamed.ActivityHolder
import unnamed.ChargePortHelper
import unnamed.PaymentRepository
import unnamed.getStringResource

/**
 * 包月支付策略
 */
class MonthlyPaymentStrategy(
    private val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository
) : PaymentStrategy() {
    private val portHelper = ChargePortHelper(payInfo?.chargePortInfo)
    override suspend fun execute(request: PayRequest): PayResponse {
        // This changes the caller's request object, so the amount stays zero on it after the call
        // returns.
        request.payMoney = "0"
        return try {
            // A null response becomes an UNKNOWN ApiException, which the catch then passes through
            // ExceptionHandler like any other failure.
            repository.requestPay(request) ?: throw ApiException(ERROR.UNKNOWN.code, ERROR.UNKNOWN.errMsg)
        } catch (e: Throwable) {
            val error = ExceptionHandler.handleException(e)
            throw ApiException(
                error.errCode,
                error.errMsg,
                error.dataError ?: ""
            )
        }
    }

    override fun isPayAllowed(context: PaymentContext): Boolean {
        val isElewyn = context.monthCardInfo?.limitType == 5
        val isMonthUseEq = context.monthCardInfo?.isMontyCardStateByElectric == true
        // This refuses only when limitType is 5 and isMontyCardStateByElectric is not true. A null
        // monthCardInfo makes both checks false and goes straight to the base-class check.
        if (isElewyn && !isMonthUseEq) {
            val mDialog = CustomSingleDialog.Builder(ActivityHolder.currentActivity() as FragmentActivity)
                .apply {
                    setMessage("温馨提示")
                    messageView.visibility = View.VISIBLE
                    setExtraVisible(false)
                    setBodyText(getStringResource(R.string.month_card_use_electric_hint))
                    setCloseVisible(true)
                    setConfirmText("关闭")
                    // The button only dismisses the dialog. The method has already returned false,
                    // so payment does not go ahead either way.
                    setOnConfirmClick {
                        it?.dismiss()
                    }
                }
            mDialog.show()
            return false
        }
        return super.isPayAllowed(context)
    }

    override fun isSupported(): Boolean {
        return true
    }

    override fun getPayType(): Int = 5
}
