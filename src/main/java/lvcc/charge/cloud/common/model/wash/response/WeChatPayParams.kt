package lvcc.charge.cloud.common.model.wash.response

import com.google.gson.annotations.SerializedName

/**
 * WeChat app-pay parameters of a wash order (the fields of WeChat's PayReq, as the server names them).
 */
data class WeChatPayParams(
    val appid: String?,
    val partnerid: String?,
    val prepayid: String?,
    @SerializedName("package") val packageValue: String?,
    val noncestr: String?,
    val timestamp: String?,
    val sign: String?
)
