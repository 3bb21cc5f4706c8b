/*
 * Wraps one page of cards with paging fields and valid and invalid card counts.
 */
package lvcc.charge.cloud.common.model

data class MyElectronicCardListInfo(
    val list: List<MyElectronicCardInfo>? = null,
    val total: Int,
    val pageNum: Int,
    val pageSize: Int,
    val cardCount:Int,
    val invalidCardCount:Int
)
