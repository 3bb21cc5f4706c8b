package lvcc.charge.cloud.common.model

/**
 * 第三方扫码结果
 *
 * @param FailReason #失败原因
 * */
data class ThirdScanResult(
    val SuccStat: Int?,
    val ConnectorID: String?,
    val ConnectorIDs: String?,
    val FailReason: Int?,
    val interConnection: Int?
    ,val thirdConnectorId : Int?
    ,val deviceFamily: Int?
    ,val platformType:Int?
)
