/*
 * Builds the list of payment options shown for a charging order and decides which option is
 * checked. The payList getter drives everything. It loads or reuses the sort config and builds one
 * option per channel from payStatus, using either the balance-mode set or the default set. It then
 * copies sort, recommend and default flags onto each option and routes it into the shown list, the
 * third-party list or the zero-count merchant list, and merges them. The three lists are shared
 * state refilled on each read, and month-card lookup flags cards as a side effect of building the
 * month-card option.
 */
package lvcc.charge.cloud.chargepile.service.internal

import android.app.Dialog
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PayWaySort
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.ChargePortHelper
import unnamed.ChargePriceCalculator
import unnamed.Logger
import unnamed.StringUtils
import unnamed.TimeUtils
import unnamed.isWholeNumber

/**
 * payInfo may be null; payList then skips building, so showPayList keeps whatever an earlier read
 * left in it.
 */
open class PaymentChannelService(private val payInfo: ChargePayInfo?) {

    /**
     * Supplies the enabled flags, balances, app ids and merchant numbers used by every option
     * builder; readable from outside but only settable inside this class.
     */
    var payStatus = CardPayHelper(payInfo)
        private set
    /**
     * Its monthCards list feeds the month-card option, the rest-day update and both card-selection
     * routines.
     */
    private val monthCardManager = ChargePortHelper(payInfo?.chargePortInfo)
    /**
     * Used only for the gear-amount check that removes the payWay 30 option when the amount is
     * zero or less.
     */
    private val balanceHelper = ChargePriceCalculator(payInfo)

    /**
     * The same instance is cleared and refilled on each payList read, so a list returned earlier
     * changes with later reads.
     */
    private val showPayList = arrayListOf<CustomPayInfo>()

    /**
     * Cached sort config; loadPayWaySorts fills it only while it is empty.
     */
    private var payWaySortList = mutableListOf<PayWaySort>()
    //余额为零的商户余额
    val merchantPayList = mutableListOf<CustomPayInfo>()
    //第三方支付（微信、支付宝等）
    private val otherPayList = mutableListOf<CustomPayInfo>()

    /**
     * When true, payList removes the payWay 6 option after the list is built.
     */
    var hideWechatPay = false

    /**
     * 更新月卡剩余天数
     */
    fun updateMonthCardRestDays() {
        // Without a card, or when cards are blocked, rest days and tip flags keep their previous
        // values.
        if (!monthCardManager.hasMonthCard() || payStatus.isMonthCardBlocked()) return
        val monthCards = monthCardManager.monthCards ?: return
        if (monthCards.isEmpty()) return
        val now = System.currentTimeMillis()
        monthCards.forEach { card ->
            //剩余天数
            val dayString = TimeUtils.formatDays(TimeUtils.timeDifference(now, card.endTime))
            if (StringUtils.isNotEmpty(dayString)) {
                // Keeps only the text before the first 天 as restDay, so a formatted string of the
                // form "12天..." stores "12".
                val index = dayString.indexOf("天")
                card.restDay = dayString.substring(0, index)
            }
            // restDay can hold any type and is turned into an Int. Int stays as is, a whole Double
            // such as 3.0 gives 3, and a fractional Double gives 0. Text is parsed, with a
            // trailing ".0" stripped so "7.0" gives 7. Null or unparsable text gives 0.
            val restDays = card.restDay?.let {
                when (val value: Any = it) {
                    is Int -> value
                    is Double -> if (value.isWholeNumber()) value.toInt() else 0
                    is Number -> value.toInt()
                    else -> {
                        val text = it.toString()
                        val restDay = text.toIntOrNull()
                        if (restDay != null) restDay
                        else {
                            if (text.endsWith(".0")) {
                                text.substring(0, text.length - 2).toIntOrNull()
                            } else 0
                        }
                    }
                }
            } ?: 0
            // For example, 5 remaining days with the recharge flag sets the tip, while 6 does not;
            // a tip set earlier is never cleared here.
            if (restDays <= 5 && card.rechargeMothInfoFlag) {
                card.showTipMonthCard = true
            }
        }
    }

