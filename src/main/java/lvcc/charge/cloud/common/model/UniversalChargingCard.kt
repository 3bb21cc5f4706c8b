/*
 * Holds nullable card and estate fields; isSelected alone is mutable, defaults to false, and
 * counts in equals.
 */
package lvcc.charge.cloud.common.model

data class UniversalChargingCard(
    val estateId: Int?,
    val estateName: String?,
    val charingElectricId: Int?,
    val balance: Double?,
    val chargingCardNo: String?,
    val currentEstateFlag: Int?,
    val isElectronicChargeCard: Boolean?,
    var isSelected: Boolean = false
)
