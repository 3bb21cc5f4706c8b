/*
 * Immutable record describing one payment option by its icon URL, display name and numeric id.
 */
package lvcc.charge.cloud.common.model.wash.response

data class WashPayWayInfo(
    val iconImgUrl: String,
    val payName: String,//：支付方式名称
    val payWay: Int//：支付方式id
)
