/*
 * Lists the month card kinds, each pairing an integer type code with its display text.
 */
package lvcc.charge.cloud.common.model

enum class MonthlyCardType(
	val type: Int,
	val textInfo: String,
) {
	/**
	 * Codes run from 0 to 5 in declaration order, so each type equals its ordinal.
	 */
	MONTHLY_CAR_IDENTIFY(0, "车辆识别卡"),
	MONTHLY_COMMON_CARD(1, "普通卡"),
	MONTHLY_ONLY_CHARGE_CARD(2, "充电包月卡（仅充电）"),
	MONTHLY_CARD_COUPON(3, "卡券"),
	MONTHLY_ONLY_STOP(4, "停车包月卡（仅停车）"),
	MONTHLY_STOP_AND_CHARGE(5, "包月通卡（充电+停车）"),
}
