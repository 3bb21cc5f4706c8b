/*
 * Checks the date range rules of the e-bike order list and the fleet filter popup under
 * Robolectric. The first test swaps the chargeRecordList handler for one that records each
 * dateRange parameter and still answers with the usual data. It then drives the view model and the
 * filter popup's date wheels. The second test builds CarFleetChargeOrderFilterPopWindow on a bare
 * activity and feeds dates to onTimeSelected. close restores the OrderEndpoints handlers after
 * every test.
 */
package lvcc.charge.cloud.order

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.order.pop.CarFleetChargeOrderFilterPopWindow
import lvcc.charge.cloud.order.ui.ChargeOrderRecordActivity
import lvcc.charge.order.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.OrderEndpoints
import server.StandInServer
import unnamed.UserStore

/** E-bike and fleet order list rules: the date range the order list sends, and the 3-month limit of the filter's date pickers. */
@RunWith(RobolectricTestRunner::class)
class OrderFilterRulesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
        const val LIST = "/appBaseApi/user/chargeRecordList"
    }

    /** The list's own stand-in handler comes back for the classes after this one. */
    @After fun close() {
        LoginFlow.closeAll()
        OrderEndpoints.register(StandInServer)
    }

    /**
     * Midnight of a local calendar day in ms. clear drops the current time, and the 1-based month
     * is turned 0-based for Calendar.
     */
    private fun day(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }.timeInMillis

    @Test
    fun dateRangeSentWithList() {
        val sent = mutableListOf<String?>()
        // Records dateRange and answers with StandInServer.data for the path, so the page still
        // loads.
        StandInServer.handle(LIST) { synchronized(sent) { sent += it.param("dateRange") }; StandInServer.data(LIST) }
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-order")
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        ChargeOrderServiceProvider.queryOrderIfLoggedIn()
        val page = LoginFlow.follow<ChargeOrderRecordActivity>()
        assertTrue(LoginFlow.waitFor { sent.isNotEmpty() })

        // Sets a range, refreshes, waits for one more request, and returns that request's
        // dateRange.
        fun listWith(start: Long, end: Long): String? {
            val before = sent.size
            page.mViewModel.setTimeRange(start, end)
            page.mViewModel.refreshChargeOrderList(null)
            assertTrue(LoginFlow.waitFor { sent.size > before })
            return sent.last()
        }
        // Both ends give the two days joined by a backslash and tilde; a zero end sends the start
        // with the separator trailing; zero for both sends no dateRange.
        assertEquals("2026-12-01\\~2026-12-15", listWith(day(2026, 12, 1), day(2026, 12, 15)))
        assertEquals("2026-12-01\\~", listWith(day(2026, 12, 1), 0))
        assertEquals(null, listWith(0, 0))

        // Through the filter: an end before the start is refused, and 确定 sends the start alone.
        page.mBinding.tvOrderFilter.performClick()
        // Flattens a view tree depth-first, root first.
        fun all(v: View): List<View> = listOf(v) + (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } }.orEmpty()
        // Idles first so the popup or picker window exists, then clicks the first view with the id
        // found across all windows.
        fun tap(id: Int) = Screens.idle(1).also { Screens.windows().flatMap(::all).first { it.id == id }.performClick() }
        fun pick(field: Int, day: Int) {
            tap(field)
            Screens.idle(1)
            val wheels = Screens.windows().flatMap(::all).filterIsInstance<NumberPicker>()
            // The first three NumberPickers found are fed year, month and day by calling their
            // change listener through the Robolectric shadow.
            listOf(2026, 12, day).forEachIndexed { i, value -> shadowOf(wheels[i]).onValueChangeListener.onValueChange(wheels[i], wheels[i].value, value) }
            tap(R.id.tv_finish)
        }
        pick(R.id.tv_filter_start_time, 10)
        // An end day before the start day is refused with a toast, so only the start is kept.
        pick(R.id.tv_filter_end_time, 2)
        assertEquals("结束时间应大于开始时间!", LoginFlow.lastToast())
        val before = sent.size
        tap(R.id.tv_filter_confirm)
        assertTrue(LoginFlow.waitFor { sent.size > before })
        // Only the start day, the 10th, is sent, followed by the separator.
        assertEquals("2026-12-10\\~", sent.last())
    }

    @Test
    fun endMoreThanThreeMonthsAfterStartIsRefused() {
        // A bare FragmentActivity is enough to host the popup.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pop = CarFleetChargeOrderFilterPopWindow(activity)
        // Sets the start date, against which the end picks below are checked.
        pop.onTimeSelected(java.util.Date(day(2026, 1, 10)), null)
        Screens.idle(1) // the debounced click needs the clock past its 500 ms window
        pop.contentView.findViewById<android.view.View>(lvcc.charge.order.R.id.tv_filter_end_time)!!.performClick()
        Screens.idle(1)
        // An end three months and one day after the start is refused with the toast; the next
        // pick, exactly three months after, is accepted.
        pop.onTimeSelected(java.util.Date(day(2026, 5, 11)), null)
        assertEquals("最长选择时间不能超过3个月!", LoginFlow.lastToast())
        pop.onTimeSelected(java.util.Date(day(2026, 4, 10)), null)
        val end = pop.contentView.findViewById<android.widget.TextView>(lvcc.charge.order.R.id.tv_filter_end_time)!!
        // The accepted end shows in the field as year-month-day.
        assertEquals("2026-04-10", end.text.toString())
    }
}
