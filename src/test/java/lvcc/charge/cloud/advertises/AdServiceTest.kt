package lvcc.charge.cloud.advertises

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AdEndpoints

/** The ad service, reached through AdServiceProvider as the pages reach it, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AdServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds (the requests run on OkHttp's threads). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pageAdsComeFromTheServer() {
        var called = false
        var info: CustomAdInfo? = null
        AdServiceProvider.loadPageAd(activity(), 1) {
            called = true
            info = it
        }
        waitFor { called }
        assertNotNull("the page's ad list arrives", info)
        assertTrue(info!!.adList.isEmpty())
    }

    /** Exposure first: a click's answer clears the ids still waiting for their exposure report. */
    @Test
    fun exposureAndClickAreReported() {
        val activity = activity()
        val ad = Gson().fromJson("{\"id\":3,\"advertisementName\":\"开屏\",\"status\":1}", AdvertisementManageInfo::class.java)
        AdServiceProvider.reportAdExposure(activity, mutableListOf(ad))
        waitFor { AdEndpoints.reported(AdEndpoints.AD_EXPOSURES).contains(listOf(3)) }
        assertTrue(AdEndpoints.reported(AdEndpoints.AD_EXPOSURES).contains(listOf(3)))

        AdServiceProvider.reportAdClick(activity, 7)
        waitFor { AdEndpoints.reported(AdEndpoints.AD_CLICKS).contains("7") }
        assertTrue(AdEndpoints.reported(AdEndpoints.AD_CLICKS).contains("7"))
    }

    /** The ad SDK stand-in has no ad: the reward call answers false, the interstitial lets the caller go on. */
    @Test
    fun sdkAdsReportNoAd() {
        val activity = activity()
        var rewarded: Boolean? = null
        AdServiceProvider.loadRewardVideoAd(activity) { rewarded = it }
        var dismissed = false
        AdServiceProvider.loadFloatingAd(activity) { dismissed = true }
        waitFor { rewarded != null && dismissed }
        assertEquals(false, rewarded)
        assertTrue(dismissed)
    }
}
