/*
 * Immutable payment reply in which domain and port number are non-null and every other field may
 * be null.
 */
package lvcc.charge.cloud.common.model.wash.response

data class WashPaymentResponse(
    val domain: String,
    val orderNum: String?,
    val payParams: WeChatPayParams?,
    val portNum: Int,
    val resultKey: String?,
    val simId: String?
)
