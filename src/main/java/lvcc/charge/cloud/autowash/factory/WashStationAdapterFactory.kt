/*
 * Turns the wash-station detail response and the payment-confirmation response into view models.
 * Each entry point builds its result from smaller converters in this class: toStationInfo combines
 * the estate, device and price converters, and toPaymentInfo combines the estate, price, free-flag
 * and payment-tab converters. Every converter accepts null and falls back to empty strings, zeros,
 * false or empty lists. Station status and estate services come from one lazily created
 * WashServiceParser that all calls share.
 */
package lvcc.charge.cloud.autowash.factory

import java.math.BigDecimal

import lvcc.charge.cloud.autowash.contacts.WashFeeEnum
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.wash.response.WashConfirmPaymentResponse
import lvcc.charge.cloud.common.model.wash.response.WashPriceStandardVO
import lvcc.charge.cloud.common.model.wash.response.WashStationDetailResponse

import unnamed.ChargingCardBalance
import unnamed.PayOption
import unnamed.PaymentItemDetail
import unnamed.PaymentTabInfo
import unnamed.StationInfo
import unnamed.WashDeviceItem
import unnamed.WashFreeFlag
import unnamed.WashPaymentInfo
import unnamed.WashPriceInfo
import unnamed.WashPriceItem
import unnamed.WashServiceParser
import unnamed.WashStationInfo
import unnamed.WashStationPortModel
import unnamed.formatAmount
import unnamed.multiply

/**
 * 洗车站数据转换factory
 */
class WashStationAdapterFactory constructor() {

    /**
     * The parser is created on the first getWashStationModule call and reused after that. Kotlin's
     * default lazy initialisation is synchronized, so concurrent first calls still get one
     * instance.
     */
    @JvmField
    val washStationModule: Lazy<WashServiceParser> = lazy { WashServiceParser() }

    /**
     * A null response still yields a complete WashStationInfo, built from the converters' default
     * values.
     */
    fun toStationInfo(response: WashStationDetailResponse?): WashStationInfo {
        return WashStationInfo(
            toStationEstateInfo(response),
            toDeviceInfo(response),
            price = toPriceInfo(response?.priceStandardVO)
        )
    }

    /**
     * Both the price section and the payment tab read the same priceStandardVO from the response.
     */
    fun toPaymentInfo(response: WashConfirmPaymentResponse?): WashPaymentInfo {
        return WashPaymentInfo(
            toEstateInfo(response),
            washPaymentInfo = toPriceInfo(response?.priceStandardVO),
            washFreeFlag = toFreeFlag(response),
            paymentTabInfo = toPaymentDetail(response)
        )
    }

    fun toFreeFlag(response: WashConfirmPaymentResponse?): WashFreeFlag {
        val isFree = response?.free

        // Only a free value of exactly 1 sets isFull. A null response, a null free value or any
        // other number gives false.
        return WashFreeFlag(isFull = (response != null && isFree != null && isFree == 1))
    }

    /**
     * Each price field is read through a null-safe chain, so a missing VO or missing priceStandard
     * leaves all six prices null.
     */
    fun toPriceInfo(washPriceStandardVO: WashPriceStandardVO?): WashPriceInfo {
        val water = washPriceStandardVO?.priceStandard?.water
        val froth = washPriceStandardVO?.priceStandard?.foam
        val dust = washPriceStandardVO?.priceStandard?.vacuum
        val wash = washPriceStandardVO?.priceStandard?.washHand
        val air = washPriceStandardVO?.priceStandard?.inflate
        val sterilize = washPriceStandardVO?.priceStandard?.sanitize


        // The list always has six entries in this fixed order, each with a per-minute unit. A
        // missing price becomes an empty string rather than dropping the entry.
        val list = arrayListOf<WashPriceItem>().apply {
            add(WashPriceItem(WashFeeEnum.WATER.type, water?.toPlainString() ?: "", "元/分钟"))
            add(WashPriceItem(WashFeeEnum.FROTH.type, froth?.toPlainString() ?: "", "元/分钟"))
            add(WashPriceItem(WashFeeEnum.DUST.type, dust?.toPlainString() ?: "", "元/分钟"))
            add(WashPriceItem(WashFeeEnum.WASH.type, wash?.toPlainString() ?: "", "元/分钟"))
            add(WashPriceItem(WashFeeEnum.AIR.type, air?.toPlainString() ?: "", "元/分钟"))
            add(WashPriceItem(WashFeeEnum.STERILIZE.type, sterilize?.toPlainString() ?: "", "元/分钟"))
        }

        // When there is no price standard, priceId defaults to 0.
        return WashPriceInfo(
            priceId = washPriceStandardVO?.priceStandard?.id ?: 0,
            washPriceList = list
        )
    }

