package lvcc.charge.cloud.common.model

/**
 * 扫码接口
 * 返回值
 */
data class DeviceRouteBean(
        /**
         * 是否需要跳转本模组
         */
        val jumpMoudleFlag: Any?,
        /**
         * 私有模组类型
         */
        val privateDeviceTag: Int,
        /**
         * 私有模组使用者标识 serial ID
         */
        val privateDeviceUserId: String,
        /**
         * 路由到云
         */
        val routeType: Int,
        /**
         * 扫码模组的id
         */
        val simId: String?
)
