/*
 * Drives the first-start agreement dialog shown over SplashAdActivity under Robolectric. Before
 * each test the instance registers on the default EventBus and records every AgreementEvent; it
 * unregisters afterwards. The events list is therefore the only way the tests tell agreeing from
 * declining. startOnFirstRun checks that business is not yet available, builds the splash and
 * waits for the dialog texts. Each test then taps a button by id, idles, and checks the events,
 * the business flag, that the splash is finishing and that the dialog text is gone. A third test
 * marks the app as running and expects no dialog.
 */
package lvcc.charge.cloud.chargepile

import android.view.View
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.event.AgreementEvent
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.SplashAdActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The first-start agreement dialog (LoginAgreementDialog over the splash): agreeing and declining
 * both close it, remember it was answered and leave the splash; only agreeing posts the agreement.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAgreementTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val events = mutableListOf<AgreementEvent>()

    @Subscribe
    fun onAgreement(event: AgreementEvent) {
        events.add(event)
    }

    @Before fun register() = EventBus.getDefault().register(this)

    @After fun unregister() = EventBus.getDefault().unregister(this)

    /**
     * The dialog sits in its own window, so every window root is searched and the first shown view
     * with the id is taken. It fails with the visible texts when none is found.
     */
    private fun button(id: Int): View =
        Screens.windows().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: error("no shown view $id in ${Screens.texts()}")

    private fun startOnFirstRun(): SplashAdActivity {
        // A precondition: if an earlier step had already marked business available, this first-run
        // test stops here before the dialog is built.
        assertFalse(ChargePileServiceProvider.isBusinessAvailable())
        val activity = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        Screens.idle()
        assertTrue(Screens.texts().toString(), Screens.texts().any { it.contains("位置信息") })
        assertTrue(Screens.texts().any { it.contains("《用户协议》") })
        return activity
    }

    @Test
    fun agreeingPostsTheAgreementAndLeavesTheSplash() {
        val activity = startOnFirstRun()
        button(R.id.tv_agree).performClick()
        Screens.idle()
        // Comparing the whole list also proves that exactly one event was posted.
        assertEquals(listOf(AgreementEvent(true, false)), events)
        assertTrue(ChargePileServiceProvider.isBusinessAvailable())
        assertTrue(activity.isFinishing)
        assertFalse(Screens.texts().any { it.contains("位置信息") })
    }

    @Test
    fun decliningPostsNothingAndLeavesTheSplash() {
        val activity = startOnFirstRun()
        button(R.id.tv_not_agree).performClick()
        Screens.idle()
        assertTrue(events.isEmpty())
        // Declining still marks business available, so a later start skips the dialog just as
        // after agreeing.
        assertTrue(ChargePileServiceProvider.isBusinessAvailable())
        assertTrue(activity.isFinishing)
        assertFalse(Screens.texts().any { it.contains("位置信息") })
    }

    @Test
    fun aLaterStartShowsNoDialog() {
        // Marking the app as running makes this start count as a later one.
        ChargePileServiceProvider.setRunning(true)
        Robolectric.buildActivity(SplashAdActivity::class.java).setup()
        Screens.idle()
        assertFalse(Screens.texts().any { it.contains("位置信息") })
    }
}
