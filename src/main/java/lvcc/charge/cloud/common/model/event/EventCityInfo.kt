package lvcc.charge.cloud.common.model.event

/**
 * 描述：消息内容实体类
 */
data class EventCityInfo (val cityInfo: String,var msgIsHandler:Boolean=false)
