package lvcc.charge.cloud.common.model.event

/**
 * 描述：消息内容实体类
 */
data class EventStatus (val status: Int,val eventStr: String)
