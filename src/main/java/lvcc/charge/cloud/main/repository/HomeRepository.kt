package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.TabNavigationTopic
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 首页仓库：各接口的请求函数放在本包的同名文件中
 */
class HomeRepository : BaseRepository() {

    /**
     * 平台协议配置
     */
    suspend fun getPlatformAgreementConfig(): BaseResponse<Any>? =
        requestResponseData { ApiManager.agreementApi().getPlatformAgreementConfig() }

    /**
     * TAB 导航菜单配置
     */
    suspend fun getTabNavigationMenuConfig(): BaseResponse<TabNavigationTopic>? =
        requestResponseData { getTabNavigationMenu() }
}
