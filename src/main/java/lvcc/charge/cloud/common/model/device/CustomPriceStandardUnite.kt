package lvcc.charge.cloud.common.model.device

/**
 * isCheck is mutable and counted in equals and hashCode.
 */
data class CustomPriceStandardUnite(
    val prePidCollectFeeType: Int = -1,//前置计费类型
    val collectFeeType: Int,//计费类型
    val fullBlackout: Int,//全时段  0=然后时段费用 1=全时电费或全时段服务费
    val amount: String,//单价或起步价
    val unit: String,//服务费单位
    var isCheck: Boolean = false,
)
