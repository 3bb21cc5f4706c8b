/*
 * Pays an overdue order either through finishPayment or by creating an in-app Alipay order and
 * passing it to PaymentControlCenter. execute builds one request from the overdue info and then
 * picks the route. An empty estateId, a failed pay-way check, or any flag other than 0 all go to
 * finishPayment, and only flag 0 takes the in-app path. Any exception on the way, including the
 * ApiException thrown for a bad order response, becomes a Failure. Otherwise the result is
 * Launched, which means the payment was started, not that it succeeded.
 */
package lvcc.charge.cloud.chargepile.manager.overdue

import lvcc.charge.cloud.common.model.custom.CustomOverduePaymentRequest
import lvcc.charge.cloud.common.model.custom.OverdueInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.payfea.PaymentControlCenter

import unnamed.PaymentResult
import unnamed.PaymentStrategy

// 支付宝支付策略
class AlipayPaymentStrategy : BaseRepository(), PaymentStrategy {
    override suspend fun execute(overdueInfo: OverdueInfo): PaymentResult {
        return try {
            val paymentInfo = CustomOverduePaymentRequest(
                crc = overdueInfo.orderId,
                customAmount = overdueInfo.amount.toString(),
                payClient = "7"
            )
            if(overdueInfo.estateId.isEmpty()){
                // 小程序 直接唤起
                finishPayment(paymentInfo)
                return PaymentResult.Launched("拉起支付")
            }
            // Reached only with a non-empty estateId; null data or a missing flag falls into the
            // else branch below.
            val check = ApiManager.getApiService().getCheckPayWayInfo(overdueInfo.estateId,"0")
            if(check.isSuccess){

                when(check.data?.appOpenAppletFlag){
                    1->{
                        // 小程序 直接唤起
                        finishPayment(paymentInfo)
                    }
                    0->{
                        // app 支付
                        executeAlipayPayment(paymentInfo)
                    }
                    else->{
                        // 默认走小程序
                        finishPayment(paymentInfo)
                    }
                }

            }else{
                // 默认走小程序
                finishPayment(paymentInfo)
            }


            PaymentResult.Launched("拉起支付")
        } catch (e: Exception) {
            PaymentResult.Failure("网络异常，请稍后重试")
        }
    }


    /**
     * Takes crc, customAmount, packageType and insuranceCouponRecordId from the request and passes
     * fixed values for every other create-order parameter.
     */
    private suspend fun executeAlipayPayment(paymentInfo:CustomOverduePaymentRequest) {
        val payResponse = requestResponseWithCatch {
            ApiManager.getApiService().createAlipayPayment(
                payClient = 7,
                crc = paymentInfo.crc,
                selectedCouponId = "",
                selectedPlatformCouponId = "",
                customAmount = paymentInfo.customAmount,
                isOlder = 0,
                platformCheckValidateTime = "",
                fcId = "",
                businessType = ChargePileServiceProvider.getBusinessType(),
                packageType = paymentInfo.packageType,
                insuranceCouponRecordId = paymentInfo.insuranceCouponRecordId.toString()
            )
        }
        // A null, unsuccessful or data-less response throws with its code, or -1 when no response
        // came back, so execute turns it into a Failure. A null response string is passed to
        // startPay as empty.
        if (payResponse != null && payResponse.isSuccess && payResponse.data != null) {
            PaymentControlCenter.startPay(
                payType = 7, payData = payResponse.data?.response
                    ?: "", showLoading = false
            )
        } else {
            throw ApiException(payResponse?.code ?: -1, payResponse?.message ?: "")
        }
    }


}
