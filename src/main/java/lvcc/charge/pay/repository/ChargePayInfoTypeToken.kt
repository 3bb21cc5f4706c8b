/*
 * Wraps ChargePayInfo in a TypeToken subclass so Gson can deserialize that type.
 */
package lvcc.charge.pay.repository

import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.model.ChargePayInfo

class ChargePayInfoTypeToken : TypeToken<ChargePayInfo>()
