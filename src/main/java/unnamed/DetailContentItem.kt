package unnamed

/**
 * 个人信息内容详情的一项：至多三个字段，内容详情弹窗按行数展示前一、二或三个。
 */
data class DetailContentItem(val field1: String?, val field2: String?, val field3: String?)

/** 服务端下发的内容详情，同一项（三个字段）。 */
typealias ContentDetail = DetailContentItem
