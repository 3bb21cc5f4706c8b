/*
 * Groups six required, non-null Long settings in one immutable value with structural equality.
 */
package lvcc.charge.cloud.common.model.order

data class UserChargerConfig(
    val fullTime:Long,
    val idleTime:Long,
    val maxWatt:Long,
    val minWatt:Long,
    val refundTime:Long,
    val unusualTime:Long
)
