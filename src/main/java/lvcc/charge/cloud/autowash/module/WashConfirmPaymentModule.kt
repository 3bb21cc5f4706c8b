/*
 * Turns one wash payment response into the state for the confirm-payment page. Payment method
 * states come from the tab info. The price list is cut to at most three items for display, while
 * the full list is kept as the fee rules. The selected method and a copy of the method list go
 * into the tab view info. The assembler is created on first use, and the strategy manager is
 * fetched once as a shared instance.
 */
package lvcc.charge.cloud.autowash.module

import android.text.SpannableString
import unnamed.CustomPaymentTabInfo
import unnamed.ListUtils
import unnamed.PaymentAssembler
import unnamed.PaymentStrategyManager
import unnamed.WashPageState
import unnamed.WashPaymentInfo

class WashConfirmPaymentModule {

    private val paymentAssembler by lazy { PaymentAssembler() }

    private val strategyManager by lazy { PaymentStrategyManager.getInstance() }

    fun buildPaymentInfo(responseData: WashPaymentInfo): WashPageState {
        // buildPaymentMethod runs first on the same tab info, and the strategy manager combines
        // that result with the tab info to produce the per-method states.
        val paymentList = strategyManager.buildPaymentStates(responseData.paymentTabInfo,
            paymentAssembler.buildPaymentMethod(responseData.paymentTabInfo)
        )
        // 服务项
        val priceItems = responseData.washPaymentInfo.washPriceList
        // Example: five price items give the first three as feeStandardList, while
        // feeStandardRules keeps all five; subList is a view backed by priceItems.
        val dataList = if (priceItems.size > 3) {
            priceItems.subList(0, 3)
        } else {
            priceItems
        }
        // 站点信息
        val station = responseData.stationInfo
        val estateId = station.estateId
        // If no method is selected, selectedPayment stays null and is passed on as null.
        val selectedPayment = paymentList.find { it.isSelected }
        // 支付方式tabView信息
        val customPaymentTabInfo = CustomPaymentTabInfo(
            estateId,
            selectedPayment,
            SpannableString("退款文案"),
            ListUtils.copy(paymentList)
        )
        return WashPageState(
            paymentTabInfo = customPaymentTabInfo,
            feeStandardRules = priceItems,
            feeStandardList = dataList,
            freeWash = responseData.washFreeFlag.isFull,
            stationInfo = station,
            amount = responseData.paymentTabInfo.amount,
            minFeeNotice = responseData.paymentTabInfo.minChargeAmountSwitch == 1,
            minFeeAmount = responseData.paymentTabInfo.minChargeAmount
        )
    }
}
