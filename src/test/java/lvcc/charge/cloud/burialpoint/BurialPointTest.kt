/*
 * Fires analytics events through BurialPointProvider under Robolectric and polls the BURIAL_POINTS
 * reports recorded by AdEndpoints until the expected code or page path appears or time runs out.
 * The server is started once for the class, and LoginFlow.closeAll runs after each test. Each test
 * first resumes a bare FragmentActivity so there is a current activity to report from.
 */
package lvcc.charge.cloud.burialpoint

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.login.LoginFlow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AdEndpoints

/** Analytics events reach the backend stand-in through BurialPointProvider. */
@RunWith(RobolectricTestRunner::class)
class BurialPointTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    /**
     * Loops until done() is true or the deadline passes, draining the main looper each turn so
     * posted tasks and callbacks run. It returns quietly on timeout, which is why each test
     * asserts again afterwards.
     */
    private fun waitFor(seconds: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Reads the chooseEvent array of each JsonElement report and collects each entry's code;
     * reports of any other shape add nothing.
     */
    private fun reportedCodes(): List<String> = AdEndpoints.reported(AdEndpoints.BURIAL_POINTS).flatMap { report ->
        (report as? JsonElement)?.asJsonObject?.getAsJsonArray("chooseEvent")?.map { it.asJsonObject.get("code").asString } ?: emptyList()
    }

    @Test
    fun forcedEventIsPostedAtOnce() {
        // A resumed screen is the current activity the forced report runs in.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        BurialPointProvider.onPageCollectionForceEvent("test_force_key", "p=1")
        waitFor(5) { "test_force_key" in reportedCodes() }
        assertTrue(reportedCodes().toString(), "test_force_key" in reportedCodes())
    }

    @Test
    fun pathEventGoesOutWithTheNextRound() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        BurialPointProvider.onPagePathEvent("/pages/home/Home", "首页")
        // A path event waits for the next reporting round rather than going out at once, so this
        // wait is longer and matches the path anywhere in the report's text.
        waitFor(10) {
            AdEndpoints.reported(AdEndpoints.BURIAL_POINTS).any { it.toString().contains("/pages/home/Home") }
        }
        assertTrue(AdEndpoints.reported(AdEndpoints.BURIAL_POINTS).any { it.toString().contains("/pages/home/Home") })
    }
}
