/*
 * Read-only wrapper that pulls fields from a nullable ChargePayInfo and its priceStandardVO. Most
 * accessors turn a null path into null, an empty list or an empty string.
 */
package unnamed

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PriceStandardUnite

class ChargePayWrapper(
    val chargePayInfo: ChargePayInfo?
) {
    fun isCarCustomizeAmountEnabled(): Boolean {
        // Only the value 1 counts as enabled; null or any other number gives false.
        return chargePayInfo?.carCustomizeAmountSwitch == 1
    }

    fun getViewType(): Int? {
        return chargePayInfo?.priceStandardVO?.viewType
    }

    fun getPriceStandardUniteList(): MutableList<PriceStandardUnite> {
        // The returned list is a new mutable copy, so callers can edit it without changing the
        // source list.
        return chargePayInfo?.priceStandardVO?.priceStandardUniteList?.toMutableList()
            ?: ArrayList()
    }

    fun getRealTimeCharge(): Int? {
        return chargePayInfo?.priceStandardVO?.realTimeCharge
    }

    fun getRefundText(): String {
        chargePayInfo?.apply {
            // !! throws when chargePayInfo is present but its priceStandardVO is null.
            val refundName = priceStandardVO!!.refundName
            // Example: a refundName containing "原路退回" yields just that phrase, while "余额" yields
            // "退至余额".
            return if (refundName.contains("原路退回")) {
                "原路退回"
            } else {
                "退至" + refundName
            }
        }
        return ""
    }
}
