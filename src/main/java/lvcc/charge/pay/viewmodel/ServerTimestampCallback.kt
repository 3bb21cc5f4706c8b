/*
 * Error callback that turns the pay request into JSON and reports it to PaymentControlCenter with
 * the value 6, ignoring the code and message.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.payfea.PaymentControlCenter

class ServerTimestampCallback(private val params: PayRequest) : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        val errorParam = params.toJson()
        PaymentControlCenter.report(
            6,
            errorParam
        )
    }
}
