/*
 * Wraps the web, charge, order and income APIs from ApiManager in suspend calls. getHtml and
 * getZhiInfo call their API directly and return its result unchanged. The other calls run inside
 * BaseRepository's requestResponseData, so their result and error handling come from that helper.
 */
package lvcc.charge.cloud.web.repository

import java.io.File
import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.common.model.CreateOrderQdInfo
import lvcc.charge.cloud.common.model.ZhiInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class WebRepository : BaseRepository() {

    suspend fun getHtml(url: String?): BaseResponse<String> =
        ApiManager.webApi().getHtml(url)

    suspend fun getZhiInfo(url: String?): ZhiInfo =
        ApiManager.webApi().getZhiInfo(url)

    suspend fun getUserPhoneEncryptionStr() = requestResponseData {
        ApiManager.webApi().getUserPhoneEncryptionStr()
    }

    /**
     * chargeTypeTag defaults to the business type from ChargePileServiceProvider, and that default
     * is read again on every call that leaves it out.
     */
    suspend fun getChargingOrder(
        chargeTypeTag: Int = ChargePileServiceProvider.getBusinessType(),
        searchType: Int
    ): BaseResponse<List<ChargingDataInfo>>? {
        return requestResponseData {
            ApiManager.chargeApi().getChargingOrders(chargeTypeTag, searchType)
        }
    }

    suspend fun queryPayResult(resultKey: String): BaseResponse<String>? {
        return requestResponseData {
            ApiManager.chargeApi().getChargeQueryResult(resultKey)
        }
    }

    suspend fun createOrderQd(platformType: Int): BaseResponse<CreateOrderQdInfo>? {
        return requestResponseData {
            ApiManager.orderQdApi().createOrderQd(platformType)
        }
    }

    suspend fun uploadIncomePicture(
        picType: String,
        filePath: File
    ): BaseResponse<String>? {
        return requestResponseData {
            // The file is sent as the multipart part named file, with its own name and the
            // image/jpg media type. Its contents are read only when the request body is written.
            val requestFile = filePath.asRequestBody("image/jpg".toMediaTypeOrNull())
            val body =
                MultipartBody.Part.createFormData("file", filePath.name, requestFile)
            ApiManager.incomeApi().uploadPicture(picType, body)
        }
    }

    /**
     * As with getUserPhoneEncryptionStr, the return type is inferred from requestResponseData.
     */
    suspend fun getAgreementHistoryList(tenantId: Int, type: Int, appTerminal: Int) = requestResponseData {
        ApiManager.webApi().getAgreementHistoryList(tenantId, type, appTerminal)
    }
}
