/*
 * Carries one page of electronic orders with its paging numbers and two mutable flags; the order
 * list may be null.
 */
package lvcc.charge.cloud.common.model

data class MyElectronicOrderListInfo(
    val list: List<MyElectronicOrderDetailInfo>? = null,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int,
    //是否是加载，部分可退款，用于退款成功后刷新列表
    var isAllLoad: Boolean = true,
    //是否滚动刷新逻辑 (true表示滚动刷新数据，false表示默认刷新逻辑)
    var isRefresh: Boolean = false
)
