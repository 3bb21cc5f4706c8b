/*
 * Declares business type reporting, which suspends and so needs a coroutine, plus the frequently
 * used devices page and nearby search navigation.
 */
package lvcc.charge.cloud.common.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 充电站列表、常用设备与业务类型服务，路由 /main/service/near
 */
interface IChargeService : IProvider {
    /** 把用户当前的业务类型报给服务器 */
    suspend fun updateBusinessTag(businessType: Int)

    fun openFrequentlyUseDevice(activity: Activity)

    fun navigateToNearby(tabPosition: Int, searchText: String, destinationLat: String, destinationLng: String)
}
