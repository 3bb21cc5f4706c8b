/*
 * Immutable record of one device scan result, holding device identifiers, routing type, status and
 * an error message; four fields accept null.
 */
package lvcc.charge.cloud.common.model

data class OldScanInfo(
    val deviceFamily: Int,
    val deviceId: Int,
    val jumpMoudleFlag: Any?,
    val portNum: Int?,
    val privateDeviceTag: Int?,
    val privateDeviceUserId: String,
    val routeType: Int,
    val scanFromSid: String,
    val sid: Int?,
    val simId: String,
    val sn: String,
    val status: Int,
    val platAccessJudgment: String,
    /**
     * 错误信息
     */
    val errorMsg: String,
)
