/*
 * Describes one nearby service place, listed in the details and data lists of the peripheral
 * service beans.
 */
package lvcc.charge.cloud.common.model

/**
 * Only lat, lng and uid cannot be null.
 */
data class StationPeripheralServiceDetailBean(
    val address: String?,
    val area: String?,
    val brand: String?,
    val city: String?,
    val distance: Double?,
    val estateId: String?,
    val lat: Double,
    val lng: Double,
    val name: String?,
    val photos: String?,
    val province: String?,
    val status: Int?,
    val telephone: String?,
    val type: Int?,
    val uid: String
)
