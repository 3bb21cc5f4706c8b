/*
 * Wraps three ad API calls (fetching the ad list for a page, reporting a click and reporting
 * exposures) in the inherited requestResponseData, so each returns a nullable BaseResponse. All
 * three are suspend functions and must be called from a coroutine.
 */
package lvcc.charge.cloud.advertises.repository

import lvcc.charge.cloud.common.model.AdManagerInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 广告管理仓库
 */
class AdRepository : BaseRepository() {
    /**
     * 获取广告列表
     */
    suspend fun loadRequestAd(
        pageId: Int,
        estateId: String? = null,
        deviceId: String? = null
    ): BaseResponse<AdManagerInfo>? {
        // estateId and deviceId default to null and are forwarded as they are, so callers can
        // request a page's ads without either filter.
        return requestResponseData {
            ApiManager.getApiService().requestAdList(
                pageId = pageId,
                estateId = estateId,
                deviceId = deviceId
            )
        }
    }

    /**
     * 广告 点击上报
     */
    suspend fun reportAdClick(
        adInfoId: Int,
    ): BaseResponse<*>? {
        return requestResponseData {
            ApiManager.getApiService().reportClick(adInfoId)
        }
    }

    /**
     * 广告 曝光上报
     */
    suspend fun reportAdExposure(
        adIdList: List<@JvmSuppressWildcards Int>,
    ): BaseResponse<*>? {
        // Exposures are reported as one call for the whole id list rather than one call per ad.
        return requestResponseData {
            ApiManager.getApiService().reportExposure(adIdList)
        }
    }
}
