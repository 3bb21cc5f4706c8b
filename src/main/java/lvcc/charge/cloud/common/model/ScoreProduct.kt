/*
 * Holds one score product record as an immutable value, with its specification data nested in
 * scoreProductSpecification and scoreProductSpecificationList.
 */
package lvcc.charge.cloud.common.model

/**
 * Every property defaults to null except paidNumber, productSource, productType and
 * thirdSourceName, which are non-null and have no default, so each construction must pass them.
 * Being a data class, its equality and copy cover all properties, lists included.
 */
data class ScoreProduct(
	val buyIsLimit: Long? = null,
	val buyLimitNum: Long? = null,
	val buyLimitType: Long? = null,
	val categoryid: Long? = null,
	val categoryName: String? = null,
	val coverurl: String? = null,
	val days: Long? = null,
	val id: Long? = null,
	val inTime: Long? = null,
	val isRecommend: Long? = null,
	val isShow: Long? = null,
	val mainurl: String? = null,
	val mainUrls: List<String>? = null,
	val markurl: String? = null,
	val paidNumber: Long,
	val price: Long? = null,
	val productDetails: String? = null,
	val productName: String? = null,
	val productSource: Long,
	val productSpecification: Long? = null,
	val productType: Long,
	val recommendSort: Long? = null,
	val salesVolume: Long? = null,
	val scoreProductSpecification: ScoreProductSpecification? = null,
	val scoreProductSpecificationList: List<ScoreProductSpecificationList>? = null,
	val selloutFlag: Long? = null,
	val sort: Long? = null,
	val status: Long? = null,
	val stockIsLimit: Long? = null,
	val stockNum: Long? = null,
	val thirdSourceName: String,
	val type: Long? = null,
	val updateTime: Long? = null,
	val virtualItem: String? = null
)