    fun checkPayWay(payWay: Int) {
        // Every option is unchecked first, so if no option has the given payWay, nothing stays
        // checked.
        showPayList.forEach {
            it.checked = false
        }
        showPayList.filter { it.payWay == payWay }.forEach {
            it.checked = true
        }
    }

    /**
     * clear() empties the old list object before it is replaced. A caller holding the list
     * returned by loadPayWaySorts sees it emptied, and passing that same list back leaves the
     * cache empty.
     */
    fun setPayWaySortList(payWaySortList: MutableList<PayWaySort>) {
        this.payWaySortList.clear()
        this.payWaySortList = payWaySortList
    }

    fun showNotSupportPaymentDialog(
        title: String,
        message: String,
        btnText: String,
        centered: Boolean,
        onConfirm: ((dialog: Dialog?) -> Unit)?
    ) {
        // Returns without showing anything when the current activity is not a FragmentActivity.
        val activity = ActivityHolder.currentActivity as? FragmentActivity ?: return
        val builder = CustomDialog.Builder(activity)
        builder.title(title)
        builder.message(message)
        builder.setConfirmText(btnText)
        if (centered) {
            builder.setCenterGravity(true)
        } else {
            builder.setCenterGravity(false)
        }
        // The dialog can't be cancelled by back press or an outside touch.
        builder.setCanceledOnTouchOutside(false)
        builder.setCancelable(false)
        builder.show()
        // The confirm handler is attached after show(); it runs the caller's callback first and
        // then dismisses the dialog.
        builder.setOnConfirm {
            onConfirm?.invoke(it)
            it?.dismiss()
        }
    }

    /**
     * Shown whenever any month card exists. Calling findSelectedMonthCard here sets isCheck and
     * monthlyPos on cards, so building the default list changes card state.
     */
    fun createMonthCardPay(): CustomPayInfo {
        return CustomPayInfo(
            5,
            "月卡支付",
            R.mipmap.monthcard_pay,
            false,
            !monthCardManager.monthCards.isNullOrEmpty(),
            true,
            "0",
            0.0,
            false,
            10000,
            0,
            null,
            null,
            null,
            0.0,
            false,
            findSelectedMonthCard(),
            monthCardManager.monthCards.size
        )
    }

    /**
     * Shown only when the merchant balance is above zero; payList may still move it to the end of
     * the list.
     */
    fun createMerchantBalancePay(): CustomPayInfo {
        return CustomPayInfo(
            9,
            "商户余额",
            R.mipmap.merchant_balance_pay,
            false,
            payStatus.merchantBalance > 0,
            false,
            "0",
            payStatus.merchantBalance,
            false,
            10002,
            0,
            null,
            null,
            null,
            0.0,
            false
        )
    }

    /**
     * Passes fewer arguments than the other builders, so the remaining fields take CustomPayInfo's
     * defaults.
     */
    fun createAlipay(): CustomPayInfo {
        return CustomPayInfo(
            7,
            "支付宝",
            R.mipmap.ali_pay,
            false,
            payStatus.isAlipayEnabled(),
            false,
            "0",
            0.0,
            false,
            100012
        )
    }

    /**
     * Carries the CMB app id, merchant number and amount, with a null amount sent as 0.0; payList
     * drops this option when the gear amount is not positive.
     */
    fun createCmbPay(): CustomPayInfo {
        return CustomPayInfo(
            30,
            "招行一网通",
            R.drawable.ic_cmb_icon,
            false,
            payStatus.isCmbEnabled(),
            false,
            "0",
            0.0,
            false,
            100009,
            0,
            "CMB",
            payStatus.cmbAppId,
            payStatus.cmbMerchantNo,
            payStatus.cmbAmount ?: 0.0
        )
    }

