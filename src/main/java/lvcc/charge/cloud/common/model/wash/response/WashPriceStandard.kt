package lvcc.charge.cloud.common.model.wash.response

import java.math.BigDecimal

/**
 * 洗车价格标准
 */
data class WashPriceStandard(
    val createUserId: Int,
    val createUserName: String,
    val foam: BigDecimal?,
    val gearAmountList: List<GearAmountInfo>?,
    val id: Int,
    val inTime: String?,
    val inflate: BigDecimal?,
    val maxWorkTime: Int,
    val maxWorkTimeSwitch: Int?,
    val minChargeAmount: BigDecimal?,
    val name: String,
    val ownerId: Int,
    val prepaidAmount: BigDecimal?,
    val minChargeAmountSwitch: Int?,
    val sanitize: BigDecimal?,
    val sysUserId: Int,
    val updateTime: String,
    val updateUserId: Int,
    val updateUserName: String,
    val vacuum: BigDecimal?,
    val version: Int,
    val washHand: BigDecimal?,
    val water: BigDecimal?
)
