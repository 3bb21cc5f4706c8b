package lvcc.charge.cloud.main.viewmodel

import android.util.SparseArray
import androidx.fragment.app.Fragment
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.ProjectTabItem
import lvcc.charge.cloud.main.fragment.TabFragment
import lvcc.charge.cloud.main.fragment.cars.CarTabFragment
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

/**
 * The nearby charging list: its tabs (two-wheel first, then car, as the screen's tab order assumes) and one page
 * each, which load their own stations.
 */
class NearChargeViewModel : BaseViewModel() {

    val tabItems: List<ProjectTabItem> = listOf(
        ProjectTabItem(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.typeName),
        ProjectTabItem(ChargeDeviceType.CARS_CHARGE_TYPE.type, ChargeDeviceType.CARS_CHARGE_TYPE.typeName)
    )

    val pages = SparseArray<Fragment>()

    /**
     * Builds the pages; the car page starts with the search the screen was opened with.
     */
    fun initParams(searchText: String, destinationLat: String, destinationLng: String, mapInfo: MapInfo?) {
        pages.clear()
        tabItems.forEachIndexed { index, tab ->
            pages.put(
                index,
                if (tab.id == ChargeDeviceType.CARS_CHARGE_TYPE.type) {
                    CarTabFragment.newInstance(tab.id, searchText, destinationLat, destinationLng)
                } else {
                    TabFragment.newInstance(tab.id)
                }
            )
        }
    }

    fun getTabFragment(position: Int): TabFragment? = pages.get(position) as? TabFragment

    fun getCarFragment(position: Int): CarTabFragment? = pages.get(position) as? CarTabFragment

    /**
     * A new position reloads every page that is on screen around it.
     */
    fun loadNearby(keyword: String, lat: String?, lng: String?, page: Int) {
        for (i in 0 until pages.size()) {
            when (val fragment = pages.valueAt(i)) {
                is TabFragment -> if (fragment.isAdded) fragment.requestData(keyword, lat, lng)
                is CarTabFragment -> if (fragment.isAdded) fragment.showSearchResult(keyword, lat, lng)
            }
        }
    }
}
