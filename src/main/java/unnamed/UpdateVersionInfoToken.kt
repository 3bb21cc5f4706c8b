/*
 * Captures UpdateVersionInfo as a Gson type token for the synchronous parser.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.UpdateVersionInfo

internal class UpdateVersionInfoToken:TypeToken<UpdateVersionInfo>()
