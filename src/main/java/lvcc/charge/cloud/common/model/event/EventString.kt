package lvcc.charge.cloud.common.model.event

/**
 * 描述：传递字符串
 */
data class EventString (val eventInfo: String )
