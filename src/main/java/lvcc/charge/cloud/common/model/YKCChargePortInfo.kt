package lvcc.charge.cloud.common.model

/**
 * 充电枪接口
 * @property portStatus 接口状态
 */
data class YKCChargePortInfo(val portNum: Int?, val portName: String?, val portStatus: Int?)
