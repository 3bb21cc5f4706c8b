/*
 * Builds the price-option lists for a charging payment screen from the optional ChargePayInfo.
 * buildCustomStandardUnitInfo is the entry point. It takes the configured price units, or six
 * generated coin units for coin devices, and may append a custom-amount item copied from an
 * existing unit. It then passes the full list to buildDisplayList, which trims normal items and
 * adds the item from createOperationItem, and it returns the full and trimmed lists together.
 */
package unnamed

import lvcc.charge.cloud.common.constant.ListItemViewType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.common.model.custom.CustomStandardUnitInfo

class ChargePriceStandardHelper(
    @JvmField val chargePayInfo: ChargePayInfo?
) {
    /**
     * 构建展示用列表：普通项超过上限时只保留前几项，并追加操作项和自定义项
     */
    fun buildDisplayList(list: List<PriceStandardUnite>, isShowHeaderView: Boolean): List<PriceStandardUnite> {
        // Only the last MULTI-typed item is kept, and it goes after the operation item when the
        // list is trimmed.
        val multiFlagItem = list.findLast { it.itemType == ListItemViewType.ITEM_TYPE_MULTI.type }
        val tempList = list
            .filter { it.itemType == ListItemViewType.ITEM_TYPE_NORMAL.type }
            .toMutableList()
        // With a header the limit is five normal items, shown as four plus the operation item;
        // without a header the limit is six, shown as five. For example, 7 normal items with a
        // header become items 0 to 3, the operation item and the MULTI item.
        return if (isShowHeaderView) {
            if (tempList.size > 5) {
                tempList
                    .filterIndexed { index, _ -> index < 4 }
                    .toMutableList()
                    .apply {
                        add(createOperationItem())
                        multiFlagItem?.let { add(it) }
                    }
            } else {
                // Under the limit, the result is a mutable copy of the whole original list,
                // including items of any other type.
                list.toMutableList()
            }
        } else {
            if (tempList.size > 6) {
                tempList
                    .filterIndexed { index, _ -> index < 5 }
                    .toMutableList()
                    .apply {
                        add(createOperationItem())
                        multiFlagItem?.let { add(it) }
                    }
            } else {
                list.toMutableList()
            }
        }
    }

    /**
     * 创建币种充值单元
     * 统一创建出6个项，每一项币值为一至六个币
     */
    fun createCoinUnits(standardUnite: PriceStandardUnite): MutableList<PriceStandardUnite> {
        // Every generated unit copies param, chargeBefore, fullBlackoutForButton, isAdvanceReceive
        // and originalMoney from the source unit. Only the shown and paid amount differs, running
        // from 1 to 6 (pricePay 1.0 to 6.0).
        val list = arrayListOf<PriceStandardUnite>()
        (1..6).forEach {
            val coinDesc = it.toString()
            val priceView = it.toString()
            val param = standardUnite.param
            val chargeBefore = standardUnite.chargeBefore
            val fullBlackoutForButton = standardUnite.fullBlackoutForButton
            val advanceReceive = standardUnite.isAdvanceReceive
            val originalMoney = standardUnite.originalMoney
            val priceUnitName = "元"
            val pricePay = it
            val item = PriceStandardUnite(
                chargeBefore = chargeBefore,
                fullBlackoutForButton = fullBlackoutForButton,
                isAdvanceReceive = advanceReceive,
                originalMoney = originalMoney,
                param = param,
                paramUnitName = "个币",
                paramView = coinDesc,
                pricePay = pricePay.toDouble(),
                priceUnitName = priceUnitName,
                priceView = priceView
            )
            list.add(item)
        }
        return list
    }

    /**
     * 创建操作选取单元
     */
    fun createOperationItem(): PriceStandardUnite {
        // Only the OPERATION view type sets this item apart. The other values are fixed and
        // positional, so their order must match the PriceStandardUnite constructor.
        val itemType = ListItemViewType.ITEM_TYPE_OPERATION.type
        return PriceStandardUnite(
            -1,
            "",
            99,
            -1,
            99,
            0.0,
            -1,
            "",
            "",
            "",
            "",
            0.0,
            "",
            "",
            "",
            "",
            "",
            false,
            true,
            itemType
        )
    }

    /**
     * 获取充值列表
     */
    fun buildCustomStandardUnitInfo(isDeviceCoins: Boolean, isShowHeaderView: Boolean): CustomStandardUnitInfo {
        var list: MutableList<PriceStandardUnite> = arrayListOf()
        // When chargePayInfo is null the list stays empty, so both returned lists are empty.
        chargePayInfo?.let {
            //  如果设备是币货设备
            if (isDeviceCoins) {
                // Coin devices use the first configured unit as the template and skip the
                // custom-amount step through return@let; an empty unit list throws
                // IndexOutOfBoundsException here.
                list = createCoinUnits(
                    it.priceStandardVO.priceStandardUniteList.toMutableList()[0]
                )
                return@let
            }
            val uniteList = it.priceStandardVO.priceStandardUniteList.toMutableList()
            val customizeAmountFlag = it.priceStandardVO.customizeAmountFlag
            // The custom item copies the first unit whose fullBlackoutForButton is 0, so at least
            // one such unit must exist. Its MULTI type is how buildDisplayList finds it again.
            if (customizeAmountFlag != null && customizeAmountFlag == 1) {
                // 在充电价格配置最后追加一项自定义充电项
                val standardUnite =
                    uniteList.filter { unite ->
                        unite.fullBlackoutForButton == 0
                    }[0]
                val itemType = ListItemViewType.ITEM_TYPE_MULTI.type
                val paramView = standardUnite.paramView
                val paramUnitName = standardUnite.paramUnitName
                val priceView = standardUnite.priceView
                val priceUnitName = standardUnite.priceUnitName
                val pricePay = standardUnite.pricePay
                val advanceReceive = standardUnite.isAdvanceReceive
                val originalMoney = standardUnite.originalMoney
                val param = standardUnite.param
                val fullBlackoutForButton = standardUnite.fullBlackoutForButton
                val chargeBefore = standardUnite.chargeBefore
                // The voucher tip is maxTime divided by 60 through StringUtils2.divide, kept as
                // text.
                val pricePayDesc = (StringUtils2.divide(it.priceStandardVO.maxTime.toString(), "60", 0, 0))
                val item = PriceStandardUnite(
                    chargeBefore = chargeBefore,
                    fullBlackoutForButton = fullBlackoutForButton,
                    goChargeCurrQuantity = -2,
                    isAdvanceReceive = advanceReceive,
                    originalMoney = originalMoney,
                    param = param,
                    paramUnitName = paramUnitName,
                    paramView = paramView,
                    pricePay = pricePay,
                    priceUnitName = priceUnitName,
                    priceView = priceView,
                    voucherTip = pricePayDesc,
                    itemType = itemType
                )
                uniteList.add(item)
            }
            list.clear()
            list = uniteList
        }
        val buildDisplayList = buildDisplayList(list, isShowHeaderView)
        return CustomStandardUnitInfo(list, buildDisplayList)
    }
}
