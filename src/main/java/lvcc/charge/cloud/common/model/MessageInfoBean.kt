package lvcc.charge.cloud.common.model

/**
 * One message of "my messages": its type (MessageTypeEnum codes), when it came (millis) and its content, a JSON
 * text of [MessageContent].
 */
data class MessageInfoBean(
    val id: String? = null,
    val messageType: Int? = null,
    val inTime: Long? = null,
    val content: String? = null
)
