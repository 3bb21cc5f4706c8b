/*
 * Captures BaseResponse<UpdateVersionInfo> as a type token so Gson can deserialize the wrapped
 * reply.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.UpdateVersionInfo
import lvcc.charge.cloud.network.response.BaseResponse

internal class BaseResponseToken: TypeToken<BaseResponse<UpdateVersionInfo>>()
