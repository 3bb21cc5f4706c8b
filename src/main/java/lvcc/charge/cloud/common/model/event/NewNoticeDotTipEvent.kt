package lvcc.charge.cloud.common.model.event

/**
 * 描述：小区首页是否新通知
 */
data class NewNoticeDotTipEvent(val isShow: Boolean, val showType: Int? = -1, val estateId: Int? = -1)
