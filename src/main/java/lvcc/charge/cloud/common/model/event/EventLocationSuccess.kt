package lvcc.charge.cloud.common.model.event

/**
 * 描述：定位是否成功
 */
data class EventLocationSuccess (val city: String, val lat: String, val lng: String)