    /**
     * Uses the same tenth argument, 100010, as the AgriBank option.
     */
    fun createJdPay(): CustomPayInfo {
        return CustomPayInfo(
            34,
            "京东支付",
            R.mipmap.ic_pay_jd,
            false,
            payStatus.isJdEnabled(),
            false,
            "0",
            0.0,
            false,
            100010,
            0,
            null,
            payStatus.jdAppId,
            payStatus.jdMerchantNo,
            0.0,
            false
        )
    }

    /**
     * Removed from the final list when hideWechatPay is set.
     */
    fun createWechatPay(): CustomPayInfo {
        return CustomPayInfo(
            6,
            "微信支付",
            R.mipmap.wechatpay_icon,
            false,
            payStatus.isWechatEnabled(),
            false,
            "0",
            0.0,
            false,
            100011,
            0,
            "WECHAT",
            null,
            null,
            0.0,
            false
        )
    }

    fun createAgriBankPay(): CustomPayInfo {
        return CustomPayInfo(
            33,
            "农行掌银APP",
            R.mipmap.ic_pay_abc,
            false,
            payStatus.isAgriBankEnabled(),
            false,
            "0",
            0.0,
            false,
            100010,
            0,
            null,
            payStatus.agriBankAppId,
            payStatus.agriBankMerchantNo,
            0.0,
            false
        )
    }

    /**
     * Open so a subclass can replace the balance option; both list builders reach it through this
     * method.
     */
    open fun createBalancePay(): CustomPayInfo {
        return CustomPayInfo(
            1,
            "余额",
            R.mipmap.balance_pay,
            false,
            payStatus.isBalanceEnabled(),
            false,
            "0",
            payStatus.balanceAmount,
            false,
            10003,
            0,
            null,
            null,
            null,
            0.0,
            false
        )
    }

    /**
     * Always created as shown; payList hides it only when the order reports
     * isSupportElectronicCardPay as false, and null leaves it shown.
     */
    fun createElectronicCardPay(): CustomPayInfo {
        return CustomPayInfo(
            35,
            "充电卡支付",
            R.mipmap.ic_electronic_card_payment,
            false,
            true,
            false,
            "0",
            0.0,
            false,
            100013,
            0,
            null,
            null,
            payStatus.getElectronicCardNo()
        )
    }

    /**
     * Enterprise balance, payWay 23; second in the default-selection priority after the month
     * card.
     */
    fun createEnterpriseBalancePay(): CustomPayInfo {
        return CustomPayInfo(
            23,
            "企业余额",
            R.mipmap.enterprise_balance_pay,
            false,
            payStatus.isEnterpriseBalanceEnabled(),
            false,
            "0",
            0.0,
            false,
            10001,
            0,
            null,
            null,
            null,
            0.0,
            false
        )
    }

    /**
     * Entries whose payWay is "payscore", in any letter case, are skipped. The stored payWay is
     * payWayValue as a string so it matches pay.payWay.toString() in payList. recommendUrl starts
     * as "".
     */
    fun loadPayWaySorts(): MutableList<PayWaySort> {
        if (payWaySortList.isEmpty()) {
            payInfo?.payWaySort?.forEach {
                if (!it.payWay.equals("payscore", true)) {
                    payWaySortList.add(
                        PayWaySort(
                            it.payWayValue.toString(),
                            it.payWayValue,
                            it.recommend,
                            it.sort,
                            it.showFavorable,
                            it.defaultPay,
                            it.appEntrance,
                            it.id,
                            it.ownerId,
                            ""
                        )
                    )
                }
            }
        }
        // Returns the cache object itself, not a copy.
        return payWaySortList
    }

