/*
 * Builds the insurance and wake-up popup configuration for one receptacle device. It starts four
 * repository requests at once in the caller's scope, waits for all of them, and then combines them
 * into one CustomInsuranceChargeWakeUpConfig. The wake-up status and the wake-up config decide
 * showInsuranceChargeWakeUpPopType. The pop response and the out-of-warranty response decide the
 * renewal popup type, the package and the price. The once-a-day check compares today's date with
 * ChargePileServiceProvider.tagFlag.
 */
package lvcc.charge.chargedetail.repository

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import lvcc.charge.cloud.common.constant.InsuranceTypeEnum
import lvcc.charge.cloud.common.model.custom.CustomInsuranceChargeWakeUpConfig
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import unnamed.TimeUtils

suspend fun CoroutineScope.mergeInsuranceChargeConfig(
    repository: ReceptacleRepository,
    businessType: Int,
    deviceId: Int,
    estateId: Int
): CustomInsuranceChargeWakeUpConfig {
    // All four requests are started before any await, so they run at the same time, and an
    // exception from any one of them is rethrown when it is awaited.
    val wakeUpStateDeferred = async { repository.wakeChargeUpState(deviceId) }
    val insuranceWakeUpDeferred = async { repository.insuranceWakeUpConfig(deviceId, businessType, estateId) }
    val popDeferred = async { repository.isShowChargeInsurancePop(businessType) }
    val outOfWarrantyDeferred = async { repository.queryInsuranceOutOfWarranty(businessType) }

    val wakeUpState = wakeUpStateDeferred.await()
    val insuranceWakeUp = insuranceWakeUpDeferred.await()
    val pop = popDeferred.await()
    val outOfWarranty = outOfWarrantyDeferred.await()

    val result = CustomInsuranceChargeWakeUpConfig()

    // 插座唤醒状态请求是否成功
    val keepState = wakeUpState != null && wakeUpState.code == 200 && wakeUpState.success
    val statusObj = wakeUpState?.data
    // The data object is turned back into JSON with toString and parsed again as a map; if the
    // response or its data is null, statusMap stays null and isPopUp is false.
    val statusJson = statusObj?.let(Any::toString)
    val statusMap = statusJson?.let { json ->
        gson(true).fromJson<HashMap<String, Any>>(json, object : TypeToken<HashMap<String?, Any?>?>() {}.type)
    }
    // 存在 popUp 时其值必须为 Boolean
    val isPopUp = statusMap != null && statusMap.containsKey("popUp") && statusMap["popUp"] as Boolean

    // 保险唤醒配置
    val closeConfigData = insuranceWakeUp?.data
    val insuranceWakeUpSuccess =
        insuranceWakeUp != null && insuranceWakeUp.code == 200 && insuranceWakeUp.success

    // 保险未过期时首页主动弹出
    var typePopUp = false

    // 保险已过期时首页主动弹出
    var typePopUpThird = false

    // 更换保险弹框数据保留
    var packType: Int? = null
    var priceValue = "0"

    // 保险过期弹框
    if (pop != null) {
        val pData = pop.data
        if (pData != null) {
            val popUp = pData.isPopUp
            val isExpire = pData.isExpire
            // Only isExpire == 1 counts as expired; any other value, null included, takes the
            // in-warranty branch.
            val isInsuranceExpire = isExpire == 1
            val todayDate = TimeUtils.formatLongTime(System.currentTimeMillis(), "yyyy-MM-dd")
            val tagFlag = ChargePileServiceProvider.tagFlag

            if (isInsuranceExpire) {
                val tPopUp = outOfWarranty?.data
                // The expired popup needs out-of-warranty isPopUp == 1, and it is held back when
                // tagFlag already equals today's yyyy-MM-dd string; price falls back to "0".
                typePopUpThird = tPopUp?.isPopUp == 1 && (todayDate != tagFlag)
                packType = tPopUp?.packageType
                priceValue = tPopUp?.price ?: "0"
            } else {
                // Unlike the expired branch, the in-warranty popup also needs the pop response
                // code to be 200.
                typePopUp = (pop.code == 200) &&
                        !isInsuranceExpire &&
                        popUp == 1 &&
                        (todayDate != tagFlag)
                packType = pData.packageType
                priceValue = pData.price ?: "0"
            }
            if (typePopUp) {
                ChargePileServiceProvider.mode = todayDate
            }
        }
    }

    // 续保天数
    var renewalMonth = 30
    // 续保类型
    var renewType = InsuranceTypeEnum.INSURANCE_MONTHLY.type
    // Package type 2 gives 365 days, yearly; type 1, any other value or null keeps 30 days,
    // monthly.
    if (packType == 1) {
        renewalMonth = 30
        renewType = InsuranceTypeEnum.INSURANCE_MONTHLY.type
    } else if (packType == 2) {
        renewalMonth = 365
        renewType = InsuranceTypeEnum.INSURANCE_YEARLY.type
    }

    // 保险过期弹框剩余天数
    val remainingDay = pop?.data?.day ?: 0

    result.apply {
        popRenewInfo = InsuranceChargePopRenewInfo(
            remainingDay.toString(),
            renewalMonth,
            priceValue,
            renewType,
            businessType
        )
        this.deviceId = deviceId
        // 续保弹框类型
        popType = when {
            typePopUp -> 5
            typePopUpThird -> 6
            else -> null
        }
        // The result is 1 only when the wake-up state succeeded and popUp is true. For example, if
        // the config request fails, or its data is missing, or popConfig is 1, the result is 1;
        // every other path gives 5.
        showInsuranceChargeWakeUpPopType = if (!keepState) {
            5
        } else {
            if (isPopUp) {
                if (insuranceWakeUpSuccess) {
                    if (closeConfigData != null) {
                        if (closeConfigData.popConfig == 1) 1 else 5
                    } else 1
                } else 1
            } else 5
        }
    }
    return result
}
