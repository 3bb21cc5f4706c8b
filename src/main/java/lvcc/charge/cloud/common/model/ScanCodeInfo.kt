/*
 * Immutable data holder whose fields are all nullable; only alipayQrcodeIdentify has a default,
 * "0".
 */
package lvcc.charge.cloud.common.model

data class ScanCodeInfo(
    val device: DeviceBean?,
    val deviceQcodeRelation: DeviceQcodeRelation?,
    val deviceRouteBean: DeviceRouteBean?,
    val platAccessJudgment: String?,
    val carWasherDevice: DeviceRouteBean?,
    val errorMsg: String?,
    val alipayQrcodeIdentify: String? = "0",
)
