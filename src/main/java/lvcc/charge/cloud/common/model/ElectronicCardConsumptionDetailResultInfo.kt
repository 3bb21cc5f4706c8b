/*
 * Wraps one page of consumption rows with paging counts.
 */
package lvcc.charge.cloud.common.model

/**
 * Only the two flags are mutable after construction.
 */
data class ElectronicCardConsumptionDetailResultInfo(
    val data: List<ElectronicCardConsumptionDetailInfo>? = null,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    var isAllLoad: Boolean = true,
    var isRefresh: Boolean = false,
    val otherMap: ResultOtherMap? = null,
    val otherData: String,
)
