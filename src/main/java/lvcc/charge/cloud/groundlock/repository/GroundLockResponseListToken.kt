/*
 * Gson type token capturing List<GroundLockResponse> for parsing lock lists.
 */
package lvcc.charge.cloud.groundlock.repository

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.groundlock.GroundLockResponse

class GroundLockResponseListToken : TypeToken<List<GroundLockResponse>>() {}
