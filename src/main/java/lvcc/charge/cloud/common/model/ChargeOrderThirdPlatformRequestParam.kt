/*
 * Query filter for a paged list of third-party charge orders, defaulting to page 1 with 10 per
 * page.
 */
package lvcc.charge.cloud.common.model

data class ChargeOrderThirdPlatformRequestParam(
    val page:Int? = 1,
    val limit:Int = 10,
    val dateRange:String? = null,
    val status:Int? = null,
    val platformType:Int? = 7,
)
