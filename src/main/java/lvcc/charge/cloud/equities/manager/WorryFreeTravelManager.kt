/*
 * Connects the worry-free travel option to the payment flow. It loads and stores a
 * WorryFreeTravelConfig kept in the repository and uses WorryFreeTravelParams to decide whether
 * the option and its dialog are shown. It records the user's choice on a PayRequest and sends
 * pop-count and opt-in status updates to the charge and API services.
 * initializeWorryFreeTravelConfig saves the config that updateUserWorryFreeStatus later reads;
 * without a saved config, the status update falls back to business type 1.
 */
package lvcc.charge.cloud.equities.manager

import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.PayRequest
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelConfig
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.WorryFreeTravelInitializer
import unnamed.WorryFreeTravelRepository
import unnamed.PayWayChecker
import unnamed.Logger

/**
 * 无忧行权益管理类
 */
class WorryFreeTravelManager(
    val configManager: WorryFreeTravelRepository
) : BaseRepository() {

    fun applyWorryFreeExtras(payRequest: PayRequest, worryFreeTravelParams: WorryFreeTravelParams): PayRequest {
        // Both the user selection and the extra-conditions flag must be true. Otherwise
        // isWorryFreeTravel is set to 0, so a value already on the incoming request is never
        // carried into the copy.
        return if (worryFreeTravelParams.isWorryFreeTravelSelected && worryFreeTravelParams.isOpenWorryExtraConditions) {
            payRequest.copy(
                isWorryFreeTravel = worryFreeTravelParams.worryFreeBusinessType
            )
        } else {
            // 不传递无忧行相关参数
            payRequest.copy(
                isWorryFreeTravel = 0
            )
        }
    }

    fun getWorryFreeTravelConfig(): WorryFreeTravelConfig? {
        return configManager.worryFreeTravelConfig
    }

    fun createInitializer(): WorryFreeTravelInitializer {
        return WorryFreeTravelInitializer()
    }

    fun getPrice(worryFreeTravelParams: WorryFreeTravelParams): Double {
        return worryFreeTravelParams.price
    }

    suspend fun initializeWorryFreeTravelConfig(
        chargePayInfo: ChargePayInfo?,
        deviceId: String?
    ): WorryFreeTravelParams? {
        val initializer = createInitializer()
        // Passes this manager to the initializer. The returned params are converted and saved
        // before being returned, even when they are null.
        val worryFreeTravelParams =
            initializer.initializeWorryFreeTravel(chargePayInfo, deviceId, this)
        saveWorryFreeConfig(worryFreeTravelParams)
        return worryFreeTravelParams
    }

    fun isPayWaySupported(payWay: Int): Boolean {
        return PayWayChecker().isPayWaySupported(payWay)
    }

    fun isWorryFreeTravelShow(worryFreeTravelParams: WorryFreeTravelParams): Boolean {
        // Only the value 2 means shown; any other value, such as 0 or 1, hides the option.
        return worryFreeTravelParams.worryFreeTravelShow == 2
    }

    fun isConfigAllowed(worryFreeTravelParams: WorryFreeTravelParams?): Boolean {
        return configManager.isWorryFreeTravelShown(worryFreeTravelParams)
    }

    fun shouldShowWorryFreeDialog(worryFreeTravelParams: WorryFreeTravelParams): Boolean {
        val screenObtainApprovalExemptionTip =  worryFreeTravelParams.isOpenWorryExtraConditions
        // The dialog appears only when the repository allows the config, the user has not already
        // selected the option, extra conditions are open and the params ask for a dialog. A user
        // who has already opted in sees no prompt.
        return isConfigAllowed(worryFreeTravelParams) &&
                !worryFreeTravelParams.isWorryFreeTravelSelected &&
                screenObtainApprovalExemptionTip &&
                isDialogShow(worryFreeTravelParams)
    }

    fun isDialogShow(worryFreeTravelParams: WorryFreeTravelParams): Boolean {
        return worryFreeTravelParams.dialogShow
    }

    /**
     * The network call and any failure are handled by requestResponseWithCatch from
     * BaseRepository. The business type comes from ChargePileServiceProvider.
     */
    suspend fun updateInsurancePopCount(popType: Int) = requestResponseWithCatch {
      return@requestResponseWithCatch ApiManager.getChargeApi().updateInsurancePopCount(ChargePileServiceProvider.getBusinessType(), popType)
    }

    // 0 不开通，1 开通
    suspend fun updateUserWorryFreeStatus(isOpen: Boolean) = run {

        val worryFreeTravelConfig = configManager.worryFreeTravelConfig
        // When there is no saved config, or its type is null, business type 1 is sent. The isOpen
        // flag is sent as 1 for true and 0 for false.
        val worryFreeBusinessType = worryFreeTravelConfig?.worryFreeBusinessType ?: 1
        Logger.log("无忧系列config====worryFreeBusinessType===${worryFreeBusinessType}")
        requestResponseWithCatch {
            return@requestResponseWithCatch ApiManager.getApiService().updateUserWorryFreeStatus(
                ChargePileServiceProvider.getBusinessType(),
                if (isOpen) 1 else 0,
                worryFreeBusinessType
            )
        }
    }

    fun saveWorryFreeConfig(worryFreeTravelParams: WorryFreeTravelParams?) {
        // Replaces the repository's config on every call, including with whatever
        // fromWorryFreeTravelParams builds from null params.
        WorryFreeTravelConfig.fromWorryFreeTravelParams(worryFreeTravelParams)
            .also { config ->
                configManager.worryFreeTravelConfig = config
            }
    }

    /**
     * 判断当前支付方式下无忧行是否可用
     */
    fun isWorryFreeAvailable(currentPayWay: Int, isWorryFreeTravelSelected: Boolean): Boolean {
        return PayWayChecker().isWorryFreeAvailable(currentPayWay, isWorryFreeTravelSelected)
    }
}
