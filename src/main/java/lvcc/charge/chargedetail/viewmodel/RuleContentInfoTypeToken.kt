package lvcc.charge.chargedetail.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.RuleContentInfo

/**
 *构建RuleContentInfo的TypeToken，用于Json解析时传递类型
 */
class RuleContentInfoTypeToken : TypeToken<RuleContentInfo>()