    //查找主动执行的月卡
    fun findSelectedMonthCard(): MonthCardInfo? {
        //检查是否是主动执行的月卡，如果主动执行才使用
        return when (ChargePileServiceProvider.getBusinessType()) {
            // Other business types get no card, and no card flags change.
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> findMonthCardForTwoWheels()
            ChargeDeviceType.CARS_CHARGE_TYPE.type -> findMonthCardForCars()
            else -> null
        }
    }


    // 默认选中顺序：月卡(5)、企业余额(23)、商户余额(9)、余额(1)
    fun selectDefaultPay() {
        // Only the first matching branch is checked, and checkPayWay clears all other checks. With
        // cards present outside balance mode, payWay 5 wins even if the config marked WeChat as
        // default. If no branch matches, the config-based checked flags stay.
        if (monthCardManager.monthCards.size > 0 && !payStatus.isBalanceMode()) {
            checkPayWay(5)
        } else if (payStatus.isEnterpriseBalanceEnabled()) {
            checkPayWay(23)
        } else if (payStatus.merchantBalance > 0) {
            checkPayWay(9)
        } else if (payStatus.isBalanceEnabled() && payStatus.balanceAmount > 0) {
            checkPayWay(1)
        }
    }

    /**
     * Rebuilt on every read, with side effects on card flags and on the shared lists.
     */
    open val payList: MutableList<CustomPayInfo>
        get() {
            val configSort = loadPayWaySorts()
            val itemInfo = payInfo
            if (itemInfo != null) {
                merchantPayList.clear()
                otherPayList.clear()
                showPayList.clear()
                // Balance mode leaves out the month-card option and uses a different base order.
                val originList: List<CustomPayInfo> = if (payStatus.isBalanceMode()) {
                    buildBalancePayList()
                } else {
                    buildDefaultPayList()
                }

                originList.firstOrNull { it.payWay == 35 }
                    ?.let { electronicCardPay ->
                        itemInfo.isSupportElectronicCardPay?.let {
                            if (!it) electronicCardPay.isShow = false
                        }
                    }

                // Hidden options are dropped entirely. When several config entries share a payWay,
                // the last one's flags win.
                originList.forEach { pay ->
                    if (pay.isShow) {
                        configSort.forEach { sort ->
                            if (pay.payWay.toString() == sort.payWay) {
                                pay.recommend = sort.recommend
                                pay.sort = sort.sort
                                pay.isShowDisCount = sort.showFavorable == 1
                                pay.checked = sort.defaultPay == 1
                                pay.recommendUrl = sort.recommendUrl
                                pay.defaultPay = sort.defaultPay
                            }
                        }
                        //商户余额
                        if (pay.payWay == 9) {
                            // A merchant balance with a positive count is shown with the account
                            // options; otherwise it is parked and appended after the third-party
                            // options.
                            if (pay.count > 0) {
                                showPayList.add(pay)
                            } else {
                                merchantPayList.add(pay)
                            }
                        } else if (pay.payWay == 1 && pay.count <= 0) {
                        } else if (pay.payWay == 5 || pay.payWay == 9 || pay.payWay == 1 || pay.payWay == 23
                        ) {
                            // Account options keep the order of the build list.
                            showPayList.add(pay)
                        } else {
                            otherPayList.add(pay)
                        }
                    }
                }
                // Matches WeChat (6) or Alipay (7).
                val wechat =
                    otherPayList.firstOrNull { it.payWay == 6 || it.payWay == 7 }
                val eCard =
                    otherPayList.firstOrNull { it.payWay == 35 }
                // With neither WeChat/Alipay nor a card option, the third-party list stays
                // unsorted. With only the card option, every other third-party option such as CMB
                // or JD is removed. Otherwise the list is sorted.
                if (wechat == null && eCard == null) {
                } else if (wechat == null) {
                    otherPayList.removeIf { it.payWay != 35 }
                } else {
                    if (otherPayList.size > 1) {
                        // Orders third-party options by ascending sort value.
                        otherPayList.sortWith(SortComparator())
                    }
                }
                // Final order: account options, then third-party options, then the zero-count
                // merchant balance.
                showPayList.addAll(otherPayList)
                if (merchantPayList.isNotEmpty()) {
                    showPayList.addAll(merchantPayList)
                    merchantPayList.clear()
                }
            }
            // Runs even when payInfo is null, acting on the previous list contents.
            if (balanceHelper.getGearAmount().toDouble() <= 0.0) {
                showPayList.removeIf { it.payWay == 30 }
            }
            if (hideWechatPay) {
                showPayList.removeIf { it.payWay == 6 }
            }
            // Overrides any checked flags taken from the config.
            selectDefaultPay()
            return showPayList
        }

