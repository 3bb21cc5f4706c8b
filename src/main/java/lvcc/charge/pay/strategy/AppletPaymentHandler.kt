/*
 * Runs the pre-payment checks for the applet payment type and then starts the payment. handle
 * first asks the server whether the user has an unpaid occupancy fee and, for car charging,
 * whether the charge may start. It then copies a positive coupon amount into the request and hands
 * the request, as JSON, to PaymentControlCenter on the dispatcher from DispatcherProvider. The
 * PayResponse it returns is parsed from the locally built payWay, portNum and systemDate map, not
 * from the payment result.
 */
package lvcc.charge.pay.strategy

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.OverdueOrderBean
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.PayResponse
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse
import lvcc.charge.payfea.PaymentControlCenter
import kotlinx.coroutines.withContext
import unnamed.CardPayHelper
import unnamed.DispatcherProvider
import unnamed.PaymentRepository

class AppletPaymentHandler(
    private val repository: PaymentRepository,
    private val paymentManager: CardPayHelper,
    private val payType: Int
) {

    /**
     * Gives Gson the generic PayResponse type to deserialize into.
     */
    private class PayResponseType : TypeToken<PayResponse>()

    suspend fun handle(payRequest: PayRequest): PayResponse {
        //占用费 校验
        val response = checkOverdueOrder()
        /**
         * An unpaid occupancy order is signalled only by an HTTP-style 200, a successful body and
         * status 0; any other reply, or a failed call (null), lets payment continue.
         */
        if (response != null && response.code == 200 && response.isSuccess() && response.data?.status == 0) {
            // The overdue order is passed along as JSON so the caller can show it.
            throw ApiException(
                ERROR.TIMEOUT_OCCUPANCY_ERROR.code,
                response.message,
                response.data?.toJson() ?: ""
            )
        }

        // 汽车充电校验
        if (payRequest.businessType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
            // Throws before any coupon or payment work when the server answers -1.
            validateCarChargeOrder(payRequest)
        }

        //优惠券
        applyCouponAmount(payRequest)

        /**
         * The server timestamp is added only when it is non-null.
         */
        val afterPay: String = buildPayParams(payRequest, getServerTimestamp())
        withContext(DispatcherProvider.dispatcher()) {
            PaymentControlCenter.startPayment(payType, payRequest.toJson())
        }
        return gson(true).fromJson(afterPay, PayResponseType().type)
    }

    private fun buildPayParams(payRequest: PayRequest, systemDate: String?): String {
        val map = HashMap<String, Any>()
        map["payWay"] = payRequest.payWay.toString()
        map["portNum"] = payRequest.portNum
        systemDate?.let { map["systemDate"] = it }
        return map.toJson()
    }

    private fun applyCouponAmount(request: PayRequest) {
        val amount = request.newCouponAmount
        // An empty, null or non-positive amount leaves preferentialNum unchanged: "0" gives 0.0
        // and is skipped, while "5.5" is copied.
        if (amount != "" && (amount?.toDouble() ?: 0.0) > 0.0) request.preferentialNum = amount
    }

    private suspend fun checkOverdueOrder(): BaseResponse<OverdueOrderBean>? {
        // Network or parsing failures become null, so this check never blocks payment by itself
        // failing.
        return runCatching { ApiManager.instance.chargeApi2().getUserTotalOwnerBalance() }.getOrNull()
    }

    // 汽车充电校验：接口返回 -1 时阻断支付
    private suspend fun validateCarChargeOrder(payRequest: PayRequest) {
        val checkRequest = hashMapOf<String, Any>(
            "simId" to payRequest.deviceId,
            "appointmentStartTime" to (payRequest.appointmentStartTime ?: ""),
            "chargeMethod" to (payRequest.chargeMethod ?: 0)
        )

        val response = runCatching {
            ApiManager.instance.chargeApi().checkPauseTime(checkRequest)
        }.getOrNull()

        // Only code -1 blocks; a failed request (null) or any other code lets payment go on.
        response?.takeIf { it.code == -1 }?.let {
            throw ApiException(it.code, it.message)
        }
    }
}
