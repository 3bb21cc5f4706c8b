/*
 * Carries charging card availability settings; every field is nullable, so absent values stay
 * null.
 */
package lvcc.charge.cloud.common.model

data class ChargingCardAvailableEnvConfig(
    val applyToApp: Int?,
    val canBuy: Boolean?,
    val buyMsg: String?,
)
