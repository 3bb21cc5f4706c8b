/*
 * Loads only the electronic tag content for the charging page in a single request;
 * payWayOrderConfig is never assigned here.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.custom.CommonPaymentPageConfigResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.PaymentPageConfigLoader

/**
 * 充电页面的输出内容加载接口
 *
 */
class PaymentContentRepository : BaseRepository(), PaymentPageConfigLoader {

    override suspend fun loadPaymentPageConfig(hashMap: LinkedHashMap<String, String>): CommonPaymentPageConfigResponse {
        val payWayContentResp = requestResponseWithCatch { ApiManager.paymentApi.getElectronicTags(hashMap) }
        return CommonPaymentPageConfigResponse().apply {
            // A null result, a failed isSuccess or any code other than 200 leaves
            // paymentConfigList at its default value.
            if (payWayContentResp != null && payWayContentResp.isSuccess() && payWayContentResp.code == 200) {
                paymentConfigList = payWayContentResp.data
            }
        }
    }
}
