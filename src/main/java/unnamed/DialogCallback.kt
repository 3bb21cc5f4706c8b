package unnamed

/**
 * 对话框回调接口
 * 用于统一处理对话框显示
 */
interface DialogCallback {
    /**
     * 加载状态变化
     */
    fun onLoadingChanged(isLoading: Boolean) {}

    /**
     * 显示消息
     */
    fun onShowMessage(message: String, errorCode: String) {}

    /**
     * 需要显示对话框
     *
     * @param errorCode 错误码
     * @param message 错误消息
     * @param dialogType 对话框类型
     * @param dialogAction 按钮动作
     * @param onConfirmed 展示型对话框确认回调
     * @return 是否成功处理
     */
    fun onNeedDialog(
        errorCode: String,
        message: String,
        dialogType: String,
        dialogAction: String,
        onConfirmed: (() -> Unit)? = null
    ): Boolean = false

    /**
     * This is the only member without a default body, so every implementer must provide it.
     */
    fun onError(code: Int, message: String?)

    fun onDismiss() {}

    fun onRetry() {}

    fun onStart() {}

    fun onFinish() {}
}
