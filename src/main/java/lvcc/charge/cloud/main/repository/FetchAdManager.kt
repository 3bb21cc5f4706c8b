package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.AdManagerInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

// only the page id is passed, every other query parameter keeps its default
internal suspend fun fetchAdManager(pageId: Int): BaseResponse<AdManagerInfo> = ApiManager.adApi().getAdManager(pageId = pageId)
