/*
 * Carries a debt notice with an estate id, device family and message, all nullable.
 */
package lvcc.charge.cloud.common.model

data class ElectronicDebtBean (
    val estateId: Int?,
    val deviceFamily: String?,
    val message: String?
)