    /**
     * Search order for two-wheel cards. First, an already checked card, where the last checked one
     * wins. Then the first card with an active allowance. Then a fixed-electric card, where the
     * last one wins.
     */
    fun findMonthCardForTwoWheels(): MonthCardInfo? {
        //当前执行的月卡
        var monthCardInfo: MonthCardInfo? = null
        if (!monthCardManager.hasMonthCard() || payStatus.isMonthCardBlocked()) {
            return null
        }
        //用户拥有月卡
        val monthCards = monthCardManager.monthCards
        val isElectric = monthCardManager.isMonthCardElectric()
        Logger.debug("monthCardList===$monthCards")
        if (!monthCards.isNullOrEmpty()) {
            updateMonthCardRestDays()
            //记录已勾选的月卡
            monthCards.forEachIndexed { index, monthCardInfo1 ->
                monthCardInfo1?.run {
                    // Every card gets the electric-mode flag, even when it is not the one
                    // selected.
                    isMontyCardStateByElectric = isElectric
                }
                if (monthCardInfo1.isCheck == true) {
                    monthCardInfo =
                        monthCardInfo1.apply { monthlyPos = index }
                }

            }
            //检查是否有执行中的月卡
            if (monthCardInfo == null) {
                // The null check inside the loop makes the first active card the one chosen.
                monthCards.forEachIndexed { index, monthCardInfo1 ->
                    if (monthCardInfo == null) {
                        val isMinutesCard = monthCardInfo1.limitType == 4 && monthCardInfo1.timingPackageRemainingDuration != 0
                        val isTimesCard = monthCardInfo1.limitType == 3 && monthCardInfo1.countPackageRemainingCount != 0
                        // A fixed-electric card only counts as active in electric mode; otherwise
                        // it can be picked by the fallback loop below.
                        val isEleCountCard =
                            isElectric && monthCardInfo1.packageType == 0 && monthCardInfo1.limitType == 5 && ((monthCardInfo1.maxElectric
                                ?: "0").toDoubleOrNull() ?: 0.0) > 0
                        //用户拥有月卡，存在执行的月卡
                        if (monthCardInfo1.maxCount != 0 || monthCardInfo1.maxTime != 0 || isMinutesCard || isTimesCard || monthCardInfo1.limitType == 2 || isEleCountCard) {
                            monthCardInfo1.isCheck = true
                            monthCardInfo =
                                monthCardInfo1.apply { monthlyPos = index }
                        }
                    }
                }
            }
            if (monthCardInfo == null) {
                // This loop doesn't stop, so every fixed-electric card is flagged as checked and
                // the last one becomes the result.
                monthCards.forEachIndexed { index, monthCardInfo1 ->
                    val isFixElectric =
                        monthCardInfo1.packageType == 0 && monthCardInfo1.limitType == 5 && ((monthCardInfo1.maxElectric
                            ?: "0").toDoubleOrNull() ?: 0.0) > 0
                    if (isFixElectric) {
                        monthCardInfo1.isCheck = true
                        monthCardInfo =
                            monthCardInfo1.apply { monthlyPos = index }
                    }
                }
            }
        }
        return monthCardInfo
    }

