package lvcc.charge.cloud.common.model.custom

/**
 * 会员卡信息UI页面状态
 */
sealed class MemberUiState {
    /**
     * 状态：加载中
     */
    object Loading : MemberUiState()

    /**
     * 状态：加载成功
     */
    data class Success(
        val isVisible: Boolean,
        val isSupportPayWayUse:Boolean,
        val discountContent: String,
    ) : MemberUiState()

    /**
     * 错误
     */
    data class Error(
        val exception: String
    ) : MemberUiState()
}
