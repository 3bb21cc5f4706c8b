/*
 * Carries three non-null values: balances as a String, userPoint and orderCount as Int.
 */
package lvcc.charge.cloud.common.model.wash.response

data class PersonalCenterResponse(
        val balances: String,
        val userPoint: Int,
        val orderCount: Int
)