    /**
     * Unlike the two-wheel search, earlier checks are reset, and the first match in each loop is
     * returned.
     */
    fun findMonthCardForCars(): MonthCardInfo? {
        if (monthCardManager.hasMonthCard() && !payStatus.isMonthCardBlocked()) {
            //用户拥有月卡
            val monthCards = monthCardManager.monthCards
            val isElectric = monthCardManager.isMonthCardElectric()
            if (!monthCards.isNullOrEmpty()) {
                updateMonthCardRestDays()
                //重置勾选状态
                monthCards.forEachIndexed { index, monthCardInfo ->
                    monthCardInfo.isCheck = false
                    monthCardInfo.monthlyPos = index
                    monthCardInfo.isMontyCardStateByElectric = isElectric
                }

                //检查是否有执行中的月卡
                monthCards.forEachIndexed { index, monthCardInfo ->
                    val maxElectricAmount = if (monthCardInfo.maxElectric == null) {
                        0.0
                    } else {
                        // A maxElectric that isn't numeric counts as 0, so the card isn't
                        // fixed-electric.
                        monthCardInfo.maxElectric!!.toDoubleOrNull() ?: 0.0
                    }
                    val isFixElectric =
                        monthCardInfo.packageType == 0 && monthCardInfo.limitType == 5 && maxElectricAmount > 0
                    val isMaxCount = monthCardInfo.maxCount != 0
                    val isMaxTime = monthCardInfo.maxTime != 0
                    //            == 2 是按时间计费的月卡
                    val isTimeCard = monthCardInfo.limitType == 2
                    val isTimeElectricCard = isElectric && isFixElectric
                    val isMinutesCard =
                        monthCardInfo.limitType == 4 && monthCardInfo.timingPackageRemainingDuration != 0
                    val isTimesCard =
                        monthCardInfo.limitType == 3 && monthCardInfo.countPackageRemainingCount != 0
                    //用户拥有月卡，存在执行的月卡
                    if (isMaxCount || isMaxTime || isTimeCard || isTimeElectricCard || isMinutesCard || isTimesCard) {
                        monthCardInfo.isCheck = true
                        return monthCardInfo
                    }
                }
                //检查固定电量的包月
                monthCards.forEachIndexed { _, monthCardInfo ->
                    val maxElectricAmount = if (monthCardInfo.maxElectric == null) {
                        0.0
                    } else {
                        monthCardInfo.maxElectric!!.toDoubleOrNull() ?: 0.0
                    }
                    val isFixElectric =
                        monthCardInfo.packageType == 0 && monthCardInfo.limitType == 5 && maxElectricAmount > 0
                    if (isFixElectric) {
                        monthCardInfo.isCheck = true
                        return monthCardInfo
                    }
                }
            }
        }
        return null
    }

    /**
     * Order used for account options in the default mode.
     */
    fun buildDefaultPayList(): List<CustomPayInfo> = arrayListOf(
        createMonthCardPay(),
        createEnterpriseBalancePay(),
        createMerchantBalancePay(),
        createBalancePay(),
        createWechatPay(),
        createAlipay(),
        createCmbPay(),
        createJdPay(),
        createAgriBankPay(),
        createElectronicCardPay()
    )

    /**
     * Balance-mode order, with no month-card option.
     */
    fun buildBalancePayList(): List<CustomPayInfo> = arrayListOf(
        createEnterpriseBalancePay(),
        createMerchantBalancePay(),
        createBalancePay(),
        createCmbPay(),
        createAgriBankPay(),
        createJdPay(),
        createWechatPay(),
        createAlipay(),
        createElectronicCardPay()
    )

    /**
     * Orders options by ascending sort value.
     */
    private class SortComparator : Comparator<CustomPayInfo?> {

        override fun compare(pay1: CustomPayInfo?, pay2: CustomPayInfo?) =
            compareValues(pay1!!.sort, pay2!!.sort)
    }
}
