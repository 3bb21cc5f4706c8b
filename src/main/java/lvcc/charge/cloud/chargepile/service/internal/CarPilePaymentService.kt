/*
 * Builds the lists the car-pile payment screen shows: price standards, card face values and
 * payment ways, all from payStatus, payInfoHelper and the create* factories. The payList getter is
 * the entry point: it refills mainPayInfos from the balance-type ways and otherPayInfos from the
 * third-party ways, then runs notSupportPayWayHint. That check reads both lists and may open a
 * dialog that finishes the top activity. getMainPayInfos and getOtherPayInfos return only what the
 * last payList read stored, so both are empty until it has been read.
 */
package lvcc.charge.cloud.chargepile.service.internal

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.model.PayWaySort
import lvcc.charge.cloud.common.model.PriceStandardUnite
import unnamed.ActivityHolder
import unnamed.ChargePayWrapper
import unnamed.StringUtils2

class CarPilePaymentService(chargePayInfo: ChargePayInfo?) : PaymentChannelService(chargePayInfo) {

    /**
     * Both lists are refilled on each payList read and are empty before that.
     */
    private var otherPayInfos: MutableList<CustomPayInfo> = mutableListOf()
    private var mainPayInfos: MutableList<CustomPayInfo> = mutableListOf()

    /**
     * 费率价格最大项的下标
     */
    private var maxPriceIndex = 0
    /**
     * Adds one entry per face value, unchecked and with an empty list. A null entry gives empty
     * amount strings and gearId "0". The total adds amount and gift, treating either as "0" when
     * missing, e.g. "50" and "10" give the formatted sum of the two.
     */
    fun buildCardFaceValueInfos(): List<ElectronicCardFaceValueInfo> {
        val electronicCarValueList = mutableListOf<ElectronicCardFaceValueInfo>()
        val cardFaceValueInfos = payStatus.getCardFaceValues()
        if (cardFaceValueInfos.isNotEmpty()) {
            cardFaceValueInfos.forEach {
                electronicCarValueList.add(
                    ElectronicCardFaceValueInfo(
                        it?.amount ?: "",
                        it?.giftAmount ?: "",
                        false,
                        arrayListOf(),
                        it?.gearId ?: "0",
                        StringUtils2.formatAmount(StringUtils2.add(it?.amount ?: "0", it?.giftAmount ?: "0")),
                    )
                )
            }
        }
        return electronicCarValueList
    }

    private var defaultValue = 3
    /**
     * Wraps the same chargePayInfo that the base class receives.
     */
    private val payInfoHelper = ChargePayWrapper(chargePayInfo)


    /**
     * Keeps only standards whose fullBlackoutForButton is 0, rewrites their unit names, records
     * the highest price index, and makes sure one of them is checked.
     */
    fun getPriceStandards(): List<PriceStandardUnite> {
        val priceStandardList = payInfoHelper.getPriceStandardUniteList()
        val tempPriceStandardList = mutableListOf<PriceStandardUnite>()
        priceStandardList.forEach { priceStandardUnite ->
            if (priceStandardUnite.fullBlackoutForButton == 0) {
                tempPriceStandardList.add(priceStandardUnite)
            }
        }
        var defaultChecked = false
        var index = 0
        var maxPrice = 0.0
        tempPriceStandardList.forEach {
            if (it.isCheck) {
                defaultChecked = true
            }
            //这里判断哪一个费率价格是最大的
            if ((it.paramView?.toDouble() ?: 0.0) > maxPrice) {
                maxPrice = it.paramView?.toDouble() ?: 0.0
                maxPriceIndex = index
            }
            //替换一下表格单位
            if (payInfoHelper.getViewType() == 2) {
                it.paramUnitName = "元"
            } else {
                if (it.paramUnitName?.contains("度") == true) {
                    it.paramUnitName = "度(kW·h)"
                }
            }
            index++
        }
        // Falls back to checking the first kept standard when none arrived checked.
        if (!defaultChecked && tempPriceStandardList.isNotEmpty()) {
            tempPriceStandardList[0].isCheck = true
        }
        return tempPriceStandardList.toList()
    }

