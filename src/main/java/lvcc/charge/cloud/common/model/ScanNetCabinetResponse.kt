/*
 * Response holder where only code is required; other fields default to null.
 */
package lvcc.charge.cloud.common.model

data class ScanNetCabinetResponse(
    //电池规格类型信息
    val batterySpecs: DepositRecord? = null,
    //网点信息
    val businessOutlets: BusinessOutlets? = null,
    val code: String
)
