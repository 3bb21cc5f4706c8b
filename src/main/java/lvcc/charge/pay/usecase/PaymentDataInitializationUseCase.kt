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
import unnamed.SpannableHelper
import unnamed.StringUtils2
import unnamed.getColorValue

class PaymentDataInitializationUseCase(
    private val carPilePaymentService: CarPilePaymentService,
    private val repo: PayWayTabRepository,
) {
    /**
     * These fields are overwritten on every loadPaymentTabs call. The helper functions below read
     * them, including from the catch path.
     */
    private var payInfoList: List<CustomPayInfo>? = null
    private var chargePayInfoHelper: CardPayHelper? = null
    private var chargeCardState: ChargePayWrapper? = null
    private var cardFaceValueList: List<ElectronicCardFaceValueInfo>? = null

    fun loadPaymentTabs(chargePayInfo: ChargePayInfo?): Flow<CustomCarPileInitializationInfo> {
        chargeCardState = ChargePayWrapper(chargePayInfo)
        chargePayInfoHelper = CardPayHelper(chargePayInfo)
        val consumptionStandardList = carPilePaymentService.getPriceStandards()
        val totalPaymentTabList = arrayListOf<CustomCarPilePaymentTabInfo>()

        val hasMap = linkedMapOf<String, String>()
        hasMap["businessType"] = ChargePileServiceProvider.businessType.toString()
        hasMap["viewName"] = ElectronicCustomizeCopywriterPageType.START_CHARGING_PAGE.pageIndex.toString()
        // simId falls back to an empty string.
        hasMap["simId"] = chargePayInfoHelper?.simId ?: ""

        return flow {
            val paymentConfig = repo.getPaymentPageConfig(hasMap)
            val isPayWayRestricted = chargePayInfoHelper?.isPayWayRestricted ?: false
            val wechatHideFlag = paymentConfig.payWayOrderConfig?.wechatHideFlag

            // A restricted pay way leaves the WeChat hidden flag untouched. The flag is set before
            // refreshPayInfos and the list reads that follow it.
            if (!isPayWayRestricted) {
                carPilePaymentService.setWechatPayHidden(wechatHideFlag == 1)
            }

            carPilePaymentService.refreshPayInfos()
            payInfoList = carPilePaymentService.getMainPayInfos()
            val tabPayInfoList = carPilePaymentService.getVisiblePayInfos()
            cardFaceValueList = carPilePaymentService.buildCardFaceValueInfos()

            // The prepay tab depends on visible pay infos being non-empty, although its prices
            // come from consumptionStandardList.
            if (tabPayInfoList.isNotEmpty()) {
                if (chargeCardState?.isCarCustomizeAmountEnabled() == true && chargeCardState?.viewType == 2) {
                    val items = consumptionStandardList.find { it.isCheck }
                    // Below 1000 the entry copies the checked standard's paramView, param,
                    // pricePay and priceView. From 1000 up those are left empty. Missing flags
                    // fall back to 99, and a missing param falls back to -1.
                    if ((items?.paramView?.toDouble() ?: 0.0) < 1000){
                        consumptionStandardList.add(
                            PriceStandardUnite(
                                isAdvanceReceive = items?.isAdvanceReceive?:99,
                                type = -2, paramView = items?.paramView,
                                param = items?.param?:-1, desc = "元",
                                pricePay = items?.pricePay?:0.0,
                                unit = "元",
                                descMax = items?.priceView,
                                chargeBefore = items?.chargeBefore?:99,
                                    fullBlackoutForButton=items?.fullBlackoutForButton?:99,
                                isCustomAmount = 1
                            ),
                        )
                    }else{
                        consumptionStandardList.add(
                            PriceStandardUnite(isAdvanceReceive = items?.isAdvanceReceive?:99, type = -2, desc = "元", paramView = "", unit = "元", descMax = "" ,chargeBefore = items?.chargeBefore?:99,
                                fullBlackoutForButton=items?.fullBlackoutForButton?:99, isCustomAmount = 1),
                        )
                    }

                }
                totalPaymentTabList.add(
                    CustomCarPilePaymentTabInfo(
                        viewTabType = 2,
                        title = "预付费",
                        tabIcon = mipmap.icon_payment_pre,
                        tabTitle = buildTabTitle(2),
                        priceList = consumptionStandardList,
                    )
                )
            }

            // The card tab is added even when the face value list is empty.
            if (chargePayInfoHelper?.isElectronicCardEnabled == true) {
                val chargeCardFaceValueList = cardFaceValueList!!
                val electronicCardInfo =
                    ElectronicCardConfiguration(
                        isLowNoPinUser = chargePayInfoHelper?.isLowNoPinUser == true,
                        isElePid = chargePayInfoHelper?.isElePid == true,
                        isSubsidyUser = chargePayInfoHelper?.isSubsidyUser == true,
                        feeRate = chargePayInfoHelper?.feeRate ?: "0",
                        isGasStationByCardIssuing = chargePayInfoHelper?.isGasStationByCardIssuing == true,
                        isShowSubsidyAmount = chargePayInfo?.isShowSubsidyAmount,
                        chargeCardSubsidyAmountSetting = chargePayInfo?.chargeCardSubsidyAmountSetting
                    )

                totalPaymentTabList.add(
                    CustomCarPilePaymentTabInfo(
                        viewTabType = 1,
                        title = "电子充电卡",
                        tabIcon = mipmap.icon_payment_electronic_card,
                        tabTitle = buildTabTitle(1),
                        electronicCardConfiguration = electronicCardInfo,
                        chargeCardFaceValueList = chargeCardFaceValueList,
                    )
                )
            }

            if (payInfoList!!.isNotEmpty()) {
                totalPaymentTabList.add(
                    CustomCarPilePaymentTabInfo(
                        viewTabType = 3,
                        title = "账户余额",
                        tabIcon = mipmap.icon_payment_user_balance,
                        tabTitle = buildTabTitle(3),
                        tabPayInfoList = payInfoList!!,
                    )
                )
            }

            // The single built tab always wins. Otherwise the configured tab is used only if a
            // built tab has that type, except -1, which passes unchecked. A null result lets
            // resolvePayTab fall back to resolveDefaultPayTab.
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

            // 欠费提醒和优惠弹窗：有赠送金额的面值时取位置2的配置，否则取位置3的配置
            val creditAmountConfigs = paymentConfig.paymentConfigList
            // Only a gift price that has text and is above zero counts. Among the configs, only
            // those with status 1 are taken.
            val giftPackForDialog = cardFaceValueList?.find { (StringUtils2.hasText(it.electronicCardGiftPrice) && (it.electronicCardGiftPrice.toDouble() > 0)) }
            val showCreditDialogConfig = if (giftPackForDialog != null) {
                creditAmountConfigs?.find { it.setLocation == 2 && it.status ==1 }
            } else{
                creditAmountConfigs?.find { it.setLocation == 3 && it.status ==1 }
            }

            emit(
                CustomCarPileInitializationInfo(
                payAmount = formatCheckedPrice(consumptionStandardList),
                selectedTab = resolvePayTab(defaultPayWay),
                selectedFaceValue = findSelectedFaceValue(),
                payWayTabList = totalPaymentTabList,
                selectedPayWayIndex = findCheckedPayWay(),
                showCreditDialogConfig = showCreditDialogConfig,
                showCreditDialog = (paymentConfig.payWayOrderConfig?.chargeCardTips == 1 && isPayWayRestricted==false)
            )

            )
        }.catch {
            emit(
                CustomCarPileInitializationInfo(
                payAmount = formatCheckedPrice(consumptionStandardList),
                selectedTab = resolveDefaultPayTab(),
                payWayTabList = totalPaymentTabList,
                selectedFaceValue = findSelectedFaceValue(),
                selectedPayWayIndex = findCheckedPayWay(),
            )
            )
        }
    }

    /**
     * The fallback order is balance, then electronic card, then prepay, then -1. This is not the
     * order the tabs are added in. In the catch path payInfoList is still null if the failure came
     * before getMainPayInfos, so balance is skipped.
     */
    private fun resolveDefaultPayTab(): Int = when {
        payInfoList?.isNotEmpty() == true -> 3
        chargePayInfoHelper?.isElectronicCardEnabled == true -> 1
        carPilePaymentService.getVisiblePayInfos().isNotEmpty() -> 2
        else -> -1
    }

    private fun resolvePayTab(defaultPaymentPayTab: Int?): Int = defaultPaymentPayTab ?: resolveDefaultPayTab()

    /**
     * Config codes differ from viewTabType values. Config 1 selects prepay (2), 2 selects balance
     * (3), 3 selects electronic card (1), and 5 becomes -1. Any other value, or null, gives null.
     */
    private fun toPayWayCode(defaultPayWay: Int?): Int? = when (defaultPayWay) {
        1 -> 2
        2 -> 3
        3 -> 1
        5 -> -1
        else -> null
    }

    /**
     * This is an empty string when no standard is checked.
     */
    private fun formatCheckedPrice(prePayList: List<PriceStandardUnite>): String =
        prePayList.find { it.isCheck }?.pricePay?.toString() ?: ""

    /**
     * When realTimeCharge is 0, prepay and balance get a warning in text_color_FF4040. Otherwise
     * prepay shows the refund text in text_color_8E95A2 and balance gets an empty title.
     */
    private fun buildTabTitle(viewTabType: Int): SpannableString = when (viewTabType) {
        2 -> {
            if (chargeCardState?.realTimeCharge == 0) {
                val refundAmount = "剩余充电费无法退还"
                SpannableHelper.colorSpan(
                    content = refundAmount,
                    range = IntRange(0, 9),
                    color = color.text_color_FF4040.getColorValue()
                )
            } else {
                val refundAmount = "剩余金额${chargeCardState?.refundText ?: ""}"
                SpannableHelper.colorSpan(
                    content = refundAmount,
                    range = IntRange(0, refundAmount.length),
                    color = color.text_color_8E95A2.getColorValue()
                )
            }
        }

        3 -> {
            if (chargeCardState?.realTimeCharge == 0){
                val refundAmount = "先付后充，充电结束后剩余充电费用将无法退款"
                SpannableHelper.colorSpan(
                    content = refundAmount,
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
     * This is -1 when no pay info is checked.
     */
    private fun findCheckedPayWay(): Int = payInfoList?.find { it.checked }?.payWay ?: -1

    /**
     * The entry flagged isSelectPos comes first, then the first entry, then null for an empty or
     * null list.
     */
    private fun findSelectedFaceValue(): ElectronicCardFaceValueInfo? =
        cardFaceValueList?.find { it.isSelectPos } ?: if ((cardFaceValueList?.size ?: 0) > 0)
            cardFaceValueList?.get(0)
        else
            null

}
