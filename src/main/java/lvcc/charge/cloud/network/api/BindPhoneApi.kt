/*
 * Declares two form POSTs for changing the bound phone number: one requests a code for a number,
 * the other binds that number with the code.
 */
package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.login.BindPhoneResultBean
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 绑定（更换）手机号
 */
interface BindPhoneApi {

    /**
     * The returned Int may be null.
     */
    @FormUrlEncoded
    @POST("/appBaseApi/bindPhone/getBindPhoneCode")
    suspend fun getBindPhoneCode(@Field("phone") phone: String): BaseResponse<Int?>

    /** 绑定成功后返回新的 userToken/refreshToken */
    @FormUrlEncoded
    @POST("/appBaseApi/bindPhone/bindPhone")
    suspend fun bindPhone(@Field("phone") phone: String, @Field("randCode") randCode: String): BaseResponse<BindPhoneResultBean>
}
