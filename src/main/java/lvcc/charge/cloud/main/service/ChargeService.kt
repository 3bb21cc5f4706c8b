/*
 * Implements the IChargeService routing service registered at the ARouter path /main/service/near,
 * so other modules can reach main-module screens and one network call through the interface alone.
 * The methods share no state and can be called in any order; init does nothing, updateBusinessTag
 * is a suspend network call, and the other two start screens at once.
 */
package lvcc.charge.cloud.main.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.service.IChargeService
import lvcc.charge.cloud.main.ui.FrequentlyUseDeviceActivity
import lvcc.charge.cloud.network.error.ExceptionHandler
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * IChargeService 的路由服务实现类。
 */
@Route(path = "/main/service/near")
class ChargeService: IChargeService {
    override fun init(context: Context?) {
        // 初始化方法，这里可以不做任何事情
    }
    /**
     * Any exception from the request is caught here, so callers get no result and no error whether
     * the update succeeds or fails.
     */
    override suspend fun updateBusinessTag(businessType: Int) {
        runCatching {
            ApiManager.getApiService().updateBusinessTag(businessType)
        }.onFailure {
            // 请求失败时只做异常转换，结果不再使用
            val apiException = ExceptionHandler.handleException(it)
            BaseResponse<Any>(null, apiException.errCode, apiException.errMsg, false)
        }
    }

    override fun openFrequentlyUseDevice(activity: Activity) {
        activity.startActivity(Intent(activity, FrequentlyUseDeviceActivity::class.java))
    }

    override fun navigateToNearby(
        tabPosition: Int,
        searchText: String,
        destinationLat: String,
        destinationLng: String
    ) {
        ARouter.getInstance().build("/main/activity/near").apply {
            withInt("tab_position", tabPosition)
            withString("searchText", searchText)
            withString("destinationLat", destinationLat)
            withString("destinationLng", destinationLng)
            // SINGLE_TOP with CLEAR_TOP reuses a nearby screen already on the back stack and
            // removes the activities above it, instead of stacking a new copy.
            withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }.navigation()
    }
}
