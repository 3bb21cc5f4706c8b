/*
 * Wraps one pay-confirmation ChargePayInfo, which may be null, and answers the pay page's
 * questions through getters that read its fields on each call. With a null info, every Boolean
 * except isHideJdPreferential and updateMonthCardRestDays reads false, the balances read 0.0 and
 * the texts read empty or "0", because a null never equals the value a flag is compared with.
 */
package unnamed

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ElectronicCardFaceValue

/**
 * 读支付确认信息（ChargePayInfo）里各支付方式的开关与余额；开关字段 1 为开启
 */
class CardPayHelper(private val payInfo: ChargePayInfo?) {

    val simId: String get() = payInfo?.simId ?: ""

    /** 设备只能通过小程序支付时，支付方式由后台限定 */
    val isPayWayRestricted: Boolean get() = payInfo?.isJudgeAppOpenAppletFlag == 1

    val isElectronicCardEnabled: Boolean get() = payInfo?.isElectronicChargeCard == true

    /**
     * Only checks that a charger config object exists, not what it holds.
     */
    val isLowNoPinUser: Boolean get() = payInfo?.userChargerConfig != null

    /**
     * A null id counts as 0, so only a positive id counts.
     */
    val isElePid: Boolean get() = (payInfo?.charingElectricId ?: 0) > 0

    val isSubsidyUser: Boolean get() = payInfo?.isShowSubsidyAmount == 1

    val feeRate: String get() = payInfo?.advRecServiceFee ?: "0"

    val isGasStationByCardIssuing: Boolean get() = payInfo?.chargingCard == 1

    /** 月卡可用时直接按月卡开电，不再建支付列表 */
    val createMonthCardPay: Boolean get() = hasMonthCard() && !isMonthCardBlocked()

    /**
     * True only for a non-null, non-empty select-pay list.
     */
    val shownPayInfos: Boolean get() = !payInfo?.customSelectPayList.isNullOrEmpty()

    val balanceAmount: Double get() = payInfo?.totalOwnerBalance ?: 0.0

    val merchantBalance: Double get() = payInfo?.businessBalance ?: 0.0

    val cmbAppId: String? get() = null

    val cmbMerchantNo: String? get() = null

    /**
     * Null when there is no CMB pay info, unlike the balances, which fall back to 0.0.
     */
    val cmbAmount: Double? get() = payInfo?.cmbPayInfo?.deductibleAmount

    val jdAppId: String? get() = null

    val jdMerchantNo: String? get() = null

    val agriBankAppId: String? get() = null

    val agriBankMerchantNo: String? get() = null

    /**
     * Support here means balance pay is switched on (balancePay 1).
     */
    fun isSupported(): Boolean = isBalanceEnabled()

    fun balance(): Double = balanceAmount

    fun getBalance(): Double = balanceAmount

    fun getEnterpriseBalance(): Double = merchantBalance

    /** 当前小区充电卡余额 */
    fun getCardBalance(): Double = payInfo?.userEstateCardBalance?.toDoubleOrNull() ?: 0.0

    fun getEstateCardBalance(): Double = getCardBalance()

    /** 单次可用充电卡支付的最低金额 */
    fun getCardPayLimit(): Double = payInfo?.balanceLimit?.toDouble() ?: 0.0

    /**
     * A null list gives an empty one, which isAmountFixed reads as an amount that is not fixed.
     */
    fun getCardFaceValues(): List<ElectronicCardFaceValue?> = payInfo?.electronicChargeCardValue ?: emptyList()

    fun getElectronicCardNo(): String? = payInfo?.chargingCardNo

    /**
     * The first month card's id, empty when there is no card.
     */
    fun getUserCardId(): String = payInfo?.monthCardList?.firstOrNull()?.userCardId ?: ""

    fun hasMonthCard(): Boolean = !payInfo?.monthCardList.isNullOrEmpty()

    fun isCardBound(): Boolean = hasMonthCard()

    /**
     * Usable only when the backend check flag is exactly 1.
     */
    fun isCardUsable(): Boolean = payInfo?.electronicChargingCardCheckFlag == 1

    fun isWalletCard(): Boolean = payInfo?.isElectronicChargeCard == true

    /** 月卡被后台关闭（checkOptionFlag 0）时不走月卡 */
    fun isMonthCardBlocked(): Boolean = payInfo?.checkOptionFlag == 0

    /**
     * True unless checkOptionFlag is 0; a missing flag or a null info also gives true.
     */
    fun updateMonthCardRestDays(): Boolean = !isMonthCardBlocked()

    fun isAlipayEnabled(): Boolean = payInfo?.alipay == 1

    /**
     * Needs both the switch at 1 and the hide flag not true, e.g. wechatPay 1 with isHideWxPayment
     * true gives false.
     */
    fun isWechatEnabled(): Boolean = payInfo?.wechatPay == 1 && !isWechatHidden()

    fun isWechatHidden(): Boolean = payInfo?.isHideWxPayment == true

    fun isBalanceEnabled(): Boolean = payInfo?.balancePay == 1

    fun isBalancePayEnabled(): Boolean = isBalanceEnabled()

    /** 余额模式：只显示余额支付 */
    fun isBalanceMode(): Boolean = isBalanceEnabled() && payInfo?.balanceShowFlag == 1

    /**
     * Needs a corporate account flag of 1 and a business balance above 0, so a 0.0 balance hides
     * it even for a corporate account.
     */
    fun isEnterpriseBalanceEnabled(): Boolean = payInfo?.isCorporateAccount == 1 && merchantBalance > 0

    fun isCmbEnabled(): Boolean = payInfo?.cmbPayFlag == 1

    fun isJdEnabled(): Boolean = payInfo?.jdPayFlag == 1

    fun isAgriBankEnabled(): Boolean = payInfo?.abcPayFlag == 1

    /**
     * Anything but 1, null included, hides the preferential, so a null info gives true.
     */
    fun isHideJdPreferential(): Boolean = payInfo?.showAbcPayPreferential != 1

    fun isFreeCharge(): Boolean = payInfo?.free == 1

    /** cooperationType 2 是支付宝合作设备 */
    fun isAlipayDevice(): Boolean = payInfo?.cooperationType == 2

    /**
     * A null chargingFlag does not block; only an explicit true does.
     */
    fun isPayAllowed(): Boolean = payInfo != null && !isChargeDisabled()

    /**
     * Only an explicit online 0 counts as inactive, so a missing device does not.
     */
    fun isInactive(): Boolean = payInfo?.device?.online == 0

    fun isPayBlocked(): Boolean = payInfo?.userOccupy == true

    fun isAppChargeDisabled(): Boolean = payInfo?.customButtonType == 0

    fun isChargeDisabled(): Boolean = payInfo?.chargingFlag == true

    fun isOrderReady(): Boolean = payInfo?.chargePortInfo != null

    fun isAvailable(): Boolean = payInfo != null

    /** 充电卡固定面额（面额列表为空时金额不固定） */
    fun isAmountFixed(): Boolean = getCardFaceValues().isNotEmpty()

    /**
     * The total payment price text as given, not parsed; "0" when absent.
     */
    fun fixedAmount(): String = payInfo?.totalPaymentPrice ?: "0"
}
