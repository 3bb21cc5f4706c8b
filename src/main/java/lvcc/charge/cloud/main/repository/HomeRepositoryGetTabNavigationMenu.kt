package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.TabNavigationTopic
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 获取标签导航菜单
 */
internal suspend fun getTabNavigationMenu(): BaseResponse<TabNavigationTopic> =
    ApiManager.deviceApi().tabNavigationMenu()
