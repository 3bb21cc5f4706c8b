/*
 * Bundles overdue-payment request parameters into one immutable value; most fields carry defaults,
 * so callers pass only what differs.
 */
package lvcc.charge.cloud.common.model.custom

data class CustomOverduePaymentRequest(
    val tabPos: Int = 0,
    val crc: String,
    val rechargeId: String = "",
    val customAmount: String?, //自定义的 可能是null
    val payNumber: String = "",
    val selectPos: Int = -1,
    val isInsuranceSelect: Boolean = false,
    val insurancePrice: String = "",
    val packageType: Int = -1,
    val userCardId: String = "",
    val estateId:String?= "",
    val requestCk:String? = "",
    val appPayType:String? = "0",
    val payType:String? = "6",
    val entrance: String? = "5",
    val insuranceCouponRecordId: Int = 0,
)
