package lvcc.charge.cloud.common.model.event

/**
 * 描述：地图是否要重新定位
 */
data class EventMapReloadLocation (val isReload: Boolean)
