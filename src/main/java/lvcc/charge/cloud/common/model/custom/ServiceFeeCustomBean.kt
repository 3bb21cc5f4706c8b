package lvcc.charge.cloud.common.model.custom

/**
 * 各个车型服务费 信息实体
 */
class ServiceFeeCustomBean(

        /** 套餐单价 相应档位下的服务费   */
        var gearServiceFee: String = "0",

        /** 开关切换的UI文案   */
        val serviceFeeTipContent: String = "",

        /** 切换车型标签UI的服务费   */
        val singleServiceFee: String = "",

        val modelServiceFeeUnit: String,

        val servicePreTipMsg: String? = null
)
