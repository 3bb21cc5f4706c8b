/*
 * Carries one destination; only address and distance are required non-null.
 */
package lvcc.charge.cloud.common.model

data class DestinationDataInfo(
        val name: String?,
        val lat: Number?,
        val lng: Number?,
        val address: String,
        val distance:Double)
