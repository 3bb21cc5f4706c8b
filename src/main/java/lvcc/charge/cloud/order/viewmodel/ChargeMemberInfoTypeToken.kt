/*
 * Gson type token that gives `fromJson` the full `ChargeMemberInfo` type.
 */
package lvcc.charge.cloud.order.viewmodel

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.custom.ChargeMemberInfo

internal class ChargeMemberInfoTypeToken : TypeToken<ChargeMemberInfo>()
