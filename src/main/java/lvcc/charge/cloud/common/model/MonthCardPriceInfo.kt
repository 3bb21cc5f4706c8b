/*
 * Pairs an integer operation type with the package description text.
 */
package lvcc.charge.cloud.common.model

data class MonthCardPriceInfo(
	val operationType: Int,
	/**
	 * 套餐信息
	 */
	val rechargeMothInfo: String
)
