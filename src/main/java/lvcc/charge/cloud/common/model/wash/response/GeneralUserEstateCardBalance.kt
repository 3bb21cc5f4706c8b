/*
 * Holds one user's card balance record as an immutable Kotlin data class, which gives value-based
 * equality, hashing and copy.
 */
package lvcc.charge.cloud.common.model.wash.response

import java.math.BigDecimal

/**
 * Only charingElectricId and givenValue may be null; balance is a BigDecimal while value and
 * givenValue are Double.
 */
data class GeneralUserEstateCardBalance(
        val cardType: Int,
        val chargingCardNo: String,
        val charingElectricId: String?,
        val balance: BigDecimal,
        val electronicChargeCard: Boolean,
        val electronicChargeCardEstateId: Int,
        val electronicChargingCardCheckFlag: String,
        val electronicChargingCardTargetClose: Boolean,
        val estateId: Int,
        val givenValue: Double?,
        val id: Int,
        val userId: Int,
        val value: Double,
        val version: Int
)
