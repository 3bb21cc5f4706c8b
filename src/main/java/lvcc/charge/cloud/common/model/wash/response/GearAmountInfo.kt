/*
 * Holds one amount record and who created and updated it, linked to a price standard by its id;
 * only amount may be null.
 */
package lvcc.charge.cloud.common.model.wash.response

import java.math.BigDecimal

data class GearAmountInfo(
    /**
     * 档位金额（查询时需要，根据计费标准查询出一条计费标准明细）
     */
    val amount: BigDecimal?,
    val createUserId: Int,
    val createUserName: String,
    val id: Int,
    val inTime: String,
    /**
     * 计费表关联Id
     */
    val priceStandardId: Int,
    val updateTime: String,
    val updateUserId: Int,
    val updateUserName: String
)
