package lvcc.charge.cloud.network.api

import lvcc.charge.cloud.common.model.TabNavigationTopic
import lvcc.charge.cloud.network.response.BaseResponse
import retrofit2.http.POST

/**
 * 设备与首页配置
 */
interface DeviceApi : MainApi {

    /**
     * 底部 TAB 导航菜单配置
     */
    @POST("/appBaseApi/getTabNavigationMenu")
    suspend fun tabNavigationMenu(): BaseResponse<TabNavigationTopic>
}
