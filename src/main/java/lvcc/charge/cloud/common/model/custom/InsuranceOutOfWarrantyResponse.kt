/*
 * Holds an insurance reply; only day and packageType can't be null.
 */
package lvcc.charge.cloud.common.model.custom

data class InsuranceOutOfWarrantyResponse(
    val isPopUp: Int?,
    val day: Int,
    val price: String?,
    val isExpire: Int?,
    val packageType: Int
)
