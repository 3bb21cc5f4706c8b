/*
 * Gson type token that captures PayResponse for deserializing pay responses.
 */
package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PayResponse

internal class PayResponseType : TypeToken<PayResponse>()
