/*
 * Wraps the wash payment endpoints of ApiManager in calls that return Result values instead of raw
 * responses. The confirm-page load is a cold Flow that emits Loading and then either Success, with
 * data converted by the lazily built adapter factory, or Error; it runs on the io dispatcher.
 * washToPay and queryPayResult each return a single Result and fall back to code -1 when no
 * response arrives. queryPayResultWithOrderCheck builds on queryPayResult, so it reports a payment
 * as done only when the orders query also returns a non-empty list.
 */
package lvcc.charge.cloud.autowash.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lvcc.charge.cloud.autowash.factory.WashStationAdapterFactory
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.response.WashPaymentResponse
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse
import unnamed.DispatcherProvider
import unnamed.ExceptionLogger
import unnamed.WashPaymentInfo

class WashConfirmPaymentRepository : BaseRepository() {

    /**
     * The factory is built on first use of adapterFactory, and only
     * fetchWashConfirmPaymentPageData reads it.
     */
    private val washStationAdapterFactory: Lazy<WashStationAdapterFactory> = lazy {
        WashStationAdapterFactory()
    }

    private val adapterFactory get() = washStationAdapterFactory.value

    suspend fun checkCarBindAlert(simId: String): BaseResponse<Boolean>? {
        return requestResponseData(requestCall = { ApiManager.carBindApi().checkCarBindAlert(simId) })
    }

    suspend fun updateCarBindAlertRecord(): BaseResponse<*>? {
        return requestResponseData(requestCall = { ApiManager.carBindApi().updateCarBindAlertRecord() })
    }

    suspend fun fetchWashConfirmPaymentPageData(
        simId: String,
    ): Flow<Result<WashPaymentInfo>> {
        return flow {
            emit(Result.Loading)
            val params = HashMap<String, String>()
            params["simId"] = simId
            // The entrance value is sent as a fixed string with every page request.
            params["entrance"] = "14"

            val washInfoResponse =
                requestResponseWithCatch(requestCall = { ApiManager.washApi().washConfirmPayment(params) })

            // A null response counts as a failure here too, which leads to the throw below.
            if (washInfoResponse?.isSuccess() == true) {
                val washPaymentInfo =
                    adapterFactory.toPaymentInfo(washInfoResponse.data)
                emit(Result.Success(washPaymentInfo))
            } else {
                val exception = ApiException(
                    washInfoResponse?.code ?: -1, washInfoResponse?.message ?: ""
                )
                // Throwing instead of emitting lets catch map API errors and network failures the
                // same way, through ExceptionHandler, into one Error emission.
                throw exception
            }
        }.catch { cause ->
            val exception = ExceptionHandler.handleException(cause)
            // Each failure is logged before the Error is emitted, so the flow completes normally
            // after Loading and then Error.
            ExceptionLogger.log(exception)
            emit(
                Result.Error(
                    code = exception.errCode,
                    message = exception.errMsg
                )
            )
        }.flowOn(DispatcherProvider.io())
    }

    suspend fun washToPay(paymentContext: WashPaymentContext): Result<WashPaymentResponse> {
        val washPaymentRequest = paymentContext.toWashPaymentRequest()

        val washPaymentResponse = requestResponseWithCatch(
            requestCall = { ApiManager.washApi().washToPay(washPaymentRequest) }
        )

        val washPaymentData = washPaymentResponse?.data

        // Success needs both the success flag and non-null data, so a success response with no
        // data becomes Error with the response's own code and message.
        return if (washPaymentResponse?.isSuccess() == true && washPaymentData != null) {
            Result.Success(washPaymentData)
        } else {
            Result.Error(
                code = washPaymentResponse?.code ?: -1,
                message = washPaymentResponse?.message ?: ""
            )
        }
    }

    suspend fun queryPayResult(resultKey: String): Result<Boolean> {
        val queryPayResultResponse = requestResponseWithCatch(
            requestCall = { ApiManager.washApi().queryPayResult(resultKey) }
        )

        return if (queryPayResultResponse?.isSuccess() == true) {
            // Payment counts as done only when result equals 1; missing data or any other value
            // gives Success(false), not Error.
            Result.Success(queryPayResultResponse.data?.result == 1)
        } else {
            // Unlike washToPay, this passes the message through as it is, so it may be null.
            Result.Error(
                code = queryPayResultResponse?.code ?: -1,
                message = queryPayResultResponse?.message
            )
        }
    }

    suspend fun queryPayResultWithOrderCheck(resultKey: String): Result<Boolean> {
        val payResult = queryPayResult(resultKey)
        // The orders check runs only for a confirmed payment, and an Error or Success(false) is
        // returned unchanged.
        return if (payResult is Result.Success && payResult.data) {
            val ordersResponse = requestResponseWithCatch(
                requestCall = { ApiManager.washApi().queryOrders() }
            )
            if (ordersResponse?.isSuccess() == true) {
                Result.Success(ordersResponse.data?.isNotEmpty() ?: false)
            } else {
                // A failed orders query is reported as Success(false) rather than Error, so the
                // caller cannot tell it apart from an empty order list.
                Result.Success(false)
            }
        } else {
            payResult
        }
    }
}
