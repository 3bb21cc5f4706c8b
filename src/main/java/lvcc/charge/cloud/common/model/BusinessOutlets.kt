package lvcc.charge.cloud.common.model

/**
 * 门店信息
 */
data class BusinessOutlets constructor(

        /**
         * 服务地址
         */
        val address: String? = null,

        /**
         * 区ID
         */
        val areaID: Long? = null,

        /**
         * 营业完毕时间
         */
        val businessHoursEnd: String? = null,

        /**
         * 营业备注
         */
        val businessHoursRemark: String? = null,

        /**
         * 营业开始时间
         */
        val businessHoursStart: String? = null,

        /**
         * 市ID
         */
        val cityID: Long? = null,

        /**
         * 市名称
         */
        val cityName: String? = null,

        /**
         * 联系人名称
         */
        val contactName: String? = null,

        /**
         * 联系电话
         */
        val contactPhone: String? = null,

        /**
         * 县ID
         */
        val countyID: Long? = null,

        /**
         * 县/区名称
         */
        val countyName: String? = null,

        /**
         * 门头照片
         */
        val doorHeaderIcon: String? = null,

        /**
         * 门店ID
         */
        val id: Long? = null,

        /**
         * 进驻时间
         */
        val inTime: String? = null,

        /**
         * 服务地址纬度
         */
        val lat: Double? = null,

        /**
         * 服务地址经度
         */
        val lng: Double? = null,

        /**
         * 快递编号
         */
        val mailNOS: String? = null,

        /**
         * 地图坐标类型
         */
        val mapType: Long? = null,

        /**
         * 门店名称
         */
        val name: String? = null,

        /**
         * 门店编号
         */
        val outletsNo: String? = null,

        /**
         * 所有人ID
         */
        val ownerID: Long? = null,

        /**
         * 省ID
         */
        val provinceID: Long? = null,

        /**
         * 省
         */
        val provinceName: String? = null,

        /**
         * 关联系统用户ID
         */
        val relationSystemUserID: Long? = null,

        /**
         * 门店状态
         */
        val status: Long? = null,

        val updateTime: String? = null

)
