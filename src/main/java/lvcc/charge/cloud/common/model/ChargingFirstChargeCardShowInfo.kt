/*
 * Pairs an optional picture address with a required show flag for a first-charge card.
 */
package lvcc.charge.cloud.common.model

data class ChargingFirstChargeCardShowInfo(
    val pictureAddress:String?,
    val isShow:Boolean,
)
