/*
 * Decides worry-free eligibility from a fixed list of pay way codes given at construction.
 */
package unnamed

/**
 * 支付方式能否使用无忧权益；支持的支付方式与 WorryFreeTravelConfig 配置的 supportPayWays 相同
 */
class PayWayChecker(private val supportPayWays: List<Int> = listOf(1, 2, 3)) {

    /**
     * With the default list only codes 1, 2 and 3 pass; any other code is unsupported.
     */
    fun isPayWaySupported(payWay: Int): Boolean = payWay in supportPayWays

    /** 选了无忧权益且当前支付方式支持时可用 */
    fun isWorryFreeAvailable(currentPayWay: Int, isWorryFreeTravelSelected: Boolean): Boolean =
        isWorryFreeTravelSelected && isPayWaySupported(currentPayWay)
}
