/*
 * Has the same thirteen fields, types and defaults as ScoreProductSpecification but is a separate
 * type, so the two can't be assigned to each other or compare equal.
 */
package lvcc.charge.cloud.common.model

data class ScoreProductSpecificationList (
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
