/*
 * Opens AgreementHistoryActivity with the extras a caller passes for one agreement page. It waits
 * until the history list holds three rows or ten seconds pass, then checks the heading, the row
 * count and one version title on screen. The server starts once for the class, and
 * LoginFlow.closeAll runs after each test so that no activity carries over into the next.
 */
package lvcc.charge.cloud.web

import android.content.Intent
import android.os.Looper
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.web.ui.AgreementHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An agreement's version history, listed from the server. */
@RunWith(RobolectricTestRunner::class)
class AgreementHistoryActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun versionsAreListed() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AgreementHistoryActivity::class.java)
            .putExtra("url", "/pages/agreement/user.html").putExtra("title", "用户服务协议").putExtra("type", 1)
        val activity = Robolectric.buildActivity(AgreementHistoryActivity::class.java, intent).setup().get()
        val list = activity.mBinding.rvHistoryList
        val end = System.currentTimeMillis() + 10_000
        // Each pass drains the main looper so that posted callbacks run, then sleeps 20 ms so
        // background work can answer. A missing adapter counts as 0 rows, so the loop keeps
        // waiting instead of failing on null.
        while ((list.adapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains("历史版本"))
        assertEquals(3, list.adapter?.itemCount)
        assertTrue(texts.toString(), texts.contains("用户服务协议（2024版）"))
    }
}
