/*
 * Immutable record for one score-product specification, with its prices, score cost and stock
 * fields; the data class supplies equals, hashCode and copy.
 */
package lvcc.charge.cloud.common.model

/**
 * Only productid, sellingPrice, sellingScore, specificationType and stockLimitFlag have no
 * default, so every construction must pass them.
 */
data class ScoreProductSpecification (
    val costPrice: Double? = null,
    val id: Long? = null,
    val inTime: String? = null,
    val marketPrice: Double? = null,
    val productid: Long,
    val sellingPrice: Double,
    val sellingScore: Long,
    val specificationName: String? = null,
    val specificationType: Long,
    val specificationurl: String? = null,
    val stockLimitFlag: Long,
    val stockNum: Long? = null,
    val updateTime: String? = null
)
