/*
 * Holds one savings card order, from payment through validity period to refund, as an immutable
 * serializable record. Every field is nullable and defaults to null, so a record can be built with
 * only the fields that are known.
 */
package lvcc.charge.cloud.common.model

import java.io.Serializable

/**
 * Implementing Serializable lets instances go anywhere java.io.Serializable is required. payAmount
 * is kept as text rather than a number, and payWay, status and refundStatus are plain integer
 * codes with no mapping here.
 */
data class SaveMoneyCardOrderInfo(val orderNo: String? = null, // 订单编号
                                  val cardName: String? = null, // 类型名称
                                  val payAmount: String? = null, // 金额
                                  val payWay:Int? = null,//支付类型
                                  val status:Int? = null,
                                  val payTime: Long? = null, // 支付时间
                                  val startTime: Long? = null, // 开卡时间
                                  val endTime: Long? = null, // 到期时间
                                  val inTime: Long? = null, // 创建时间
                                  val updateTime: Long? = null, // 更新时间
                                  val refundOrderNo:String?=null,//退款订单编号
                                  val refundStatus:Int?= null):Serializable//退款状态
