package unnamed

/**
 * 退款原因：[id] 为提交给服务端的原因编码，[reason] 为展示文字；[isSelected] 由选择列表维护
 */
data class RefundReason(val id: Int, val reason: String) {
    var isSelected: Boolean = false
}
