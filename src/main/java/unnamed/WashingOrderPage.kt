package unnamed

/**
 * One page of wash orders as the order list shows it: the page's records, the total the server
 * counts, and whether a request is running.
 */
data class WashingOrderPage(
    val record: List<WashOrderItem> = emptyList(),
    val nextPageIndex: Int = 1,
    val total: Int = 0,
    val isLastPage: Boolean = false,
    val isLoading: Boolean = false
) {
    val items: List<WashOrderItem> get() = record

    /** More pages follow while fewer than total records are loaded up to this page (10 a page). */
    fun hasNextPage(): Boolean = !isLastPage && nextPageIndex * 10 < total
}

typealias WashOrderListUiState = WashingOrderPage
