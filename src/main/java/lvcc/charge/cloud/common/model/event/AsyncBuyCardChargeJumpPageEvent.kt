/*
 * Page-jump event data; the last two fields are optional and default to null.
 */
package lvcc.charge.cloud.common.model.event

data class AsyncBuyCardChargeJumpPageEvent(
    val pageIndex: Int,
    val pageTip: String,
    val estateId: String?,
    val confirmBuyCardBurialPointCode: String? = null,
    val isElectronicChargeCardRetainPop: Boolean? = null
)