    /**
     * Builds the amount options, the payment methods, the card balance and the prepaid and
     * minimum-charge settings, each defaulting when its source is absent.
     */
    fun toPaymentDetail(response: WashConfirmPaymentResponse?): PaymentTabInfo {
        val prices = arrayListOf<PaymentItemDetail>()

        // A gear with a null amount is shown as "0" passed through formatAmount. Gears keep the
        // order of gearAmounts.
        response?.priceStandardVO?.gearAmounts?.forEach {
            prices.add(
                PaymentItemDetail(
                    value = (it.amount?.toPlainString() ?: "0").formatAmount(),
                    gearId = it.id.toString()
                )
            )
        }

        val payWay = response?.payWay.orEmpty()
        val payOptions = arrayListOf<PayOption>().apply {
            payWay.forEach {
                var payIcon = R.mipmap.icon_none
                // payWay 6 gets wechatpay_icon and 7 gets ali_pay. Any other value keeps
                // icon_none. Every option starts unselected.
                when (it.payWay) {
                    6 -> {
                        payIcon = R.mipmap.wechatpay_icon
                    }
                    7 -> {
                        payIcon = R.mipmap.ali_pay
                    }
                }
                add(
                    PayOption(
                        payWay = it.payWay,
                        payName = it.payName,
                        payIcon = payIcon,
                        selected = false
                    )
                )
            }
        }
        // With no balance object, the card gets estateId 0, a zero balance, an empty card number
        // and both flags set to false.
        val balance = response?.generalUserEstateCardBalance
        val generalCardInfo = ChargingCardBalance(
            estateId = balance?.electronicChargeCardEstateId ?: 0,
            balance = balance?.balance ?: BigDecimal.ZERO,
            cardNo = balance?.chargingCardNo ?: "",
            isOwnGeneralCard = balance?.electronicChargeCard ?: false,
            isGeneral = balance?.electronicChargingCardTargetClose ?: false //是否闭环
        )
        // Missing prepaid and minimum-charge amounts default to BigDecimal.ZERO, and a missing
        // switch defaults to 0.
        val prepaidAmount = response?.priceStandardVO?.priceStandard?.prepaidAmount ?: BigDecimal.ZERO
        val minChargeAmount =
            response?.priceStandardVO?.priceStandard?.minChargeAmount ?: BigDecimal.ZERO
        val minChargeAmountSwitch =
            response?.priceStandardVO?.priceStandard?.minChargeAmountSwitch ?: 0
        return PaymentTabInfo(
            0,
            prices,
            payOptions,
            generalCardInfo,
            prepaidAmount,
            minChargeAmount,
            minChargeAmountSwitch
        )
    }


    /**
     * getStationStatus returns a pair: first fills status and second fills stationStatus.
     * stationType is taken from the device name, not from the estate.
     */
    fun toEstateInfo(response: WashConfirmPaymentResponse?): StationInfo {
        val estate = response?.carWasherEstate
        val stationStatus = getWashStationModule().getStationStatus(estate)

        val device = response?.device
        return StationInfo(
            stationName = estate?.name ?: "",
            address = estate?.address ?: "",
            businessTime = estate?.businessHour ?: "",
            lat = estate?.lat ?: 0.0,
            lng = estate?.lng ?: 0.0,
            status = stationStatus.first,
            stationStatus = stationStatus.second,
            estateId = estate?.id ?: 0,
            stationType = device?.name ?: "",
            estateServiceList = getWashStationModule().parseEstateServices(estate?.estateService.orEmpty()),
            cooperationType = estate?.cooperationType,
            parkingRule = estate?.parkingDetail.orEmpty(),
            parkingReductionCondition = estate?.parkingDiscount.orEmpty()
        )
    }

