/*
 * Builds the tab-style payment page config by fetching electronic tags and the pay-way order
 * config concurrently, then merging both into one response.
 */
package lvcc.charge.pay.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.charge.cloud.common.model.custom.CommonPaymentPageConfigResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.PaymentPageConfigLoader

/**
 * 充电页面 Tab 类型的支付方式页面接口
 *
 */
class PayWayTabRepository : BaseRepository(), PaymentPageConfigLoader {

    override suspend fun loadPaymentPageConfig(
        hashMap: LinkedHashMap<String, String>
    ): CommonPaymentPageConfigResponse = coroutineScope {
        // Both async blocks start before either await, so the two requests overlap inside
        // coroutineScope instead of running one after the other.
        val electronicContentDeferred = async {
            requestResponseWithCatch { ApiManager.paymentApi.getElectronicTags(hashMap) }
        }
        val payWaySortConfigDeferred = async {
            // Only the second parameter is given; the others keep their defaults
            requestResponseWithCatch { ApiManager.chargeApi().getPayWayOrderConfig(simId = hashMap["simId"].toString()) }
        }

        val outputContent = electronicContentDeferred.await()
        val payWaySortConfig = payWaySortConfigDeferred.await()

        CommonPaymentPageConfigResponse().apply {
            // Each field is filled on its own: if the tags call fails but the order call succeeds
            // with code 200, only payWayOrderConfig is set.
            if (outputContent != null && outputContent.isSuccess() && outputContent.code == 200) {
                paymentConfigList = outputContent.data
            }
            if (payWaySortConfig != null && payWaySortConfig.isSuccess() && payWaySortConfig.code == 200) {
                payWayOrderConfig = payWaySortConfig.data
            }
        }
    }
}
