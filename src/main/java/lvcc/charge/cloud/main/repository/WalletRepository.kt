/*
 * Wraps the wallet, coupon, user-profile, task and advertising endpoints of ApiManager in suspend
 * calls. Most calls pass through BaseRepository's requestResponse or requestResponseData, and
 * several tag the request with the business type from ChargePileServiceProvider. getTaskRewards
 * encrypts a JSON payload before sending it as a multipart field. getWalletAdList turns each ad
 * position into a CustomWalletAdBean through buildCustomWalletAd, which parses the embedded
 * jump-URL JSON with MoreJumpUrlListType.
 */
package lvcc.charge.cloud.main.repository

import com.google.gson.reflect.TypeToken
import java.net.URLEncoder
import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.model.CustomWalletAdBean
import lvcc.charge.cloud.common.model.MoreJumpUrl
import lvcc.charge.cloud.common.model.WalletAdResponse
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.RsaUtil
import unnamed.StringUtils2

class WalletRepository : BaseRepository() {


    /**
     * Goes through requestResponse, not requestResponseData like most calls here, and sends the
     * current business type as the charge type tag.
     */
    suspend fun getUserPurse() = requestResponse {
        ApiManager.chargeApi.getUserPurse(chargeTypeTag = ChargePileServiceProvider.getBusinessType())
    }

    suspend fun getNewUserPurse() = requestResponse {
        ApiManager.chargeApi.newUserPurse(chargeTypeTag = ChargePileServiceProvider.getBusinessType())
    }

    suspend fun chargeGoldFlow(page: Int, limit: Int) = requestResponseData {
        ApiManager.chargeApi.getChargeGoldFlow(page, limit)
    }

    suspend fun getUserCouponsReceiptTip(): BaseResponse<BottomMenuItemDotShowInfo?>? {
        val agentConfig = MainServiceProvider.agentConfig
        return requestResponseData {
            ApiManager.chargeApi.getUserChargeCardTips(
                ownerId = agentConfig?.ownerId?.toInt() ?: 0,
                businessType = ChargePileServiceProvider.getBusinessType()
            )
        }
    }

    suspend fun getCouponDetailsCount() = requestResponseData {
        ApiManager.chargeApi.getCouponDetailsCount()
    }

    suspend fun exchangeBalance(num: String) = requestResponseData {
        ApiManager.chargeApi.exchangeBalance(num)
    }

    suspend fun updateUserInfo(nickName: String) = requestResponseData {
        ApiManager.agreementApi.updateUserInfo(nickName = nickName)
    }

    suspend fun completeUserInfo(age: Int?, sex: Int?) = requestResponseData {
        ApiManager.agreementApi.completeUserInfo(age, sex)
    }

    suspend fun carFleetBalance(page: Int, limit: Int, bindUserId: String) =
        requestResponseData {
            ApiManager.chargeApi.getBigCustomerBalanceRecord(page, limit, bindUserId)
        }

    /**
     * mapType defaults to 1, and all five values are passed to the API in the order declared.
     */
    suspend fun updateUserLocation(
        simId: String,
        lat: String,
        lng: String,
        mapType: Int = 1,
        positioningFlag: Int
    ) = requestResponseData {
        ApiManager.agreementApi.updateUserLocation(
            simId,
            lat,
            lng,
            mapType,
            positioningFlag
        )
    }

    suspend fun reminderUserComplete() = requestResponseData {
        ApiManager.agreementApi.reminderUserComplete()
    }

    suspend fun getShowRefundReminderConfig() = requestResponseData {
        ApiManager.refundApi.getShowRefundReminderConfig()
    }

    suspend fun getTaskRewards(taskType: Int): BaseResponse<out Any?>? {
        val taskMap = HashMap<String, Any>()
        taskMap["taskType"] = taskType
        // Status depends on the task type: taskType 7 sends status 1, and any other value, for
        // example 3, sends status 2.
        taskMap["status"] = if (taskType == 7) {
            1
        } else {
            2
        }
        taskMap["isApp"] = 1
        taskMap["sourceType"] = 1
        taskMap["version"] = 1
        val json = taskMap.toJson()
        // The map's JSON is RSA-encrypted with the embedded key string and then URL-encoded as
        // UTF-8. The ciphertext therefore travels as plain text in the form field.
        val rsaJson = URLEncoder.encode(
            RsaUtil.encrypt(
                json,
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCS2vUGcnNMb3OxWyUn+bRpEHA+01aV2/VqCefi8h21feQT93purzsD8E7Co2Cw7Mzd/kkzy++Cib21xkF8uW6j3LKyrzVbR9MdZtEtT5IDAnjlQoOKeNwQdBjqcdi3gKxCdgYNNHfmQS3RjRcmz2ZgEOHBqDNY4y9EWra0UxTKXQIDAQAB"
            ),
            "UTF-8"
        )
        // A null file name makes "content" an ordinary form field rather than a file upload.
        val contentPart = MultipartBody.Part.createFormData(
            "content",
            null,
            rsaJson.toRequestBody("text/plain".toMediaType())
        )

        return requestResponseData {
            ApiManager.taskActivityApi.getTaskRewards(contentPart)
        }
    }

