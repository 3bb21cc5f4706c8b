package lvcc.charge.cloud.common.model

import java.io.Serializable

//支付时间，金额，支付方式，优惠金额
data class MyElectronicOrderDetailInfo(
    var amount: String?,
    val cardType: Int,
    val clearDate: Int,
    val estateId: Int,
    val estateName: String?,
    val givePrice: String,
    val inTime: String,
    val orderNum: String,
    val orderPrice: String,
    val payPrice: String,
    val payTime: String?,
    val payWay: Int,
    //已退款3 退款中2  未退款1
    var refundStatus: Int,
    //已退款3 退款中2  未退款1
    val refundOrderStatus: Int?,
    // 已支付2  未支付1
    var status: Int,
    val giftAmount: String?,
    val type: Int?,
    val userEstateCardId: String?,
    val refundApplyTips: String?,
    //退款金额
    var refundPrice: Double?=0.0,
    //是否为用户(可退款，可开票)
    var targetUserId: String?="",
    //多个充电卡退款时，传此userCardId
    var userCardId: String?="",
    //是否支持线下退款
    var isOfflineRefund: Boolean=false,
    val userPhone: String?,
    //申请类型: 1线上申请 2线下退款申请
    val refundType: Int,
    val isShowOpenInvoice: Boolean = false
): Serializable
