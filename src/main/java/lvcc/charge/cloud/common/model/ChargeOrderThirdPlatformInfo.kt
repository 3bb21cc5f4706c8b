/*
 * Holds one charge-order record as immutable, nullable values, with amounts and times kept as
 * strings and socRange left untyped.
 */
package lvcc.charge.cloud.common.model

/**
 * Being a data class, it compares, hashes and copies by every constructor property. No property
 * has a default, so each argument must be passed, though null is accepted.
 */
data class ChargeOrderThirdPlatformInfo(
    val platformType: Int?,
    val equipmentName: String?,
    val connectorId: String?,
    val connectorName: String?,
    val startChargeSeq: String?,
    val payWay: Int?,
    val status: Int?,
    val workTime: Int?,
    val payType: Int?,
    val priceBefore: Int?,
    val licenseNum: String?,
    val startTime: String?,
    val endTime: String?,
    val totalPower: String?,
    val totalElecMoney: String?,
    val totalSeviceMoney: String?,
    val totalMoney: String?,
    val originalTotalElecMoney: String?,
    val originalTotalSeviceMoney: String?,
    val originalTotalMoney: String?,
    val incrementAmt: String?,
    val incrementExplain: String?,
    val stopReason: String?,
    val actualElectricQuantity: String?,
    val startSoc: String?,
    val endSoc: String?,
    val socRange: Any?,
    val inTime: Long?,
    val actualTimeSeconds: String?
)
