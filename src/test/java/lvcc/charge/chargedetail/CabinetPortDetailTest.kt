/*
 * Opens the cabinet port page the way the app does, through
 * ChargeDetailServiceProvider.chargeBySimId, for cabinets CAB3001 and CAB3002, whose port data
 * comes from the server. The open helper lets LoginFlow follow the navigation and returns the
 * started activity. The tests then wait for the server texts before checking views, toasts or
 * layout visibility.
 */
package lvcc.charge.chargedetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.ChargeCaBinetPortDetailActivity
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NavigationStore

/** The battery-swap cabinet's port page, opened as the app does (ChargeDetailServiceProvider.chargeBySimId). */
@RunWith(RobolectricTestRunner::class)
class CabinetPortDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(simId: String): ChargeCaBinetPortDetailActivity {
        LoginFlow.useThisApplication()
        ChargeDetailServiceProvider.chargeBySimId(simId, 1)
        return LoginFlow.follow()
    }

    @Test
    fun cabinetPortsShownFromServerAndBusyPortRefused() {
        val page = open("CAB3001")
        // The port data arrives asynchronously, so the test waits for both the cabinet name and a
        // disabled socket to show.
        assertTrue(waitFor { Screens.texts().containsAll(listOf("换电柜3001", "停用")) })
        val texts = Screens.texts()
        // ports [1, 0, 1, -1, 0]: index 0 is the cabinet, the four sockets follow
        assertTrue(texts.toString(), texts.containsAll(listOf("测试路3号小区北门", "空闲", "充电中", "停用")))

        // Child 0 is the cabinet row, so child 1 is the first socket, port value 0 in the list
        // above; tapping it gives the already-charging toast and opens nothing.
        page.findViewById<RecyclerView>(R.id.m_rv_pile).getChildAt(1).performClick()
        Screens.idle()
        assertEquals("正在充电中，不可重复开\n电，请结束后操作！", LoginFlow.lastToast())
    }

    @Test
    fun fullCabinetHidesItsSocketsForNearbyDevices() {
        // ports [1, 1, -1, 1]: no socket is free
        val page = open("CAB3002")
        assertTrue(waitFor { Screens.texts().contains("换电柜3002") })
        // When no socket is free, the port-count block is hidden and the failure block is shown in
        // its place.
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_port_num_view).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.linearFail).visibility)
    }

    /** With an empty tab menu from the server the page still opens and shows the cabinet. */
    @Test
    fun emptyTabMenuStillShowsTheCabinet() {
        // NavigationStore outlives a single test, so the current menus are kept and put back in
        // finally; otherwise the empty menu would carry into later tests.
        val menus = NavigationStore.getTabMenus()
        NavigationStore.saveTabNavigationMenu(emptyList())
        try {
            open("CAB3001")
            assertTrue(waitFor { Screens.texts().contains("换电柜3001") })
        } finally {
            NavigationStore.saveTabNavigationMenu(menus)
        }
    }
}
