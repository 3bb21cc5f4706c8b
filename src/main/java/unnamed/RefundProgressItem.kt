package unnamed

/**
 * 退款进度中的一步；showPhone 为 true 时显示联系电话。
 */
data class RefundProgressItem(
    val title: String?,
    val subtitle: String?,
    val desc: String?,
    val showPhone: Boolean? = false,
    val phone: String? = null
)
