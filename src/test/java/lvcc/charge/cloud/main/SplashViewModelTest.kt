package lvcc.charge.cloud.main

import android.os.Looper
import lvcc.charge.Screens
import lvcc.charge.cloud.main.viewmodel.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NavigationStore

/** The splash's two start-up calls, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /** Runs the main looper until [done] holds (the requests themselves run on IO threads). */
    private fun waitFor(done: () -> Boolean) {
        // The wait is capped at ten seconds and returns silently on timeout, leaving the asserts
        // below to report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling the main looper delivers results that the IO threads post back to it.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun tabMenusComeFromTheServer() {
        val viewModel = SplashViewModel()
        viewModel.fetchTabNavigationMenu()
        waitFor { viewModel.navigationReady.value == true }
        val menus = NavigationStore.getTabMenus()
        assertEquals(listOf("首页", "发现", "扫一扫", "钱包", "我的"), menus?.map { it.name })
        // The third tab, the scanner, comes with an empty URL.
        assertEquals("", menus!![2].url)
    }

    @Test
    fun platformAgreementConfigIsFetched() {
        // Cleared first, so the wait below cannot pass on a flag left from an earlier test.
        NavigationStore.setPlatformAgreementConfigFetched(false)
        val viewModel = SplashViewModel()
        viewModel.fetchPlatformAgreementConfig()
        waitFor { NavigationStore.isPlatformAgreementConfigFetched() }
        assertTrue(NavigationStore.isPlatformAgreementConfigFetched())
    }
}
