/*
 * Builds WorryFreeTravelParams for the worry-free travel features along two paths. The first
 * builds params from charge payment info and a device id, then optionally stores them through a
 * manager. The second fetches the wake-up pop-up config and the insurance status for a SIM id
 * concurrently. It then merges the two responses into display params, or falls back to default
 * params. The class gets requestResponseWithCatch from BaseRepository.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelWakeUpPopResponse
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.equities.manager.WorryFreeTravelManager
import lvcc.charge.cloud.equities.repository.WorryFreeTravelParamsBuilder
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository

/**
 * 无忧出行基础数据初始化
 */
class WorryFreeTravelInitializer : BaseRepository() {

    /**
     * 初始化无忧出行配置
     */
    suspend fun initializeWorryFreeTravel(
        chargePayInfo: ChargePayInfo?,
        deviceId: String?,
        worryFreeTravelManager: WorryFreeTravelManager?
    ): WorryFreeTravelParams {
        // 构建无忧出行请求参数
        val params = WorryFreeTravelParamsBuilder().buildWorryFreeTravelParams(chargePayInfo, deviceId)
        
        // 保存无忧出行参数
        worryFreeTravelManager?.saveWorryFreeConfig(params)
        
        // The params are returned even when worryFreeTravelManager is null, in which case nothing
        // is saved.
        return params
    }
    
    /**
     * 检查是否弹出唤醒弹窗
     */
    suspend fun shouldShowWakeUpPopUpForSocketSelection(simId: String?): WorryFreeTravelParams = coroutineScope {
        var worryFreeTravelData: WorryFreeTravelWakeUpPopResponse? = null
        var insuranceData: InsuranceChargeInfo? = null

        // 并发请求无忧出行和保单状态
        val worryFreeTravelDeferred = async {
            requestResponseWithCatch {
                ApiManager.getApiService().getWorryFreeWakeUpPop(
                    3,
                    ChargePileServiceProvider.getBusinessType(),
                    simId
                )
            }
        }

        val insuranceDeferred = async {
            requestResponseWithCatch {
                ApiManager.getApiService().getInsuranceStatus(simId)
            }
        }

        // The awaited results are nullable and may be unsuccessful, so every use below goes
        // through ?. and isSuccess() checks.
        val worryFreeTravelResponse = worryFreeTravelDeferred.await()
        val insuranceResponse = insuranceDeferred.await()

        // Non-default params are built only when the pop-up request succeeded and isShowWakePopUp
        // equals 1. Every other outcome falls through to the default at the end.
        if (worryFreeTravelResponse?.isSuccess() == true) {
            worryFreeTravelData = worryFreeTravelResponse.data
            if (worryFreeTravelData?.isShowWakePopUp == 1) {
                val discountConfig = worryFreeTravelData?.worryFreeTravelConfig
                val discountNumber = discountConfig?.bikeAmount
                val popDate = discountConfig?.bikeDate
                // A missing wakeBusinessType becomes 0, which maps to an empty business name.
                val wakeType = worryFreeTravelData?.wakeBusinessType ?: 0

                val wakeTypeText = when (wakeType) {
                    1 -> "无忧出行"
                    2 -> "车无忧"
                    3 -> "充电无忧"
                    else -> ""
                }
                // ifUse stays false unless the insurance request succeeded and returned data
                // meeting at least one condition.
                var ifUse = false

                // 根据保单状态判断是否可用
                if (insuranceResponse?.isSuccess() == true) {
                    insuranceData = insuranceResponse.data
                    if (insuranceData != null) {
                        // 保单限制条件
                        val isForeverForSingle = insuranceData?.chargeInsuranceConfig == 0
                        val isForeverForYear = insuranceData?.chargeInsuranceIsMonthly == true
                        val insuranceInUseCount = insuranceData?.insurancePackageFrequencyLeftCount ?: 0

                        // For example, chargeInsuranceConfig 1, not monthly and 2 packages left
                        // gives true. The same settings with 0 left gives false.
                        if (isForeverForSingle || isForeverForYear || insuranceInUseCount > 0){
                            ifUse = true
                        }
                    }
                }

                // A value such as "12.5" parses directly to 12.5. The ".0"-stripping branch runs
                // only when the direct parse fails. A null or unparseable amount yields 0.0.
                val bikeAmount = discountNumber?.toDoubleOrNull() ?: if (discountNumber?.endsWith(".0") == true) {
                    discountNumber.substring(0,discountNumber.length - 2)?.toDoubleOrNull() ?: 0.0
                } else 0.0

                val worryFreeParams = WorryFreeTravelParams(
                    worryFreeBusinessType = wakeType,
                    worryFreeBusinessName = wakeTypeText,
                    worryFreeTravelShow = if (ifUse) 1 else 0,
                    dialogShow = ifUse,
                    price = bikeAmount,
                    worryFreeTravelDateUnit = popDate,
                    bikeAwakenLeftUrls = discountConfig?.bikeAwakenLeftUrls ?: "",
                    bikeAwakenRightUrls = discountConfig?.bikeAwakenRightUrls ?: ""
                )
                // Missing URL fields become empty strings rather than null.
                return@coroutineScope worryFreeParams
            }
        }

        // 请求失败或无需弹窗时返回默认参数
        return@coroutineScope WorryFreeTravelParams()
    }
}
