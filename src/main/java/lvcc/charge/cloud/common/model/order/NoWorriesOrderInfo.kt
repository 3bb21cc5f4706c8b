/*
 * Pairs an integer code with a nullable list of untyped, nullable entries.
 */
package lvcc.charge.cloud.common.model.order

data class NoWorriesOrderInfo(

    val data: List<Any?>?,
    val code: Int
)
