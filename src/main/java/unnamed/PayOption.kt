package unnamed

/**
 * One third-party pay way of a wash payment (6 WeChat Pay, 7 Alipay) as the pay list shows it.
 */
data class PayOption(
    val payWay: Int,
    val payName: String,
    val payIcon: Int,
    val selected: Boolean
)
