/*
 * Holds one electronic card's balances, community, payment time, card type and status as strings
 * and integer codes, and is Serializable so it can be written with Java serialization.
 */
package lvcc.charge.cloud.common.model

import java.io.Serializable

/**
 * Amounts stay as strings, and deviceNumber and isSubsidyModule default to null and 0 when
 * omitted.
 */
data class MyElectronicCardInfo(
    val value: String,//服务费余额
    val preValue: String,
    val estateId: Int,//小区id
    val payDate: String,//支付时间
    val estateName: String?,//小区名称
    val userEstateCardId: String,//eka或ekaId
    val cardType: Int,
    val amount: String,//总充值金额
    val cardStatus: Int,
    var applyGeneralEstateList: List<UniversalCommunity>?,//跨小区充电功能适用小区列表
    val deviceNumber: Int? = null,
    val chargingOrderAmount :String?,//服务费已消费金额
    val givenValue : String?,// 充值赠送的值
    val canBuy : Boolean?,
    val isSubsidyModule:Int? = 0,//电子卡是否参加报名活动; 1参加活动,0不参加活动
) : Serializable
