package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.ChargePayInfo

/**
 * @Description: gson解析
 */
internal class ChargePayInfoTypeToken : TypeToken<ChargePayInfo>()
