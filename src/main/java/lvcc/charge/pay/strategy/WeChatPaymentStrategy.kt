/*
 * Decides how a payment request is carried out: requests with a zero or negative amount go
 * straight to the repository, and the rest go to an applet or a direct handler depending on a type
 * check. Both handlers and the checker are built once per strategy from the same pay info helper
 * and repository. Every path catches any Throwable and returns whatever the exception logger
 * produces instead of throwing.
 */
package lvcc.charge.pay.strategy

import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.custom.PaymentContext
import unnamed.CardPayHelper
import unnamed.ExceptionLogger
import unnamed.NumberParser
import unnamed.PaymentRepository

class WeChatPaymentStrategy(
    private val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository
) : PaymentStrategy() {
    /**
     * Shared by the applet handler and the type checker, and it alone decides isSupported.
     */
    private val config = CardPayHelper(payInfo)
    private val appletHandler = AppletPaymentHandler(repository, config, getPayType())
    private val directHandler = DirectPaymentHandler(repository, getPayType())
    private val typeChecker = PaymentTypeChecker(config)

    override fun isSupported(): Boolean = config.isAvailable()

    // Zero or negative amounts go straight to the repository; otherwise the type checker picks applet or direct payment.
    override suspend fun execute(payRequest: PayRequest): PayResponse {
        return when {
            // The zero check runs first, so a free request never reaches the suspending type
            // check.
            isZeroAmount(payRequest) -> requestFreePayment(payRequest)
            checkPaymentType() -> handleAppletPayment(payRequest)
            else -> handleDirectPayment(payRequest)
        }
    }

    override fun getPayType(): Int = 6

    private suspend fun handleAppletPayment(payRequest: PayRequest): PayResponse {
        return try {
            appletHandler.handle(payRequest)
        } catch (e: Throwable) {
            // The logger's return value becomes the response, so a failure is returned to the
            // caller rather than thrown.
            ExceptionLogger().log(e)
        }
    }

    private suspend fun handleDirectPayment(payRequest: PayRequest): PayResponse {
        return try {
            directHandler.handle(payRequest)
        } catch (e: Throwable) {
            ExceptionLogger().log(e)
        }
    }

    private suspend fun checkPaymentType(): Boolean = typeChecker.check()

    /**
     * For example, "0" or "-5" gives true and "0.01" gives false. A null or unparseable amount
     * gives false, so that request falls through to the paid paths.
     */
    private fun isZeroAmount(payRequest: PayRequest): Boolean {
        return try {
            val payMoney = payRequest.payMoney
            if (payMoney != null) {
                val number = NumberParser.parseOrNull(payMoney)
                number != null && number.toDouble() <= 0.0
            } else {
                false
            }
        } catch (e: NumberFormatException) {
            false
        }
    }

    private suspend fun requestFreePayment(payRequest: PayRequest): PayResponse {
        return requestPayment(payRequest)
    }

    private suspend fun requestPayment(payRequest: PayRequest): PayResponse {
        return try {
            // A null repository result becomes an ApiException, which the catch below also hands
            // to the logger.
            repository.requestPay(payRequest) ?: throw ApiException(ERROR.UNKNOWN.code, ERROR.UNKNOWN.errMsg)
        } catch (e: Throwable) {
            ExceptionLogger().log(e)
        }
    }

    /**
     * Adds nothing to the base class check.
     */
    override fun isPayAllowed(context: PaymentContext): Boolean {
        return super.isPayAllowed(context)
    }
}
