package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.ChargePayInfo

/**
 * 声明Type时实现TypeToken<T>即可
 */
class ChargePayInfoType : TypeToken<ChargePayInfo>()
