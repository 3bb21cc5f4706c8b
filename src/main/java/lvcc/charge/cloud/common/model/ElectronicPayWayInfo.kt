/*
 * Holds the charging card details for offering the card as a payment option: card id and number,
 * owning estate, balance and face values.
 */
package lvcc.charge.cloud.common.model

/**
 * Every field is nullable; the balance and the in-estate flag are strings, not numbers or
 * booleans.
 */
data class ElectronicPayWayInfo(
    /**
     * 充电卡面额信息
     */
    val chargingPackages: List<ElectronicCardFaceValue>?,
    /**
     * 充电卡id
     */
    val chargingCardManagementId: Int?,
    /**
     * 充电卡所属园区id
     */
    val electronicChargeCardEstateId: String?,
    /**
     * 当前充电卡余额
     */
    val userEstateCardBalance: String?,
    /**
     * 是否电子充电卡
     */
    val isElectronicChargeCard: Boolean?,
    /**
     * 充电卡卡号
     */
    val chargingCardNo: String?,
    /**
     * 当前是否在充电卡所在园区内
     */
    val currentEstateFlag: String?
)
