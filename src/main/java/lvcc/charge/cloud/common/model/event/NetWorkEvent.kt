package lvcc.charge.cloud.common.model.event

/**
 * 描述：网络变化
 */
data class NetWorkEvent (val typeName: String, val netType: Int)
