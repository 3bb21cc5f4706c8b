/*
 * Groups an optional list of CarFleetBalanceRecord entries with a count that defaults to 0 and an
 * optional otherMap.
 */
package lvcc.charge.cloud.common.model

data class CarFleetBalanceEntity (
        val data: List<CarFleetBalanceRecord>? = null,
        val count: Int? = 0,
        val otherMap: BigCustomerBalanceEntity? = null
)
