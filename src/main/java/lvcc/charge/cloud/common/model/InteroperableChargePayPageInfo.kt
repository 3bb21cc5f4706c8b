/*
 * Holds nullable pay-page values, including device details and a free-parking duration stored as
 * text.
 */
package lvcc.charge.cloud.common.model

data class InteroperableChargePayPageInfo(
    val businessInvoiceFlag:Boolean?,
    val lastCharge:Long?,
    val bindPhone:Int?,
    val entrance:Int?,
    val device: InteroperableDeviceInfo?,
    val nowTime:Long?,
    val parkingFreeDuration:String?
)
