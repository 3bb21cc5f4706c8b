/*
 * Immutable tag data; content and setLocation must be passed, though nullable.
 */
package lvcc.charge.cloud.common.model.custom

data class CustomElectronicTagInfo(
    val contentType: Int? = 0,      //内容类型
    val content: String?,         //内容
    val setLocation: Int?,        //定位

    // 标签显示状态
    val status: Int = 0,
)
