/*
 * Fixed page size of 10 items for list page requests.
 */
package unnamed

/**
 * 列表分页的每页条数
 */
object CurrentPage {
    fun pageSize(): Int = 10
}
