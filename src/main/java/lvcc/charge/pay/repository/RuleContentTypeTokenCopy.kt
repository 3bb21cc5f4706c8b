/*
 * A second TypeToken over RuleContentInfo, with the same type as RuleContentTypeToken.
 */
package lvcc.charge.pay.repository

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.RuleContentInfo

class RuleContentTypeTokenCopy : TypeToken<RuleContentInfo>()