    /**
     * 获取钱包广告列表
     */
    suspend fun getWalletAdList(businessType: Int): Result<List<CustomWalletAdBean>> {
        val customWallAds: ArrayList<CustomWalletAdBean> = ArrayList()
        val response = requestResponseData {
            ApiManager.chargeApi.getWalletAdList(businessType = businessType)
        }
        val data = response?.data
        // Success needs both isSuccess and a non-empty list. A successful but empty list still
        // returns Error with the response's code, and a null response gives code -1 and a null
        // message.
        return if (response?.isSuccess() == true && (data?.size ?: 0) > 0) {
            data?.forEach {
                // Each item is copied first because buildCustomWalletAd writes customMoreJumpUrl
                // into the bean it receives. This leaves the response objects unchanged.
                val copy = it.copy()
                customWallAds.add(buildCustomWalletAd(copy))
            }
            Result.Success(customWallAds)
        } else {
            Result.Error(response?.code ?: -1, response?.message)
        }
    }

    /**
     * When several parsed entries have displayMedia 6, the last one wins because the loop keeps
     * overwriting. If none match, whatever customMoreJumpUrl the bean already held is used.
     */
    fun buildCustomWalletAd(bean: WalletAdResponse): CustomWalletAdBean {
        val moreJumpUrl = bean.moreJumpUrl
        // A null moreJumpUrl makes Gson return null, and the safe call below then skips the loop.
        val moreJumpUrls = gson(true).fromJson<List<MoreJumpUrl>>(moreJumpUrl, MoreJumpUrlListType().type)
        moreJumpUrls?.forEach {
            if (it.displayMedia == 6) {
                bean.customMoreJumpUrl = it
            }
        }
        val customMoreJumpUrl = bean.customMoreJumpUrl
        val customJumpInfoBean = if (customMoreJumpUrl != null) {
            CustomAdJumpInfoBean(
                id = bean.id,
                signType = customMoreJumpUrl.signType,
                jumpFunc = customMoreJumpUrl.jumpFunc,
                advertisementUrl = customMoreJumpUrl.moreJumpUrl,
                advertisementName = bean.positionName,
                jumpType = customMoreJumpUrl.jumpType
            )
        } else {
            null
        }
        // isShowLookMore depends only on the raw moreJumpUrl string being non-empty, even if no
        // entry with displayMedia 6 was found. The ad list is copied into a new mutable list.
        return CustomWalletAdBean(
            walletAdEnumType = bean.positionArea,
            isShowLookMore = StringUtils2.isNotEmpty(moreJumpUrl),
            positionName = bean.positionName,
            positionNameSubtitle = bean.positionNameSubtitle,
            advertisementList = bean.advertisementList?.toMutableList(),
            adJumpInfoBean = customJumpInfoBean,
        )
    }

    suspend fun getMyScorePageInfo() = requestResponseData {
        ApiManager.activityApi.getMyScorePageInfo()
    }

    /**
     * This call is not wrapped in requestResponseData, so the result and any exception from
     * saveRedDotRecord reach the caller directly.
     */
    suspend fun fetchEstate(estateId: Int): BaseResponse<out Any?>? {

        return ApiManager.chargeApi.saveRedDotRecord(
            ChargePileServiceProvider.getBusinessType(),
            estateId = estateId
        )
    }

    suspend fun updatePopoverTime(popoverTime: Long) = requestResponseData {
        // The timestamp is sent as its decimal string form.
        ApiManager.agreementApi.updatePopoverTime(popoverTime.toString())
    }

    /**
     * Subclassing TypeToken keeps the generic List<MoreJumpUrl> type available at runtime, so Gson
     * can build typed elements instead of raw maps.
     */
    class MoreJumpUrlListType : TypeToken<List<MoreJumpUrl>>()

}
