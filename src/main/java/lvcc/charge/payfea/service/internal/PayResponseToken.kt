/*
 * Gson type token that lets payment JSON be parsed into PayResponse.
 */
package lvcc.charge.payfea.service.internal

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PayResponse

internal class PayResponseToken : TypeToken<PayResponse>()
