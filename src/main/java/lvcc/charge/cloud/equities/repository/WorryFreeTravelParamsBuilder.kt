/*
 * Builds the worry-free travel benefit parameters for a charge payment, and asks the backend
 * whether a wake-up pop-up should be shown. buildWorryFreeTravelParams starts from the base params
 * derived from the payment info and overwrites eight of their fields with values from
 * buildAdditionalParams. buildAdditionalParams picks the bike or car config by the device family.
 * fetchWakeUpPopUpParams is independent of the other two methods and turns every missing or
 * failing response into a hidden pop-up. No state is kept between calls.
 */
package lvcc.charge.cloud.equities.repository

import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository

class WorryFreeTravelParamsBuilder : BaseRepository() {

    /**
     * 组装权益参数
     */
    suspend fun buildWorryFreeTravelParams(
        chargePayInfo: ChargePayInfo?,
        deviceId: String?,
    ): WorryFreeTravelParams {
        val params = WorryFreeTravelParams.fromChargePayInfo(chargePayInfo)
        val additionalParams = buildAdditionalParams(chargePayInfo)
        // The copy keeps all other fields from fromChargePayInfo, and the ImgUrl properties map
        // onto the insured and not-insured URL fields.
        return params.copy(
            worryFreeTravelShow = additionalParams.worryFreeTravelShow,
            dialogShow = additionalParams.dialogShow,
            willingnessToUserTravel = additionalParams.willingnessToUserTravel,
            price = additionalParams.price,
            isWorryFreeTravelLongTerm = additionalParams.isWorryFreeTravelLongTerm,
            worryFreeTravelNotInsuredUrl = additionalParams.worryFreeNoInsuredImgUrl,
            worryFreeTravelInsuredUrl = additionalParams.worryFreeInsuredImgUrl,
            worryFreeTravelDateUnit = additionalParams.worryFreeTravelDateUnit,
        )
    }

    fun buildAdditionalParams(chargePayInfo: ChargePayInfo?): AdditionalWorryFreeTravelParams {
        val config = chargePayInfo?.worryFreeTravelConfig
        // A null payment info or device gives family 0, which takes the car branch unless the
        // two-wheel type value is itself 0.
        val deviceFamily = chargePayInfo?.device?.deviceFamily ?: 0
        var rawAmount: String?
        var imageUrl: String
        var worryFreeTravelDateUnit = ""

        // Two-wheel devices read the bike amount, picture URLs and date unit, and every other
        // family reads the car ones; missing config yields empty strings.
        if (deviceFamily == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            rawAmount = config?.bikeAmount
            imageUrl = config?.bikePictureUrls.orEmpty()
            worryFreeTravelDateUnit = config?.bikeDate.orEmpty()
        } else {
            rawAmount = config?.carAmount
            imageUrl = config?.carPictureUrls.orEmpty()
            worryFreeTravelDateUnit = config?.carDate.orEmpty()
        }
        // Amounts like "12.0" that fail to parse are retried without the ".0" suffix
        val amount = rawAmount?.let {
            // Example: "25.5" parses to 25.5, while "abc" fails and has no ".0" suffix, so it ends
            // as 0.0, as does a null amount.
            it.toDoubleOrNull()
                ?: if (it.endsWith(".0")) {
                    it.substring(0, it.length - 2).toDoubleOrNull()
                } else {
                    null
                }
        } ?: 0.0

        return AdditionalWorryFreeTravelParams(
            worryFreeTravelShow = chargePayInfo?.worryFreeTravelShow ?: 0,
            dialogShow = chargePayInfo?.worryFreeTravelDialogShow ?: false,
            willingnessToUserTravel = chargePayInfo?.willingnessToUserTravel ?: false,
            isWorryFreeTravelLongTerm = chargePayInfo?.longWorryFreeTravelDialogShow ?: false,
            worryFreeNoInsuredImgUrl = imageUrl,
            worryFreeInsuredImgUrl = imageUrl,
            worryFreeTravelDateUnit = worryFreeTravelDateUnit,
            price = amount,
        )
    }


    suspend fun fetchWakeUpPopUpParams(
        deviceId: String?,
    ): WakeUpPopUpParams {
        return try {
            // requestResponseWithCatch comes from BaseRepository, and a null result from it is
            // handled like a failed call.
            val response = requestResponseWithCatch {
                ApiManager.apiService.getWorryFreeWakeUpPop(
                    familyCode = 3,
                    businessType = ChargePileServiceProvider.businessType,
                    simId = deviceId
                )
            }
            if (response != null) {
                val data = response.data
                // Only the value 1 enables the pop-up; any other value or missing data means
                // false.
                val isShowWakePopUp = data?.isShowWakePopUp == 1

                WakeUpPopUpParams(
                    shouldShowWakeUpPopUp = isShowWakePopUp
                )
            } else {
                WakeUpPopUpParams(shouldShowWakeUpPopUp = false)
            }
        } catch (e: Throwable) {
            WakeUpPopUpParams(shouldShowWakeUpPopUp = false)
        }
    }


    data class WakeUpPopUpParams(
        val shouldShowWakeUpPopUp: Boolean = false,
    )

    /**
     * The defaults match the fallbacks buildAdditionalParams uses when the payment info is absent.
     */
    data class AdditionalWorryFreeTravelParams(
        val worryFreeTravelShow: Int = 0,
        val dialogShow: Boolean = false,
        val willingnessToUserTravel: Boolean = false,
        val isWorryFreeTravelLongTerm: Boolean = false,
        val worryFreeNoInsuredImgUrl: String = "",
        val worryFreeInsuredImgUrl: String = "",
        val worryFreeTravelDateUnit: String = "",
        val price: Double = 0.0,
    )
}
