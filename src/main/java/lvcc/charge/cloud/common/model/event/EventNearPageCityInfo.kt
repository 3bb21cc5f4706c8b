package lvcc.charge.cloud.common.model.event

import lvcc.charge.cloud.common.model.MapInfo

/**
 * 描述：消息内容实体类
 */
data class EventNearPageCityInfo (val cityInfoFromMap: MapInfo?, var msgIsHandler:Boolean=false)
