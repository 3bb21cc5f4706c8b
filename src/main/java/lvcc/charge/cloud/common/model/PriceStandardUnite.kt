/*
 * Holds one price standard as a data class: its time window, price and parameter values with their
 * units and display text, mutable amounts, selection flags, and an itemType exposed through
 * ItemTypeProvider.
 */
package lvcc.charge.cloud.common.model

import unnamed.ItemTypeProvider

/**
 * Every constructor parameter has a default except paramUnitName, paramView, priceUnitName and
 * priceView, so callers must always supply those four, though three of them accept null.
 */
data class PriceStandardUnite(
    val chargeBefore: Int = -1,
    val endTime: String = "",
    val fullBlackoutForButton: Int = 99,
    var id: Int = -1,
    val isAdvanceReceive: Int = 99,
    var originalMoney: Double = 0.00,
    var param: Int = -1,
    val paramUnit: String = "",
    var paramUnitName: String?,
    var paramView: String?,
    val price: String = "",
    var pricePay: Double = 0.00,
    val priceUnit: String = "",
    var priceUnitName: String,
    var priceView: String?,
    val advServiceTime: String? = "",
    val startTime: String = "",
    var isCheck: Boolean = false,
    var isMore: Boolean? = false,
    override var itemType: Int = 0
) : ItemTypeProvider
