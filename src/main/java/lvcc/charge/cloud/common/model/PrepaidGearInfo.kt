/*
 * Prepaid amount option; only isSelected is var, and gearAmount must be passed in.
 */
package lvcc.charge.cloud.common.model

data class PrepaidGearInfo(
    val isFixedGear: Boolean? = true,
    var isSelected: Boolean? = false,
    val gearAmount: Double?,
)
