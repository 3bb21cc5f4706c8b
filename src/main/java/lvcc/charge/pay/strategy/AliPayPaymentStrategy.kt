/*
 * Strategy for pay type 7 that marks each request as an Alipay window payment and then takes one
 * of three paths. A parsed amount of zero or less goes straight to the repository; otherwise the
 * type checker picks the applet handler or the direct handler. On every path a thrown error goes
 * to ExceptionLogger, and its result is returned as the response.
 */
package lvcc.charge.pay.strategy

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.common.model.custom.PaymentContext
import unnamed.CardPayHelper
import unnamed.ExceptionLogger
import unnamed.NumberParser
import unnamed.PaymentRepository

class AliPayPaymentStrategy(
    private val payInfo: ChargePayInfo?,
    private val repository: PaymentRepository
) : PaymentStrategy() {

    private val supportChecker = CardPayHelper(payInfo)
    /**
     * Both handlers receive this strategy's pay type, 7, when the strategy is constructed.
     */
    private val appletHandler = AppletPaymentHandler(repository, supportChecker, getPayType())
    private val directHandler = DirectPaymentHandler(repository, getPayType())
    private val typeChecker = PaymentTypeChecker(supportChecker)

    /**
     * 支付类型
     */
    override fun getPayType(): Int = 7

    /**
     * 检查当前策略是否支持指定的支付类型
     */
    override fun isPayAllowed(context: PaymentContext): Boolean {
        return super.isPayAllowed(context)
    }

    /**
     * 检查当前支付方式是否支持（基于商铺支付信息）
     */
    override fun isSupported(): Boolean = supportChecker.isAlipayEnabled()

    /**
     * 执行 AliPay 支付操作
     */
    override suspend fun execute(payRequest: PayRequest): PayResponse? {
        // Set before the branch, so the flag is sent on all three paths.
        payRequest.isAlipayingWindow = 1
        return when {
            isZeroAmount(payRequest) -> pay(payRequest)
            // Reached for positive, missing or unparseable amounts; a false from the checker means
            // direct payment.
            !checkPaymentType() -> handleDirectPayment(payRequest)
            else -> handleAppletPayment(payRequest)
        }
    }

    /**
     * 处理支付宝小程序支付流程
     */
    private suspend fun handleAppletPayment(payRequest: PayRequest): PayResponse? = try {
        appletHandler.handle(payRequest)
    } catch (e: Throwable) {
        ExceptionLogger().handle(e)
    }

    /**
     * 处理支付宝直接支付流程
     */
    private suspend fun handleDirectPayment(payRequest: PayRequest): PayResponse? = try {
        directHandler.handle(payRequest)
    } catch (e: Throwable) {
        ExceptionLogger().handle(e)
    }

    /**
     * 通用支付方法，发送支付请求到仓库层
     */
    private suspend fun pay(payRequest: PayRequest): PayResponse? = requestPayment(payRequest)

    /**
     * 支付金额可解析且不大于零时返回 true
     */
    private fun isZeroAmount(payRequest: PayRequest): Boolean {
        return try {
            // A null amount returns false from the whole function, so it never takes the zero
            // path; a parsed -1.0 gives true and the request goes to the repository.
            val amount = payRequest.payMoney?.let { NumberParser.parseDouble(it) } ?: return false
            amount.toDouble() <= 0.0
        } catch (e: NumberFormatException) {
            // An unparseable amount counts as non-zero and falls through to the type check.
            false
        }
    }

    private suspend fun requestPayment(payRequest: PayRequest): PayResponse? {
        return try {
            repository.requestPay(payRequest)
        } catch (e: Throwable) {
            ExceptionLogger().handle(e)
        }
    }

    /**
     * 返回 true 时走小程序支付，否则走直接支付
     */
    private suspend fun checkPaymentType(): Boolean {
        return typeChecker.isAppletPayment()
    }
}
