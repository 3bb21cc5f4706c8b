/*
 * Holds one recharge order record as an immutable value. Every property is nullable and has a
 * default, so an instance can be built from any subset of fields. Being a data class, it supplies
 * equals, hashCode, toString, copy and componentN over all the properties.
 */
package lvcc.charge.cloud.common.model

/**
 * All properties default to null except orderPrice and payPrice, which default to 0.0. Omitting a
 * price therefore reads as zero, but an explicitly passed null must still be handled. Amounts such
 * as fee and receivedAmount are strings, and times appear both as Long (inTime) and as String
 * (updateTime).
 */
data class RechargeOrderListBean(
    val businessType: Long? = null,
    val cardId: String? = null,
    val chargeOrderNum: String? = null,
    val clearDate: String? = null,
    val disUseFlag: String? = null,
    val estateId: String? = null,
    val estateName: String? = null,
    val fee: String? = null,
    val id: String? = null,
    val insurance: String? = null,
    val insurancePrice: String? = null,
    val inTime: Long? = null,
    val orderNum: String? = null,
    val orderPrice: Double? = 0.0,
    val ownerId: String? = null,
    val ownerName: String? = null,
    val packageType: String? = null,
    val payAccId: String? = null,
    val payChannel: String? = null,
    val payDetails: String? = null,
    val payEntrance: String? = null,
    val payInitialEntrance: String? = null,
    val payPrice: Double? = 0.0,
    val payWay: Int? = null,
    val rate: String? = null,
    val receivedAmount: String? = null,
    val refundStatus: String? = null,
    val resultRefundAmount: String? = null,
    val status: Int? = null,
    val sysUserId: String? = null,
    val targetUserId: String? = null,
    val targetUserPhone: String? = null,
    val tmpId: String? = null,
    val tradeNo: String? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    val userId: String? = null,
    val userPhone: String? = null,
    val userCardId: String? = null
)
