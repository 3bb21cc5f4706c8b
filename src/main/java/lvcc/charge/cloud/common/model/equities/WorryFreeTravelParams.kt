/*
 * Builds the worry-free travel (安心充电) display state for the charge payment page from a nullable
 * ChargePayInfo. fromChargePayInfo reads pricing, payment and insurance fields, works out whether
 * the user counts as insured and whether the extra display conditions hold, then picks dialog
 * image URLs by device family and maps the business type to a name. Any field it does not pass
 * keeps its constructor default.
 */
package lvcc.charge.cloud.common.model.equities

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import unnamed.Logger

/**
 * 用户是否购买安心充电的参数以及数据类
 */
data class WorryFreeTravelParams(
    val worryFreeTravelShow: Int = 0,  // 是否展示安心充电
    val dialogShow: Boolean = false, //展示未安心充电的弹窗
    val willingnessToUserTravel: Boolean = false,   //期望购买的意愿的安心充电
    val price: Double = 0.0,
    val isWorryFreeTravelSelected: Boolean = false,
    val isWorryFreeTravelLongTerm: Boolean = false, //是否是长期的安心充电
    val freeEvent: Int = 0,
    val chargeMethod: Int = 0,
    val isChargingCardPay: Boolean = false, //是否是电子卡支付
    val worryFreeTravelNotInsuredUrl: String = "", //未买无忧出行时的地址
    val worryFreeTravelInsuredUrl: String = "", //已买无忧出行时的地址
    val worryFreeTravelDialogBgUrl: String = "", //无忧出行弹窗背景
    val worryFreeTravelContent3: String? = null,  //无忧出行弹窗内容
    val showRealTimeBillingTip: Boolean = false,  //实时计费提示
    val worryFreeTravelEndTime:Long? = null, //无忧出行结束的时间戳
    val businessType:Int = 0,
    val isBuyInsurance:Boolean = false,
    val worryFreeTravelDateUnit: String? = null,//安心充电日期单位
    val isOpenWorryExtraConditions:Boolean = false,//是否满足展示无忧出行的条件
    val totalPaymentPrice: String = "0",
    /**车充无忧出行挽留页面的左右侧图片地址*/
    val retainLeftUrl: String = "",
    val retainRightUrl: String = "",
    val wakeUpLeftUrl: String = "",
    val wakeUpRightUrl: String = "",
    val bikeAwakenLeftUrls: String = "",
    val bikeAwakenRightUrls: String = "",
    val worryFreeBusinessType: Int = 1,
    val worryFreeBusinessName: String? = null,
) {
    companion object {
        /**
         * A null chargePayInfo is accepted: every read falls back to 0, false or "0", so the
         * result has isBuyInsurance false, isOpenWorryExtraConditions false, empty URLs, business
         * type 0 and an empty name.
         */
        fun fromChargePayInfo(chargePayInfo: ChargePayInfo?): WorryFreeTravelParams {
            val deviceType = chargePayInfo?.device?.deviceFamily ?: 0
            val chargeType = chargePayInfo?.priceStandardVO?.chargeType ?: 0
            val cardPriceListSize = chargePayInfo?.monthCardList?.size ?: 0
            // The monthly flag and the remaining count become 0/1 flags; a null or non-positive
            // count gives 0.
            val worryFreeTravelIsMonthly =
                if (chargePayInfo?.chargeInsuranceIsMonthly == true) 1 else 0
            val hasInsuranceFrequency =
                if ((chargePayInfo?.insurancePackageFrequencyLeftCount ?: 0) > 0) 1 else 0
            val chargeInsuranceModelSwitch: Boolean =
                chargePayInfo?.chargeInsuranceModelSwitch == 2

            // This first value already needs chargeInsuranceConfig == 0, and the override below
            // also sets true in that case, so the final value depends only on that override.
            var isBuyInsurance =
                chargeInsuranceModelSwitch && chargePayInfo?.chargeInsuranceConfig == 0
                        && worryFreeTravelIsMonthly == 0 && hasInsuranceFrequency == 0
            // 是否是免费活动
            val isFreeActivity = if (chargePayInfo?.free == 1) {
                // When free is 1 this is true only if worryFreeTravelShow is 2, while the extra
                // conditions also need it to be 1, so those conditions are false whenever free is
                // 1; any other free value passes.
                chargePayInfo?.worryFreeTravelShow == 2
            } else true
            // 是否选择电子卡支付
            val isChargingCardPay = chargePayInfo?.isSelectedElectronicCardPay ?: false
            val isNotChargingCardPay = !isChargingCardPay
            // 是否大于0.01元
            val isPriceGreaterThanMinimum =  (chargePayInfo?.totalPaymentPrice ?: "0").toDouble() > 0.01
            // 配置为0、按月或仍有剩余次数时也视为已购买
            if (chargePayInfo?.chargeInsuranceConfig == 0 || worryFreeTravelIsMonthly != 0 || hasInsuranceFrequency != 0) {
                // Example: config 1, not monthly, 2 uses left gives true; config 1, not monthly, 0
                // left keeps false.
                isBuyInsurance = true
            }
            val isOpenWorryExtraConditions = isBuyInsurance
                    && isFreeActivity
                    && isNotChargingCardPay
                    && isPriceGreaterThanMinimum
                    && chargePayInfo?.worryFreeTravelShow == 1

            // Logs the first four inputs of the extra-conditions flag, not the flag itself.
            Logger.log("是否购买安心充电：$isBuyInsurance \n 是否是免费活动：$isFreeActivity " +
                    "\n 不是电子卡支付：$isNotChargingCardPay \n 是否支付金额大于0.01：$isPriceGreaterThanMinimum")


            var retentionLeftUrl = ""
            var retentionRightUrl = ""
            var wakeUpLeftUrl = ""
            var wakeUpRightUrl = ""
            var bikeAwakenLeftUrls = ""
            var bikeAwakenRightUrls = ""

            // A null config makes every URL below fall back to "".
            val result = chargePayInfo?.worryFreeTravelConfig

            // Two-wheel devices fill all six image URLs. Cars fill the retention and add images
            // but leave both bikeAwaken URLs empty. Any other family, including 0 from a null
            // device, leaves all six empty.
            if (deviceType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                // 两轮车
                 retentionLeftUrl = result?.bikeRetentionLeftUrls ?: ""
                retentionRightUrl = result?.bikeRetentionRightUrls ?: ""
                bikeAwakenLeftUrls = result?.bikeAwakenLeftUrls ?: ""
                bikeAwakenRightUrls = result?.bikeAwakenRightUrls ?: ""
                wakeUpLeftUrl = result?.bikeAddLeftUrl ?: ""
                wakeUpRightUrl = result?.bikeAddRightUrl ?: ""
            } else if (deviceType == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                // 四轮车
                retentionLeftUrl = result?.carRetentionLeftUrls ?: ""
                retentionRightUrl = result?.carRetentionRightUrls ?: ""
                wakeUpLeftUrl = result?.carAddLeftUrl ?: ""
                wakeUpRightUrl = result?.carAddRightUrl ?: ""
            } else {
                retentionLeftUrl = ""
                retentionRightUrl = ""
                wakeUpLeftUrl =""
                wakeUpRightUrl =""
                bikeAwakenLeftUrls = ""
                bikeAwakenRightUrls = ""
            }
            val worryFreeBusinessType = chargePayInfo?.worryFreeBusinessType
            // A null or unknown type gives an empty name, and the stored type then becomes 0, not
            // the constructor default of 1.
            val worryFreeBusinessTypeName = when (worryFreeBusinessType) {
                1 -> "无忧出行"
                2 -> "车无忧"
                3 -> "充电无忧"
                else -> ""
            }

            // Elvis binds tighter than ||, so this is true when either flag is true, with null
            // read as false.
            val isWorryFreeTravelSelected =
                chargePayInfo?.isWorryFreeTravelSelected ?: false || chargePayInfo?.willingnessToUserTravel ?: false

            val free = chargePayInfo?.free ?: 0

            val wanliuContentTips = chargePayInfo?.wanliuContentTips
            val worryFreeTravelEndTime = chargePayInfo?.worryFreeTravelEndTime
            val worryFreeBusinessTypeValue = worryFreeBusinessType ?: 0
            // worryFreeTravelShow, dialogShow, price, willingnessToUserTravel and the insured or
            // not-insured URLs are not passed and keep their defaults.
            return WorryFreeTravelParams(
                isWorryFreeTravelSelected = isWorryFreeTravelSelected,
                freeEvent = free,
                chargeMethod = chargeType,
                isChargingCardPay = isChargingCardPay,
                worryFreeTravelContent3 = wanliuContentTips,
                worryFreeTravelEndTime = worryFreeTravelEndTime,
                businessType = deviceType,
                isBuyInsurance = isBuyInsurance,
                isOpenWorryExtraConditions = isOpenWorryExtraConditions,
                totalPaymentPrice = chargePayInfo?.totalPaymentPrice ?: "0",
                retainLeftUrl = retentionLeftUrl,
                retainRightUrl = retentionRightUrl,
                bikeAwakenLeftUrls =bikeAwakenLeftUrls,
                bikeAwakenRightUrls = bikeAwakenRightUrls,
                wakeUpLeftUrl = wakeUpLeftUrl,
                wakeUpRightUrl = wakeUpRightUrl,
                worryFreeBusinessType= worryFreeBusinessTypeValue,
                worryFreeBusinessName = worryFreeBusinessTypeName
            )
        }
    }

    /**
     * Returns the stored string unchanged; no arithmetic is done.
     */
    fun calculateTotalPaymentPrice():String {
        return  totalPaymentPrice
    }
}
