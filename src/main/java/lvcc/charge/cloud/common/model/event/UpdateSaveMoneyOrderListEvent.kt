package lvcc.charge.cloud.common.model.event

/**
 * * 更新省钱订单列表
 */
data class UpdateSaveMoneyOrderListEvent(val isRefresh: Boolean = false)
