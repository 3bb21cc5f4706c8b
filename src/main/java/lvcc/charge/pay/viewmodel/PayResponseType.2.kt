package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.PayResponse

/**
 * Subclass keeps the generic PayResponse type at runtime so Gson can deserialize into it despite
 * erasure.
 */
internal class PayResponseType: TypeToken<PayResponse>()
