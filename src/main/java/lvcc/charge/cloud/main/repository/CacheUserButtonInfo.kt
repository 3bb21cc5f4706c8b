/*
 * Saves the server's user button list to UserButtonStore as JSON, but only when the data is a
 * non-empty list that serializes to valid JSON.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.UserButtonInfo
import lvcc.charge.cloud.framework.ext.isJson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.UserButtonStore

fun cacheUserButtonInfo(userButtonResp: BaseResponse<List<UserButtonInfo>>) {
    // Null data saves nothing and leaves the store untouched.
    userButtonResp.data?.let {
        // Only store a non-empty list that serializes to valid JSON
        if (it.isNotEmpty() && it.toJson().isJson()) {
            UserButtonStore.save(it.toJson().orEmpty())
        }
    }
}
