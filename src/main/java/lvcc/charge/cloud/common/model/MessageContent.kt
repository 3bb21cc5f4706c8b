/*
 * Holds a message body and title, both nullable and empty by default.
 */
package lvcc.charge.cloud.common.model

data class MessageContent(
    val message: String? = "",
    val title: String? = ""
)
