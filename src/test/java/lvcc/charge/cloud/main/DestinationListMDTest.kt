/*
 * Launches the destination list with two destinations passed as JSON in the intent, as the search
 * screen's see-more would. It checks that the title and the first destination's name, address and
 * distance are shown, and that the list adds one foot item after the destinations.
 */
package lvcc.charge.cloud.main

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.DestinationListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search's "see more": the full destination list the search screen hands over as JSON. */
@RunWith(RobolectricTestRunner::class)
class DestinationListMDTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After
    fun close() = LoginFlow.closeAll()

    @Test
    fun theHandedOverDestinationsAreListed() {
        LoginFlow.useThisApplication()
        // Only the first destination's texts are checked; the second one makes the destination
        // count two.
        val json = """[{"name":"深圳北站","lat":22.6093,"lng":114.0292,"address":"深圳市龙华区","distance":8.2},""" +
            """{"name":"深圳湾公园","lat":22.5183,"lng":113.9462,"address":"深圳市南山区","distance":11.5}]"""
        val screen: DestinationListActivity = LoginFlow.launch(
            Intent(RuntimeEnvironment.getApplication(), DestinationListActivity::class.java)
                .putExtra("stationType", 0).putExtra("searchContent", "“深圳”相关目的地").putExtra("destinationJson", json)
        )
        val texts = Screens.texts()
        // The distance 8.2 must appear with a km suffix, as 8.2km.
        assertTrue(texts.toString(), texts.containsAll(listOf("目的地列表", "深圳北站", "深圳市龙华区", "8.2km")))
        // two destinations, then the search condition as the list's foot
        assertEquals(3, screen.mBinding.rvDestination.adapter!!.itemCount)
    }
}
