/*
 * Holds one face value option with its gift price, gift equities and a mutable selection flag.
 */
package lvcc.charge.cloud.common.model

data class ElectronicCardFaceValueInfo(
        val faceValuePrice: String,
        val electronicCardGiftPrice: String,
        var isSelectPos: Boolean,
        val giftEquityList: MutableList<ElectronicGiftEquityInfo>,
        val faceValueId: String = "0",
        val totalPrice: String = "0"
)
