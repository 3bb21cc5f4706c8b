/*
 * Holds the payment details of one savings card purchase, with every field nullable.
 */
package lvcc.charge.cloud.common.model

/**
 * No parameter has a default, so every argument must be passed, even when it is null. payAmount is
 * text, and payWay, cardType and status are raw integer codes.
 */
data class SaveMoneyCardPayDetailResponse(val phone: String?,
                                          val payWay:Int?,//支付类型
                                          val cardType:Int?,//卡类型 	cardType
                                          val payTime:Long?,//支付时间
                                          val orderNo:String?,//订单编号 	orderNo
                                          val status:Int?,//状态 	status
                                          val payAmount:String?//支付金额	payAmount
                                           )
