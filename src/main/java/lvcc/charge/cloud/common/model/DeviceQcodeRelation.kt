package lvcc.charge.cloud.common.model

/**
 * 扫描二维码界面
 * 数据模型
 */
data class DeviceQcodeRelation(

        //端口号
        val portNum: String?
)
