package lvcc.charge.cloud.common.model.event

import lvcc.charge.cloud.common.model.MapInfo

/**
 * 描述：消息内容实体类
 */
data class EventMapPageCityInfo (val cityInfoFromNear: MapInfo?, var msgIsHandler:Boolean=false)
