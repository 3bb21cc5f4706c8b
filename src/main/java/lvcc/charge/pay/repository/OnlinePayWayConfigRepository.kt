/*
 * Builds one PayWayConfigExtension for a business type and SIM id by starting five remote requests
 * at once and merging whichever of them succeed. All five async blocks start before any await, so
 * the requests run in parallel. Each result is read as nullable and applied only when isSuccess()
 * is true. A request that fails or returns no usable data leaves its fields at the extension's
 * defaults.
 */
package lvcc.charge.pay.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import lvcc.charge.cloud.common.model.custom.PayWayConfigExtension
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository

import unnamed.PayWayConfigProvider

class OnlinePayWayConfigRepository : BaseRepository(), PayWayConfigProvider {

    override suspend fun fetchPayWayConfigExtension(
        businessType: Int,
        simId: String
    ): PayWayConfigExtension {
        // coroutineScope returns only after every child finishes, and a child that throws cancels
        // its siblings.
        return coroutineScope {
            val payWayConfigDeferred = async {
                requestResponseWithCatch {
                    ApiManager.Companion.getPayService().getPayWayOrderConfig(simId = simId)
                }
            }
            val couponConfigDeferred = async {
                requestResponseWithCatch {
                    ApiManager.Companion.getOperateService().getOperateSwitch(
                        "CHOOSE_COUPON_SWITCH"
                    )
                }
            }
            val wxPayConfigDeferred = async {
                requestResponseWithCatch { ApiManager.Companion.getPayService().getPayExtension(0) }
            }
            val alipayConfigDeferred = async {
                requestResponseWithCatch { ApiManager.Companion.getPayService().getPayExtension(1) }
            }
            val safeChargeDeferred = async {
                requestResponseWithCatch {
                    ApiManager.Companion.getChargeService().getSafeChargeActionConfig(
                        businessType,
                        1
                    )
                }
            }

            // Awaiting in this fixed order does not make the requests run one after another, so
            // the total wait is roughly that of the slowest request.
            val payWayResponse = payWayConfigDeferred.await()
            val couponSwitchResponse = couponConfigDeferred.await()
            val wxPaymentResponse = wxPayConfigDeferred.await()
            val aliPayResponse = alipayConfigDeferred.await()
            val safeChargeResponse = safeChargeDeferred.await()

            val payWayConfigExtension = PayWayConfigExtension()
            // Flags are set only when the value equals 1, so a wechatHideFlag of 0 or null leaves
            // isHideWxPayment false.
            if (payWayResponse?.isSuccess() == true && payWayResponse.data != null) {
                payWayConfigExtension.payWaySort = payWayResponse.data?.payWaySort
                payWayConfigExtension.electrionChargingCardPay =
                    payWayResponse.data?.electrionChargingCardPay
                payWayConfigExtension.electronicPayWayInfo =
                    payWayResponse.data?.electrionChargingCardPayInfo

                payWayConfigExtension.isHideWxPayment = payWayResponse.data?.wechatHideFlag == 1
                payWayConfigExtension.isHideAsyncWxPayment =
                    payWayResponse.data?.chargeCardTips == 1
            }
            // Unlike the other checks, this one does not require data, so a successful response
            // with null data sets the switch to false, because null == "1" is false.
            if (couponSwitchResponse?.isSuccess() == true) {
                payWayConfigExtension.isSystemFiledCouponSwitch =
                    couponSwitchResponse.data?.value == "1"
            }

            if (wxPaymentResponse?.isSuccess() == true && wxPaymentResponse.data != null) {
                payWayConfigExtension.wechatExtensionList = wxPaymentResponse.data
            }
            if (aliPayResponse?.isSuccess() == true && aliPayResponse.data != null) {
                payWayConfigExtension.alipayExtensionList = aliPayResponse.data
            }

            if (safeChargeResponse?.isSuccess() == true && safeChargeResponse.data != null) {
                payWayConfigExtension.safeChargeActionConfig = safeChargeResponse.data
            }

            // The last expression of the lambda becomes the result of coroutineScope and of the
            // function.
            payWayConfigExtension
        }
    }
}
