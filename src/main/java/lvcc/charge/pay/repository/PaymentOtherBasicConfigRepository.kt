/*
 * Builds the payment page configuration by starting three separate requests at once (safe-charge
 * labels for the car charging start page, whether car binding allows charging for the given sim
 * id, and an operate switch), then waiting for all three and merging the results into one response
 * object. Each request goes through requestResponseWithCatch and its result is treated as possibly
 * null. A failed label or switch request leaves that field at the response's default.
 */
package lvcc.charge.pay.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsurancePageId
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.custom.CommonPaymentPageConfigResponse
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.PaymentOtherBasicConfigDataSource

class PaymentOtherBasicConfigRepository : BaseRepository(),PaymentOtherBasicConfigDataSource {
    override suspend fun loadPaymentPageConfig(hashMap: LinkedHashMap<String, String>): CommonPaymentPageConfigResponse {
        return coroutineScope {
            // All three async blocks start before any await, so the requests run in parallel, and
            // coroutineScope returns only after every child finishes.
            val deferredConfig = async {
                requestResponseWithCatch {
                    ApiManager.insuranceService()
                        .getSafeChargeLabelList(
                            ChargeDeviceType.CARS_CHARGE_TYPE.type,
                            ChargeInsurancePageId.START_CHARGING.pageIndex
                        )
                }
            }
            val deferredCarBindStatus = async {
                requestResponseWithCatch {
                    // A missing simId key is sent as the text "null", because toString on a null
                    // value yields that.
                    ApiManager.carService()
                        .checkCarBindAllowCharge(hashMap["simId"].toString())
                }
            }
            val isShowInsuranceHoldTypeDeferred = async {
                requestResponseWithCatch {
                    ApiManager.configService().getOperateSwitch("CAR_PAYMENT_CONFIRM_SAFE_CHARGE_POP_FLAG")
                }
            }

            val configResponse = deferredConfig.await()
            val carBindStatusResponse = deferredCarBindStatus.await()
            val isShowInsuranceHoldTypeResponse = isShowInsuranceHoldTypeDeferred.await()

            val responseEntity = CommonPaymentPageConfigResponse()
            //承保标签
            if (configResponse != null && configResponse.isSuccess() && configResponse.code == 200) {
                // 标签信息处理
                val insuranceChargeLabelMap = hashMapOf<Int, SafeChargeLabelInfo>()
                // Labels are keyed by positionIndex, so a later label with a duplicate index
                // replaces the earlier one, and null data leaves the map empty.
                configResponse.data?.forEach {
                    insuranceChargeLabelMap[it.positionIndex] = it
                }
                responseEntity.insuranceChargeLabelMap = insuranceChargeLabelMap
            }
            // Binding is forced when the flag equals 1, or when the request failed or returned
            // null; for example, a null response gives true.
            responseEntity.isCompulsionBindCar = carBindStatusResponse?.data?.carBindAllowCharging == 1 || carBindStatusResponse?.isSuccess() != true
            if (isShowInsuranceHoldTypeResponse != null && isShowInsuranceHoldTypeResponse.isSuccess()) {
                // A successful response with null data or a null value falls back to "1", while a
                // failed or null response leaves the field untouched.
                responseEntity.showInsuranceHoldType = isShowInsuranceHoldTypeResponse.data?.value ?: "1"
            }
            return@coroutineScope responseEntity
        }
    }
    }
