/*
 * Builds the charge-insurance wake-up pop-up config for a business type from three responses
 * fetched at the same time: the pop-up info, the renew info, and the yearly or monthly config. The
 * pop-up info's expiry flag decides whether the pop-up info or the renew info supplies package
 * type and price. A date stored in ChargePileServiceProvider limits showing to once a day. The
 * results become one InsuranceChargePopRenewInfo plus a pop-up type code.
 */
package lvcc.charge.pay.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.charge.cloud.common.constant.InsuranceTypeEnum
import lvcc.charge.cloud.common.model.custom.CustomInsuranceChargeWakeUpConfig
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import unnamed.localTimeMillisToTime

suspend fun PayRepository.isShowChargeInsurancePop(businessType: Int, simId: String): CustomInsuranceChargeWakeUpConfig =
    coroutineScope {
        val chargeInsurancePopInfo = async {
            isShowChargeInsurancePopDeferred(businessType)
        }

        val insuranceOutOfWarranty = async {
            queryInsuranceOutOfWarrantyDeferred(businessType)
        }
        val queryInsuranceYearlyOrMonthlyConfig = async {
            queryInsuranceYearlyConfig(businessType, simId)
        }

        // All three are awaited before any is read, so the result waits on the slowest call.
        val insurancePopDeferred = chargeInsurancePopInfo.await()
        val insuranceConfigDeferred = insuranceOutOfWarranty.await()
        val queryInsuranceYearlyConfigDeferred = queryInsuranceYearlyOrMonthlyConfig.await()

        val customInsuranceChargeWakeUpConfig = CustomInsuranceChargeWakeUpConfig()

        // These defaults stay when the pop-up response or its data is null: price "0", packageType
        // -1 (0 days, monthly), days 0, no pop-up.
        var price = "0"
        var packageType = -1
        var days = 0
        var showInsuranceChargeWakeUpPopType = false
        var renewInsuranceChargeWakeUpPopType = false
        insurancePopDeferred?.data?.apply {
            val isShowSignIn = isPopUp == 1
            // days always comes from the pop-up info, even when the renew info supplies the price.
            days = this.day
            // A null expiry flag counts as not expired.
            val isExpire = isExpire ?: 0
            val isExpireStatus = isExpire == 1
            val currentDate = System.currentTimeMillis().localTimeMillisToTime("yyyy-MM-dd")
            // The pop-up is shown at most once a day; the provider keeps the date it was last shown
            val isNotCurrentDayShowFlag = currentDate != ChargePileServiceProvider.deviceCode
            // When expired, only the renew info's isPopUp decides the pop-up; its response code is
            // not checked.
            if (isExpireStatus) {
                val renewInfo = insuranceConfigDeferred?.data
                renewInsuranceChargeWakeUpPopType = renewInfo?.isPopUp == 1 && isNotCurrentDayShowFlag
                packageType = renewInfo?.packageType ?: -1
                price = renewInfo?.price ?: "0"
            } else {
                showInsuranceChargeWakeUpPopType = insurancePopDeferred.code == 200 && isShowSignIn && isNotCurrentDayShowFlag
                packageType = this.packageType
                price = this.price ?: "0"
            }

            // Only the non-expired path writes today's date, so a renew pop-up leaves the stored
            // date unchanged.
            if (showInsuranceChargeWakeUpPopType) {
                ChargePileServiceProvider.deviceCode = currentDate
            }
        }

        customInsuranceChargeWakeUpConfig.popRenewInfo = InsuranceChargePopRenewInfo(
            days.toString(),
            when (packageType) {
                1 -> 30
                2 -> 365
                else -> 0
            },
            price,
            when (packageType) {
                2 -> InsuranceTypeEnum.INSURANCE_YEARLY.type
                else -> InsuranceTypeEnum.INSURANCE_MONTHLY.type
            },
            businessType
        )

        // Code 5 is the show pop-up and 6 the renew pop-up; otherwise the new config's own default
        // type is kept.
        customInsuranceChargeWakeUpConfig.showInsuranceChargeWakeUpPopType =
            if (showInsuranceChargeWakeUpPopType) {
                5
            } else if (renewInsuranceChargeWakeUpPopType) {
                6
            } else {
                customInsuranceChargeWakeUpConfig.showInsuranceChargeWakeUpPopType
            }
        customInsuranceChargeWakeUpConfig.insuranceYearlyConfig =
            queryInsuranceYearlyConfigDeferred?.data
        return@coroutineScope customInsuranceChargeWakeUpConfig
    }
