/*
 * A static front for the IChargeService stored under the ARouter path "/main/service/near", with
 * thin wrappers that forward each call to it.
 */
package lvcc.charge.cloud.common.provider

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Autowired
import lvcc.charge.cloud.common.service.IChargeService
import com.alibaba.android.arouter.launcher.ARouter

object ChargeServiceProvider {
    /**
     * Runs when the object is first used. The lateinit field has to be filled by then, or reading
     * it throws UninitializedPropertyAccessException.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/main/service/near")
    lateinit var chargeService: IChargeService

    /**
     * Suspends for as long as updateBusinessTag does, so it has to be called from a coroutine.
     */
    suspend fun updateBusinessType(type: Int) = chargeService.updateBusinessTag(type)

    /** 常用电站/常用设备 */
    fun openChargeStation(activity: Activity) = chargeService.openFrequentlyUseDevice(activity)

    /**
     * openChargeStation, openStationList and openServiceStation all make the same call.
     */
    fun openStationList(activity: Activity) = chargeService.openFrequentlyUseDevice(activity)

    fun openServiceStation(activity: Activity) = chargeService.openFrequentlyUseDevice(activity)

    /** 附近电站列表，第一个标签页 */
    fun findNearbyStations() = chargeService.navigateToNearby(0, "", "", "")

    /**
     * The same call as findNearbyStations: tab 0 and empty strings for the other three arguments.
     */
    fun openChargeList() = chargeService.navigateToNearby(0, "", "", "")

    /** 以目的地为中心的附近电站，tabPosition 为列表标签页 */
    fun openDestination(tabPosition: Int, searchText: String, destinationLat: String, destinationLng: String) =
        chargeService.navigateToNearby(tabPosition, searchText, destinationLat, destinationLng)

    /**
     * The same forwarding as openDestination.
     */
    fun selectDestination(tabPosition: Int, searchText: String, destinationLat: String, destinationLng: String) =
        chargeService.navigateToNearby(tabPosition, searchText, destinationLat, destinationLng)
}
