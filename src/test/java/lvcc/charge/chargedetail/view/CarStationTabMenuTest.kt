/*
 * Checks how the car station's price-period list folds and unfolds. station() builds a
 * CarStationDetailInfo from JSON with one price period per tab value. The test hands it to the
 * menu, then reads back the tab of each row in the adapter. This shows which periods the list
 * keeps, in what order, and when the unfold button shows.
 */
package lvcc.charge.chargedetail.view

import android.view.View
import com.google.gson.Gson
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.CarStationDetailInfo
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The car station's price tab: folded periods keep tab 1/2 (tab 1 first); "全部时段" shows all. */
@RunWith(RobolectricTestRunner::class)
class CarStationTabMenuTest {

    /**
     * Period i runs from 0i:00 to 0(i+1):00 and costs 1.i, so tabs [2, 0] become 00:00–01:00 with
     * tab 2 and 01:00–02:00 with tab 0.
     */
    private fun station(tabs: List<Int>) = Gson().fromJson(
        """{"estateMapVO":{"estateName":"测试站"},"portLists":[],"priceStandardVO":{"priceStandardElectricList":[""" +
            tabs.mapIndexed { i, t -> """{"startTime":"0$i:00","endTime":"0${i + 1}:00","tab":$t,"total":"1.$i"}""" }.joinToString(",") +
            "]}}", CarStationDetailInfo::class.java
    )

    @Suppress("UNCHECKED_CAST")
    private fun shown(menu: CarStationTabMenu) =
        (menu.findViewById<androidx.recyclerview.widget.RecyclerView>(lvcc.charge.chargedetail.R.id.rv_station_detail).adapter
            as BaseRecyclerViewAdapter<PriceStandardElectric, *>).data.map { it.tab }

    @Test
    fun periodsFoldAndUnfold() {
        val menu = CarStationTabMenu(RuntimeEnvironment.getApplication())
        menu.setViewData("7", station(listOf(2, 0, 1, 2)))
        // Folding [2, 0, 1, 2] drops the tab-0 period and puts tab 1 first, giving [1, 2, 2].
        assertEquals(listOf(1, 2, 2), shown(menu))
        val unfold = menu.findViewById<View>(lvcc.charge.chargedetail.R.id.tv_unfold)
        assertEquals(View.VISIBLE, menu.findViewById<View>(lvcc.charge.chargedetail.R.id.fl_unfold).visibility)
        // Idles one step so the click's list update runs before the rows are read.
        unfold.performClick(); Screens.idle(1)
        assertEquals(listOf(2, 0, 1, 2), shown(menu))
        // two periods or fewer: shown whole, no unfold button
        menu.setViewData("7", station(listOf(0, 3)))
        assertEquals(listOf(0, 3), shown(menu))
        assertEquals(View.GONE, menu.findViewById<View>(lvcc.charge.chargedetail.R.id.fl_unfold).visibility)
    }
}
