package lvcc.charge.cloud.common.model.custom

/**
 * Only inTime is nullable; all other fields must be supplied.
 */
data class ChargeMemberInfo(
    val orderNum:String,//订单编号
    val buyDayStr:String,//会员类型
    val payWayName:String,//支付方式
    val buyTime:String,//购买时间
    val orderPrice:String,//金额
    val payStatus: PayStatus,//状态
    val inTime:String?,//有效时间
    val buyPhone:String,//购买手机
    val isShowSafeService:Boolean,
)
