/*
 * Gson TypeToken capturing RuleContentInfo for deserializing rule content JSON.
 */
package lvcc.charge.pay.viewmodel

import com.google.gson.reflect.TypeToken

import lvcc.charge.cloud.common.model.RuleContentInfo

class RuleContentTypeToken : TypeToken<RuleContentInfo>()
