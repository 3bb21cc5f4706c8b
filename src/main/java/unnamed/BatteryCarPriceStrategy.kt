/*
 * Price strategy for battery cars. It reports a time-based charging method and leaves the
 * electric-standard list and the custom-price flag to the shared defaults. It turns each customize
 * row of a price standard into a display bean with a yuan price and a formatted duration. The full
 * bean list and a shortened copy from limitCustomItems are returned together.
 */
package unnamed

import lvcc.charge.cloud.common.model.ChargingMethodType
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.PriceStandardVO
import lvcc.charge.cloud.common.model.custom.CustomBatteryCarStandardPriceInfo

/**
 * 电池车收费方式
 */
class BatteryCarPriceStrategy:PriceStandardProvider {

    /**
     * Left empty: this strategy keeps no custom-enabled state.
     */
    override fun setCustomEnabled(enabled: Boolean) {

    }

    override fun getChargingMethod(): ChargingMethodInfo {
        return ChargingMethodInfo(ChargingMethodType.CHARGING_METHOD_TIME.type)
    }

    /**
     * The shared default returns null for any argument, so this strategy supplies no electric
     * standards.
     */
    override fun getElectricPriceStandards(priceStandardVO: PriceStandardVO?): List<PriceStandardElectric>? {
        return PriceStandardProvider.PriceStandardDefaults.getElectricPriceStandards(
            this,
            priceStandardVO,
        )
    }

    override fun buildCustomBatteryCarPrice(priceStandardVO: PriceStandardVO?): CustomBatteryCarStandardPriceInfo {
        val customItems = mutableListOf<CustomItemViewBean>()
        val items = PriceStandardCustomizeList(priceStandardVO).items
        items.forEach { item ->
            val time = item?.time
            // A null row or a null price becomes the text "null" from toString() before
            // StringUtils2.normalize sees it.
            val price = StringUtils2.normalize(item?.priceYuan.toString())
            val descPrice = StringUtils2.formatPrice(price) + '元'
            // time is read as minutes and a null time counts as 0. For example, 15 becomes 15 * 60
            // * 1000 = 900000 ms before formatting.
            val duration =
                TimeUtils.formatDuration(((time ?: 0) * 60 * 1000).toLong())
            customItems.add(
                CustomItemViewBean(
                    price = descPrice,
                    duration = duration,
                    itemType = 2,
                ),
            )
        }

        return CustomBatteryCarStandardPriceInfo(
            customItems = customItems,
            displayItems = limitCustomItems(customItems).toMutableList(),
            customPrice = hasCustomPrice(priceStandardVO),
        )
    }

    /**
     * 超过三项时只保留前两项，并在末尾追加“查看更多”
     */
    fun limitCustomItems(
        standardViewTypeList: List<CustomItemViewBean>,
    ): List<CustomItemViewBean> {
        val itemViewList = mutableListOf<CustomItemViewBean>()
        itemViewList.addAll(standardViewTypeList)

        // 获取item的类型
        val itemType = itemViewList.firstOrNull()?.itemType ?: 0
        // An empty list comes back empty. Example: 5 rows become 2 rows plus "查看更多", 3 in
        // all. Lists of 3 or fewer come back whole.
        if (itemViewList.size > 3) {
            // subList is a view over itemViewList. plus then copies the two rows and the extra row
            // into a new list, so the result does not share storage with the input.
            val customList = itemViewList.subList(0, 2)
            val appendItem = customList.plus(
                CustomItemViewBean(
                    actionText = "查看更多",
                    itemType = itemType,
                ),
            )
            return appendItem
        }
        return itemViewList
    }

    /**
     * The shared default returns false for any input, so customPrice in buildCustomBatteryCarPrice
     * is always false.
     */
    fun hasCustomPrice(priceStandardVO: PriceStandardVO?): Boolean {
        return PriceStandardProvider.PriceStandardDefaults.hasCustomPrice(this, priceStandardVO)
    }

}
