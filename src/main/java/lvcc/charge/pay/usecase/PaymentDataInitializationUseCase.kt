/*
 * Builds the payment tabs and defaults for the start-charging page and emits them as one
 * initialization result from a cold flow. loadPaymentTabs wraps the given ChargePayInfo and reads
 * the price standards first. Each collection of the returned flow then loads the page config from
 * the repository, reads pay-method lists from the service, appends up to three tabs and picks a
 * default tab. The fields set during a call are read later by the private helpers, so
 * loadPaymentTabs must run first. If any building step throws, catch emits a reduced result from
 * whatever state was reached.
 */
package lvcc.charge.pay.usecase

import android.text.SpannableString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.ElectronicCardConfiguration
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.model.ElectronicCustomizeCopywriterPageType
import lvcc.charge.cloud.common.model.PriceStandardUnite
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePaymentTabInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.pay.repository.PayWayTabRepository
import unnamed.CardPayHelper
import unnamed.ChargePayWrapper
import unnamed.changeSpanColor
import unnamed.StringUtils2
import unnamed.getColorValue

class PaymentDataInitializationUseCase(
    private val carPilePaymentService: CarPilePaymentService,
    private val repo: PayWayTabRepository,
) {
    /**
     * Main pay infos for the balance tab; assigned during flow collection and read by
     * findCheckedPayWay and resolveDefaultPayTab.
     */
    private var payInfoList: List<CustomPayInfo>? = null
    private var chargePayInfoHelper: CardPayHelper? = null
    private var chargeCardState: ChargePayWrapper? = null
    /**
     * Face values for the electronic card tab; assigned during collection and read by
     * findSelectedFaceValue.
     */
    private var cardFaceValueList: List<ElectronicCardFaceValueInfo>? = null

    fun loadPaymentTabs(chargePayInfo: ChargePayInfo?): Flow<CustomCarPileInitializationInfo> {
        // Both wrappers are replaced on every call, so helpers always read the latest
        // ChargePayInfo.
        chargeCardState = ChargePayWrapper(chargePayInfo)
        chargePayInfoHelper = CardPayHelper(chargePayInfo)
        // Copied into a mutable list because a custom-amount entry with id -2 may be appended
        // below.
        val consumptionStandardList = carPilePaymentService.getPriceStandards().toMutableList()
        val totalPaymentTabList = arrayListOf<CustomCarPilePaymentTabInfo>()

        val hasMap = linkedMapOf<String, String>()
        hasMap["businessType"] = ChargePileServiceProvider.businessType.toString()
        hasMap["viewName"] = ElectronicCustomizeCopywriterPageType.START_CHARGING_PAGE.pageIndex.toString()
        // An absent simId is sent as an empty string rather than dropped from the request map.
        hasMap["simId"] = chargePayInfoHelper?.simId ?: ""

        // The body runs again on each collection, and the tab list built outside the flow is
        // shared across those runs.
        return flow {
            val paymentConfig = repo.loadPaymentPageConfig(hasMap)
            // The config's hide flag applies only to unrestricted pay ways; a null flag counts as
            // not hidden.
            val isPayWayRestricted = chargePayInfoHelper?.isPayWayRestricted ?: false
            val wechatHideFlag = paymentConfig.payWayOrderConfig?.wechatHideFlag

            if (!isPayWayRestricted) {
                chargePayInfo?.isHideWxPayment = wechatHideFlag == 1
            }

            // 读取 payList 时重新生成主要与其他支付方式
            carPilePaymentService.payList
            payInfoList = carPilePaymentService.getMainPayInfos()
            val tabPayInfoList = carPilePaymentService.getVisiblePayInfos()
            cardFaceValueList = carPilePaymentService.buildCardFaceValueInfos()

            // The prepaid tab exists only when at least one visible pay info exists.
            if (tabPayInfoList.isNotEmpty()) {
                if (chargeCardState?.isCarCustomizeAmountEnabled() == true && chargeCardState?.getViewType() == 2) {
                    val items = consumptionStandardList.find { it.isCheck }
                    // A missing checked entry or null paramView counts as 0.0; a non-numeric
                    // paramView throws and ends in the catch fallback. Example: "50" gives 50.0
                    // and copies the checked values, while "1500" takes the branch with blank
                    // views.
                    if ((items?.paramView?.toDouble() ?: 0.0) < 1000){
                        consumptionStandardList.add(
                            PriceStandardUnite(
                                isAdvanceReceive = items?.isAdvanceReceive?:99,
                                id = -2, paramView = items?.paramView,
                                param = items?.param?:-1, priceUnitName = "元",
                                pricePay = items?.pricePay?:0.0,
                                paramUnitName = "元",
                                priceView = items?.priceView,
                                chargeBefore = items?.chargeBefore?:99,
                                    fullBlackoutForButton=items?.fullBlackoutForButton?:99
                            ),
                        )
                    }else{
                        // At 1000 or more, the custom entry keeps only the advance, charge-before
                        // and button flags, with empty views.
                        consumptionStandardList.add(
                            PriceStandardUnite(isAdvanceReceive = items?.isAdvanceReceive?:99, id = -2, priceUnitName = "元", paramView = "", paramUnitName = "元", priceView = "" ,chargeBefore = items?.chargeBefore?:99,
                                fullBlackoutForButton=items?.fullBlackoutForButton?:99),
                        )
                    }

                }
                totalPaymentTabList.add(
                    CustomCarPilePaymentTabInfo(
                        viewTabType = 2,
                        paymentTabTitle = "预付费",
                        paymentResId = mipmap.icon_payment_pre,
                        refundText = buildTabTitle(2),
                        consumptionStandardList = consumptionStandardList,
                    )
                )
            }

            if (chargePayInfoHelper?.isElectronicCardEnabled == true) {
                // Set just above in this same collection, before the non-null assertion.
                val chargeCardFaceValueList = cardFaceValueList!!
                val electronicCardInfo =
                    ElectronicCardConfiguration(
                        isOpenElectronicChargeCard = true,
                        isBuyElectronicChargeCard = chargePayInfoHelper?.isCardUsable() == true,
                        isElectronicCompareLimitMoney = (chargePayInfoHelper?.getCardBalance() ?: 0.0) >= (chargePayInfoHelper?.getCardPayLimit() ?: 0.0),
                        electronicChargeCardBalance = (chargePayInfoHelper?.getCardBalance() ?: 0.0).toString(),
                        isSupportDisplayBuyElectronicCard = chargeCardFaceValueList.isNotEmpty(),
                        isShowSubsidyAmount = chargePayInfo?.isShowSubsidyAmount,
                        chargeCardSubsidyAmountSetting = chargePayInfo?.chargeCardSubsidyAmountSetting
                    )

                totalPaymentTabList.add(
                    CustomCarPilePaymentTabInfo(
                        viewTabType = 1,
                        paymentTabTitle = "电子充电卡",
                        paymentResId = mipmap.icon_payment_electronic_card,
                        refundText = buildTabTitle(1),
                        defaultElectronic = electronicCardInfo,
                        electronicValueList = chargeCardFaceValueList,
                    )
                )
            }

            // The balance tab appears only when main pay infos exist.
            if (payInfoList!!.isNotEmpty()) {
                totalPaymentTabList.add(
                    CustomCarPilePaymentTabInfo(
                        viewTabType = 3,
                        paymentTabTitle = "账户余额",
                        paymentResId = mipmap.icon_payment_user_balance,
                        refundText = buildTabTitle(3),
                        userBalanceList = payInfoList!!,
                    )
                )
            }

            // A single tab is always the default and ignores the config. Otherwise the configured
            // code is mapped, and it is kept only if -1 or if a tab of that type exists. Example:
            // config 2 maps to 3 and survives only when a balance tab was added. Null falls
            // through to resolveDefaultPayTab.
            val defaultPayWay: Int? = when {
                totalPaymentTabList.size == 1 -> totalPaymentTabList[0].viewTabType
                paymentConfig.payWayOrderConfig != null -> {
                    toPayWayCode(paymentConfig.payWayOrderConfig?.defaultPaymentPayTab)?.let { code ->
                        // -1 不校验页签，原样保留
                        if (code == -1) {
                            code
                        } else if (totalPaymentTabList.any { it.viewTabType == code }) {
                            code
                        } else {
                            null
                        }
                    }
                }
                else -> null
            }

            // A code of -1 is non-null and is passed through unchanged as the selected tab.
            emit(
                CustomCarPileInitializationInfo(
                prePayPrice = formatCheckedPrice(consumptionStandardList),
                defaultSelectTab = resolvePayTab(defaultPayWay),
                defaultElectronic = findSelectedFaceValue(),
                payTabList = totalPaymentTabList,
                defaultSelectPayWay = findCheckedPayWay(),
                estateId = chargePayInfo?.estateId?.toString(),
                isHideAsyncWxPayment = chargePayInfo?.isHideWxPayment == true
            )

            )
        }.catch {
            // Only upstream exceptions reach here; this result omits estateId and the WeChat flag,
            // and holds the tabs added before the failure.
            emit(
                CustomCarPileInitializationInfo(
                prePayPrice = formatCheckedPrice(consumptionStandardList),
                defaultSelectTab = resolveDefaultPayTab(),
                payTabList = totalPaymentTabList,
                defaultElectronic = findSelectedFaceValue(),
                defaultSelectPayWay = findCheckedPayWay(),
            )
            )
        }
    }

    /**
     * Priority is balance (3), then card (1), then prepaid (2), then -1. This differs from the
     * order in which tabs are appended.
     */
    private fun resolveDefaultPayTab(): Int = when {
        payInfoList?.isNotEmpty() == true -> 3
        chargePayInfoHelper?.isElectronicCardEnabled == true -> 1
        carPilePaymentService.getVisiblePayInfos().isNotEmpty() -> 2
        else -> -1
    }

    private fun resolvePayTab(defaultPaymentPayTab: Int?): Int = defaultPaymentPayTab ?: resolveDefaultPayTab()

    /**
     * Maps config codes to tab types: 1 to prepaid 2, 2 to balance 3, 3 to card 1, and 5 to -1.
     * Any other code gives null.
     */
    private fun toPayWayCode(defaultPayWay: Int?): Int? = when (defaultPayWay) {
        1 -> 2
        2 -> 3
        3 -> 1
        5 -> -1
        else -> null
    }

    /**
     * Empty when nothing is checked or pricePay is null. Example: pricePay 30.0 gives "30.0".
     */
    private fun formatCheckedPrice(prePayList: List<PriceStandardUnite>): String =
        prePayList.find { it.isCheck }?.pricePay?.toString() ?: ""

    /**
     * Builds the subtitle shown under a tab. The card tab and unknown types get an empty span.
     */
    private fun buildTabTitle(viewTabType: Int): SpannableString = when (viewTabType) {
        2 -> {
            // A real-time-charge value of 0 shows the non-refundable warning in the FF4040 colour
            // resource.
            if (chargeCardState?.getRealTimeCharge() == 0) {
                val refundAmount = "剩余充电费无法退还"
                refundAmount.changeSpanColor(
                    range = IntRange(0, 9),
                    color = color.text_color_FF4040.getColorValue()
                )
            } else {
                // Any other real-time value shows the refund text, or just the prefix when it is
                // null, over the full length.
                val refundAmount = "剩余金额${chargeCardState?.getRefundText() ?: ""}"
                refundAmount.changeSpanColor(
                    range = IntRange(0, refundAmount.length),
                    color = color.text_color_8E95A2.getColorValue()
                )
            }
        }

        3 -> {
            // The balance tab shows its warning only when the value is 0 and is otherwise empty.
            if (chargeCardState?.getRealTimeCharge() == 0){
                val refundAmount = "先付后充，充电结束后剩余充电费用将无法退款"
                refundAmount.changeSpanColor(
                    range = IntRange(
                        start = 0,
                        endInclusive = "先付后充，充电结束后剩余充电费用将无法退款".length
                    ),
                    color = color.text_color_FF4040.getColorValue()
                )
            }else{
                SpannableString("")
            }
        }

        else -> SpannableString("")
    }

    /**
     * Returns -1 when the list is unset or no entry is checked.
     */
    private fun findCheckedPayWay(): Int = payInfoList?.find { it.checked }?.payWay ?: -1

    /**
     * Falls back to the first face value when none is selected, and to null when the list is empty
     * or unset. Example: [a, b] with none selected gives a.
     */
    private fun findSelectedFaceValue(): ElectronicCardFaceValueInfo? =
        cardFaceValueList?.find { it.isSelectPos } ?: if ((cardFaceValueList?.size ?: 0) > 0)
            cardFaceValueList?.get(0)
        else
            null

}
