/*
 * Holds mutable titles and hex colour strings for a left and a right bottom button; every field
 * has a default, and only giftFlag defaults to null.
 */
package lvcc.charge.cloud.common.model

data class BottomButtonTextBean(
    var rightTile: String = "便捷充电",
    var rightTitleColor: String = "#FFFFFF",
    var giftFlag: Int? = null,
    var rightSubTitle: String = "充电卡充电更划算",
    var rightBackground: String = "#0AB546",
    var leftTitle: String = "普通充电",
    var leftBackground: String = "#35CC6A",
)
