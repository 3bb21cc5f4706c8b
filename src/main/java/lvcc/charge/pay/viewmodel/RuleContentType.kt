package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.RuleContentInfo

/**
 * 声明Type时实现TypeToken<T>即可
 */
class RuleContentType : TypeToken<RuleContentInfo>()
