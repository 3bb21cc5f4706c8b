/*
 * Contract for a payment channel: an integer type, a support check, a context filter that accepts
 * everything by default, and a suspending pay call.
 */
package unnamed

import lvcc.charge.cloud.common.model.BasePayResponse
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.custom.PaymentContext

interface PaymentChannel {
    val channelType: Int

    fun isSupported(): Boolean

    fun canHandle(context: PaymentContext): Boolean {
        return true
    }

    suspend fun pay(payRequest: PayRequest): BasePayResponse?
}