    /**
     * Fills the same StationInfo type as toEstateInfo, but from carWasherEstateVO, and adds
     * distance, ground level and minimum-charge fields.
     */
    fun toStationEstateInfo(response: WashStationDetailResponse?): StationInfo {
        val washService = response?.carWasherEstateVO
        val stationStatus = getWashStationModule().getStationStatus(washService)
        // A distance of 1 or more prints as kilometres, for example 2.5 becomes "2.5km". Smaller
        // values are passed to multiply with "1000" and 0 and get an "m" suffix. A null distance
        // counts as 0.0, so it takes the metre branch.
        val distance = if ((washService?.distance ?: 0.0) >= 1) {
            "${washService?.distance}km"
        } else {
            "${(washService?.distance.toString()).multiply("1000", 0)}m"
        }
        // A null estateSite defaults to 0, so it is shown as underground like any value other than
        // 1.
        val estateSite = if((washService?.estateSite ?: 0) == 1) { // 1地上，否则地下
            "地上"
        }else {
            "地下"
        }
        val pricStandard = response?.priceStandardVO?.priceStandard
        val minChargeSwitch = pricStandard?.minChargeAmountSwitch
        // stripTrailingZeros drops zero decimals, so a minimum charge of 5.00 becomes 5.
        val minCharge = pricStandard?.minChargeAmount?.stripTrailingZeros()

        return StationInfo(
            stationName = washService?.estateName ?: "",
            address = washService?.address ?: "",
            distanceDesc = distance,
            businessTime = washService?.businessHour ?: "",
            lat = washService?.lat ?: 0.0,
            lng = washService?.lng ?: 0.0,
            status = stationStatus.first,
            stationStatus = stationStatus.second,
            estateId = washService?.carWasherEstateId ?: 0,
            estateServiceList = getWashStationModule().parseEstateServices(washService?.estateService.orEmpty()),
            cooperationType = washService?.cooperationType,
            underGround = estateSite,
            minChargeSwitch = minChargeSwitch,
            minCharge = minCharge,
            parkingRule = washService?.parkingDetail.orEmpty(),
            parkingReductionCondition = washService?.parkingDiscount.orEmpty()
        )
    }

    /**
     * Device items follow the order of carWasherDeviceDetail. A null list gives an empty portList.
     */
    fun toDeviceInfo(response: WashStationDetailResponse?): WashStationPortModel {
        val washStationDevice = response?.carWasherDeviceDetail
        val deviceItems: ArrayList<WashDeviceItem> = arrayListOf()
        washStationDevice?.forEach {
            // Offline devices (online not 1) get status 3. Online devices get 1 when workStatus is
            // 0 and 2 otherwise. For example, online 1 with workStatus 1 gives 2.
            var status = 3
            if (it.online == 1) {
                status = if (it.workStatus != 0) 2 else 1
            }
            deviceItems.add(
                WashDeviceItem(
                    workStatus = it.workStatus,
                    foamLowLevel = it.foamLowLevel,
                    outSideStatus = status,
                    online = it.online
                )
            )
        }
        // The free and total counts come from the estate VO, not from counting deviceItems, so
        // they can differ from portList's size.
        val washService = response?.carWasherEstateVO
        return WashStationPortModel(
            freeCount = washService?.freeCount ?: 0,
            totalCount = washService?.washerAll ?: 0,
            portList = deviceItems
        )
    }

    /**
     * Reading value creates the parser on the first call. Later calls return the same instance.
     */
    fun getWashStationModule(): WashServiceParser {
        return this.washStationModule.value
    }
}
