/*
 * Reads the month cards and the kind of price standard from one possibly null ChargePortInfo.
 */
package unnamed

import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.MonthCardInfo

/**
 * 充电口信息里的月卡：用户在此设备可用的月卡，以及设备收费标准是否按电量（按电量的月卡只在这种设备上可用）。
 */
class ChargePortHelper(private val portInfo: ChargePortInfo?) {

    val monthCards: List<MonthCardInfo>
        get() = portInfo?.monthCardList ?: emptyList()

    fun hasMonthCard(): Boolean = monthCards.isNotEmpty()

    fun isMonthCardElectric(): Boolean {
        val standard = portInfo?.priceStandardVO ?: return false
        // Electric pricing is found from either a single electric standard or a non-empty list of
        // them; no standard at all gives false.
        return standard.priceStandardElectric != null || !standard.priceStandardElectricList.isNullOrEmpty()
    }
}
