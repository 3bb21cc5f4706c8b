/*
 * Fetches the overdue balance from one of two endpoints, chosen by the display type PageTracker
 * holds for the page id last set through updatePageId. DIALOG calls checkUserBalanceAlert and
 * builds a message containing the formatted amount. Every other type calls
 * getUserTotalOwnerBalance and also needs status 0. A missing or unsuccessful response gives null,
 * and otherwise the result is an OverdueInfo with amount, crc, text and type.
 */
package lvcc.charge.cloud.chargepile.manager.overdue

import lvcc.charge.cloud.common.model.custom.OverdueDisplayType
import lvcc.charge.cloud.common.model.custom.OverdueInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.NumberParser
import unnamed.OverdueRepository
import unnamed.PageTracker
import unnamed.StringUtils2

class OverdueRepositoryImpl : BaseRepository(), OverdueRepository {
    /**
     * Stays UNKNOWN until updatePageId is called.
     */
    var pageId: PageIdentifier = PageIdentifier.UNKNOWN

    fun updatePageId(pageId: PageIdentifier) {
        this.pageId = pageId
    }

    /**
     * 查询欠费信息
     */
    override suspend fun getOverdueInfo(): OverdueInfo? {
        // Looked up on each call, so a page change between calls switches the endpoint.
        val type = PageTracker.getInstance().getDisplayType(pageId)
        if (type == OverdueDisplayType.DIALOG) {
            val response = requestResponseWithCatch {
                ApiManager.chargeApi().checkUserBalanceAlert()
            }
            // Returns null when the code is not 200 or data is null. Otherwise it
            // continues, with amount falling back to 0.0 and crc to "".
            if (response?.code != 200 || response?.data == null) return null

            val data = response?.data
            // A missing totalOwnerBalance is parsed as "0".
            val decimal = StringUtils2.parseDecimal(data?.totalOwnerBalance ?: "0")
            val amount = decimal?.toDouble() ?: 0.0
            val crc = data?.crc ?: ""
            // The message uses the formatted decimal text, while amount holds its double value.
            val desc = "账户已欠费${StringUtils2.formatAmount(decimal.toString())}元，无法充电，请立即缴纳欠款"
            return OverdueInfo(amount, crc, desc, type)
        } else {
            val response = requestResponseWithCatch {
                ApiManager.chargeApi().getUserTotalOwnerBalance()
            }
            return try {
                // Needs both code 200 and isSuccess; either failing gives null.
                if (response != null && response.code == 200 && response.isSuccess()) {
                    val ownerBalanceOverDue = response.data
                    // Any status other than 0, for example 1, yields null.
                    if (ownerBalanceOverDue != null && ownerBalanceOverDue.status == 0) {
                        val amountStr = ownerBalanceOverDue.rechargeMoney ?: "0"
                        // When the parser gives null, the amount falls back to 0.0.
                        val amount = NumberParser.parseDouble(amountStr) ?: 0.0
                        val crc = ownerBalanceOverDue.crc ?: ""
                        OverdueInfo(amount, crc, "已欠费无法充电, 请充值", type)
                    } else {
                        null
                    }
                } else null
            } catch (e: Exception) {
                // Exceptions while building the result are printed and turned into null.
                e.printStackTrace()
                null
            }
        }
    }

    companion object
}
