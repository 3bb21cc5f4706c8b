/*
 * Lists the monthly plan kinds, each with an integer type code and its display text.
 */
package lvcc.charge.cloud.common.model

enum class MonthlyType(
	val type: Int,
	val textInfo: String,
) {
	/**
	 * Codes run from 0 to 4 and match each constant's ordinal.
	 */
	MONTHLY_LIMITING_COUNT(0, "限次包月"),
	MONTHLY_LIMITING_TOTAL_TIME(1, "限总时长包月"),
	MONTHLY_LIMITING_CHARGING_ORDER(2, "限充电中订单包月"),
	MONTHLY_COUNT(3, "计次套餐"),
	MONTHLY_TIME(4, "计时套餐"),
}
