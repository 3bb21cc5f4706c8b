package lvcc.charge.cloud.common.model.custom

/**
 * 两轮车服务费 数据实体
 */
class TwoWheelsServiceFeeCustomInfo(

        /** 服务费 文案   */
        val serviceFee: String = "",

        /** 服务费 计费 单位提示语  */
        val serviceTimeUnit: String = ""


)
