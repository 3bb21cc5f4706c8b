/*
 * Opens the city picker with 深圳市 as the current city and checks the hot-city list and a search. It
 * then clears the search, taps the visible hot city 杭州市, and checks that the choice is posted on
 * EventBus and the screen finishes. CityReceiver keeps the posted EventCityInfo as text. It is
 * registered only around the tap and unregistered in finally, so the default bus keeps no receiver
 * between tests.
 */
package lvcc.charge.cloud.main

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.MapInfo
import lvcc.charge.cloud.common.model.event.EventCityInfo
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import lvcc.charge.cloud.main.ui.CityPickerActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Picking a city. */
@RunWith(RobolectricTestRunner::class)
class CityPickerMDTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After
    fun close() = LoginFlow.closeAll()

    class CityReceiver {
        var json: String? = null
        @Subscribe fun on(event: EventCityInfo) { json = event.toString() }
    }

    @Test
    fun pickAHotCityAndSearchOne() {
        LoginFlow.useThisApplication()
        val screen: CityPickerActivity = LoginFlow.launch(
            Intent(RuntimeEnvironment.getApplication(), CityPickerActivity::class.java)
                .putExtra("currentCity", MapInfo(22.54, 114.05, "深圳市"))
        )
        assertTrue("no cities", waitFor { Screens.texts().contains("杭州市") })
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.contains("热门城市") && texts.contains("当前城市：深圳市"))

        screen.mBinding.etSearchAction.setText("杭")
        // Typing 杭 must narrow the search list to exactly two entries.
        assertTrue("no search result", waitFor { (screen.mBinding.rvCitySearchList.adapter?.itemCount ?: 0) == 2 })

        val receiver = CityReceiver()
        EventBus.getDefault().register(receiver)
        try {
            // Clearing the search text brings the full list back, so the hot city becomes visible
            // again.
            screen.mBinding.etSearchAction.setText("")
            Screens.idle()
            val hot = Screens.windows().flatMap { all(it) }
                .first { it is android.widget.TextView && it.text == "杭州市" && it.isShown }
            hot.performClick()
            Screens.idle()
            assertTrue(receiver.json.toString(), receiver.json.toString().contains("杭州市"))
            assertTrue(screen.isFinishing)
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
    }

    /**
     * Collects the view and all its descendants depth first, each parent before its children.
     */
    private fun all(v: android.view.View): List<android.view.View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
}