    /**
     * Rebuilds the third-party ways on each call and drops payWay 6 when hideWechatPay is set. If
     * neither payWay 6 nor 7 remains visible, the result is empty, e.g. a list holding only payWay
     * 33 is cleared.
     */
    fun getVisiblePayInfos(): MutableList<CustomPayInfo> {
        val visiblePayInfos = mutableListOf<CustomPayInfo>()
        val customPayInfos = getCustomPayInfos()

        if (hideWechatPay) {
            customPayInfos.removeIf {
                isPayWaySix(it)
            }
        }
        customPayInfos.forEach { customPayInfo  ->
            if (customPayInfo.isShow) {
                visiblePayInfos.add(customPayInfo)
            }
        }
        //没有payWay为6或7的支付方式就全部隐藏
        if (visiblePayInfos.firstOrNull { it.payWay == 6 || it.payWay == 7 } == null) {
            visiblePayInfos.clear()
        }
        return visiblePayInfos
    }

    /**
     * Keeps shown default ways in order, with two count rules: payWay 9 with a count of 0 or less
     * moves to the end through merchantPayList, and payWay 1 with a count of 0 or less is dropped.
     * E.g. month card, merchant (count 0) and balance 5 give month card, balance, merchant. The
     * first result is checked.
     */
    fun getShownPayInfos(): MutableList<CustomPayInfo> {
        val shownPayInfos = mutableListOf<CustomPayInfo>()
        val defaultCustomPayInfos = getDefaultPayInfos()
        defaultCustomPayInfos.forEach { customPayInfo ->
            if (customPayInfo.isShow) {
                if (customPayInfo.payWay == 9){
                    if (customPayInfo.count <= 0) {
                        merchantPayList.add(customPayInfo)
                    }else {
                        shownPayInfos.add(customPayInfo)
                    }
                } else
                    if (customPayInfo.payWay == 1){
                    if (customPayInfo.count <= 0) {
                    }else {
                        shownPayInfos.add(customPayInfo)
                    }
                }  else {
                    shownPayInfos.add(customPayInfo)
                }
            }
        }

        if (merchantPayList.isNotEmpty()) {
            shownPayInfos.addAll(merchantPayList)
            // Clearing the list keeps repeated calls from appending the same merchant entry again.
            merchantPayList.clear()
        }

        if (shownPayInfos.size > 0) {
            shownPayInfos[0].checked = true
        }

        return shownPayInfos
    }

    /**
     * Each read recomputes both lists and reruns the support check, so every access can show the
     * dialog again.
     */
    override val payList: MutableList<CustomPayInfo>
        get() {
        mainPayInfos = getShownPayInfos()
        otherPayInfos = getVisiblePayInfos()
        //检测是否符合支付条件
        notSupportPayWayHint()

        val combinedList = mutableListOf<CustomPayInfo>()
        combinedList.addAll(mainPayInfos)
        combinedList.addAll(otherPayInfos)
        return combinedList
    }

    /**
     * This creation order is the display order of the third-party ways until applyPaySort reorders
     * them.
     */
    fun getCustomPayInfos(): MutableList<CustomPayInfo> {
        return arrayOf(
            createCmbPay(),
            createAgriBankPay(),//农行
            createJdPay(),
            createWechatPay(),
            createAlipay()
        ).toMutableList()
    }

    fun getOtherPayInfos(): List<CustomPayInfo> {
        return otherPayInfos
    }

    fun getMainPayInfos(): List<CustomPayInfo> {
        return mainPayInfos
    }

    fun getDefaultPayInfos(): List<CustomPayInfo> {
        return arrayOf(
            createMonthCardPay(),
            createEnterpriseBalancePay(),
            createMerchantBalancePay(),
            createBalancePay()
        ).toMutableList()
    }

