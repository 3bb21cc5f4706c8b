/*
 * Holds one page of month-card results: paging counters plus that page's entries.
 */
package lvcc.charge.cloud.common.model

data class MonthCardResponse(
    val pageNum: Int,
    val pageSize: Int,
    val size: Int,
    val startRow: Int,
    val endRow: Int,
    val total: Int,
    val pages: Int,
    val list: List<MonthCardInfo>
)
