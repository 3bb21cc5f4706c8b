/*
 * Describes one recharge option: amounts, limits, gift money and whether it is checked.
 */
package lvcc.charge.cloud.common.model

/**
 * Gear, gift, limits, minimum and isCheck are var, so changing them also changes equals and
 * hashCode.
 */
data class ReChargeSends(
    val areaId: Int,
    val areaType: Int,
    val crc: String,
    val createUserId: Int,
    val customAmountFlag: Int,
    var defaultGear: Int,
    var giftMoney: Int,
    val id: Int,
    val infoName: Any,
    val isActive: Int,
    var mininumMoney: String?,
    val ownId: Int,
    val rechargeId: Int?,
    val type: Int,
    var maxRechargePrice: Int,//充值上限
    var minRechargePrice: Int,//充值下限
    var isCheck: Boolean
)
