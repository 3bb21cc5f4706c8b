/*
 * Pairs an electric type code with a title, and either may be null.
 */
package lvcc.charge.cloud.common.model

data class ParkingFreeDuration(
    val electricType:Int?,
    val title:String?,
)
