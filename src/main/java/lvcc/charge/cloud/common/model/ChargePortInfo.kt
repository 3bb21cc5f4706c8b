/*
 * Holds one port's balances, payment mode, device, pricing, month cards and parking-free time as
 * one immutable value.
 */
package lvcc.charge.cloud.common.model

/**
 * Only monthCardList and parkingFreeDuration may be null; balance is text while businessBalance is
 * numeric.
 */
data class ChargePortInfo(
        val balance: String,
        val businessBalance: Double,
        val device: DeviceBean,
        val isCorporateAccount: Int,
        val payWay: Int,
        val portNum: Int,
        val priceStandardVO: PriceStandardVO,
        val monthCardList: List<MonthCardInfo>?,
        val freeParkTime: Int,
        val parkingFreeDuration: String?
)
