/*
 * Holds the data returned for a payment request in one record, with fields for several payment
 * channels side by side. It extends BasePayResponse and implements CommonPaymentFlag.
 */
package lvcc.charge.cloud.common.model

/**
 * Some pairs differ only by letter case, such as timeStamp and timestamp, or appId and appid, and
 * they are separate properties. Only the fields typed with a question mark accept null. systemDate
 * is a var that is part of the generated equals and hashCode, so changing it after the object is
 * put in a hash-based collection changes its hash.
 */
data class PayResponse(
    val isFree: String?,
    val domain: String,
    val orderNum: String,
    val portNum: Int,
    val resultKey: String?,
    val simId: String,
    val appId: String,
    val nonceStr: String,
    val `package`: String,
    val payAccId: String,
    val payChannel: String,
    val paySign: String,
    val signType: String,
    val timeStamp: String,
    val tradeNo: String,
    val timestamp: String, //微信相关
    val appid: String,
    val noncestr: String,
    val prepayid: String,
    val partnerid: String,
    val sign: String,
    val platAccessJudgment: String,
    val errorMsg: String, //农行相关
    val response: String,
    val showBill: String,
    val code: String,
    val userInput: Any,
    val abcH5Url: String,
    val payWay: String,
    val outChainPayUrl: String,
    val orderNo: String,
    val rechargeMoney: String,
    val crc: String,
    val status: Int,
    val estateId: Int?,
    val deviceFamily: String?,
    val message: String?,
    var systemDate: String? = ""
) : BasePayResponse(), CommonPaymentFlag
