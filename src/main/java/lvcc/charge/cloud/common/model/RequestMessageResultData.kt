/*
 * Wraps a message query result with its code, count and optional messages; isAllLoad and isRefresh
 * stay mutable.
 */
package lvcc.charge.cloud.common.model

data class RequestMessageResultData(
    val code: Int,
    val data: List<MessageInfoBean>? = null,
    val count: Int,
    var isAllLoad: Boolean =true,
    var isRefresh: Boolean = false,
    val otherMap: ResultOtherMap?=null,
    val msg: String?=null
)