    /**
     * Entries in mainPayInfos already passed the isShow filter, so this is true whenever that list
     * is non-empty.
     */
    fun hasMainPayShown(): Boolean {
        return mainPayInfos.any { it.isShow }
    }

    /**
     * Returns false after showing the dialog, true when at least one usable way exists.
     */
    fun notSupportPayWayHint(): Boolean {
        val otherPaysEmpty = otherPayInfos.size == 0
        val hasMainPayShown = hasMainPayShown()

        // 没有可用的支付方式时弹窗提示，关闭后结束当前页面
        val isPayUnsupported = if (payStatus.isWalletCard()) {
            // For a wallet card with no card balance, shown main ways and no others, payment is
            // unsupported only when both the account balance and the enterprise balance are 0 or
            // less. In every other wallet case it is unsupported only when nothing is shown and
            // the card balance is 0 or less. A free-charge device never counts as unsupported.
            if (payStatus.getCardBalance().toDouble() <= 0.0 && hasMainPayShown && otherPaysEmpty) {
                payStatus.getBalance() <= 0.0 && payStatus.getEnterpriseBalance() <= 0.0
            } else {
                !hasMainPayShown && otherPaysEmpty && payStatus.getCardBalance().toDouble() <= 0.0
            }
        } else {
            // 非钱包卡的判断
            !payStatus.isFreeCharge() && !hasMainPayShown && otherPaysEmpty
        }

        if (isPayUnsupported) {
            // The message names the scanner app according to isAlipayDevice, and closing the
            // dialog finishes the current top activity.
            showNotSupportPaymentDialog(
                title = "温馨提示",
                message = if (payStatus.isAlipayDevice())
                    "该设备暂不支持APP充电，请使用支付宝扫一扫充电"
                else
                    "该设备暂不支持APP充电，请使用微信扫一扫充电",
                btnText = "关闭",
                centered = true,
                onConfirm = {
                    ActivityHolder.getTopActivity()?.finish()
                }
            )
            return false
        }
        return true
    }

    override fun createBalancePay(): CustomPayInfo {
        // count carries the balance, which getShownPayInfos checks again for payWay 1.
        val isShow = payStatus.isBalancePayEnabled() && payStatus.getBalance() > 0.0
        return CustomPayInfo(
            payWay = 1,
            payName = "余额",
            iconImgName = R.mipmap.balance_pay,
            isShow = isShow,
            count = payStatus.getBalance(),
            itemType = 10003,
            isShowDisCount = false
        )
    }

    /**
     * Matches sort entries by the string form of payWay, and a later matching entry overwrites an
     * earlier one. A null array leaves every field unchanged. For payWay 33 the preferential text
     * is blanked when isHideJdPreferential is true.
     */
    fun applyPaySort(payWaySortArray: List<PayWaySort>?): List<CustomPayInfo> {
        val payList = getVisiblePayInfos()
        payList.forEach {
            payWaySortArray?.forEach {sort ->
                if (it.payWay.toString() == sort.payWay) {
                    it.recommend = sort.recommend
                    it.sort = sort.sort
                    it.isShowDisCount = sort.showFavorable == 1
                    it.checked = sort.defaultPay == 1
                    it.recommendUrl = sort.recommendUrl
                }
            }
            if (it.payWay == 33 &&
                payStatus.isHideJdPreferential()
            ) {
                it.preferentialText = ""
            }
        }
        if (payList.size > 1) {
            // Orders the list by the sort field alone; sortWith is stable, so equal values keep
            // their creation order.
            payList.sortWith(SortComparator())
        }
        return payList
    }


    companion object {
        /**
         * Used by getVisiblePayInfos to drop the payWay 6 entry.
         */
        fun isPayWaySix(it: CustomPayInfo): Boolean {
            return it.payWay == 6
        }
    }

    class SortComparator : Comparator<CustomPayInfo> {
        override fun compare(o1: CustomPayInfo, o2: CustomPayInfo): Int {
            return compareValues(o1.sort, o2.sort)
        }
    }
}
