/*
 * Holds one charging device's location, ownership and status details as an immutable data class
 * whose fields all accept null.
 */
package lvcc.charge.cloud.common.model

data class InteroperableDeviceInfo(
    val id: Int?,
    val name: String?,
    val cooperationType: Int?,
    val address: String?,
    val lng: Double?,
    val lat: Double?,
    val status: Int?,
    val estateId: Int?,
    val estateName: String?,
    val electricType: Int?,
    val maxWatt: String?,
    val online: Int?,
    val deviceFamily: Int?
)
