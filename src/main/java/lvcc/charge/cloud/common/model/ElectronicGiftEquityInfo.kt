/*
 * Describes one gift equity; only the name may be null, and the other fields are required.
 */
package lvcc.charge.cloud.common.model

data class ElectronicGiftEquityInfo(
    /**
     * 赠送权益内容
     */
    val giftEquityContent: String,
    /**
     * 赠送权益名字
     */
    val giftEquityName: String?,
    /**
     * 赠送权益图片
     */
    val giftEquityImgUrl: String,
    /**
     * 赠送权益id
     */
    val giftEquityId: Int
)
