/*
 * Captures RuleContentInfo as a Gson TypeToken, keeping its full type.
 */
package lvcc.charge.pay.repository

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.RuleContentInfo

class RuleContentTypeToken : TypeToken<RuleContentInfo>()
