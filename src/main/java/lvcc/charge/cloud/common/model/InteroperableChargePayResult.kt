/*
 * Holds nullable string ids for the third-party equipment and connector, plus the order number.
 */
package lvcc.charge.cloud.common.model

data class InteroperableChargePayResult(
    val thirdEquipmentId:String?,
    val thirdConnectorId:String?,
    val orderNum:String?
)
