package lvcc.charge.cloud.groundlock

import android.os.Looper
import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.GroundLockServiceProvider
import lvcc.charge.cloud.groundlock.ui.LvccGroundLockActivity
import lvcc.charge.cloud.login.LoginFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.GroundLockEndpoints
import server.StandInServer
import java.time.Duration

/** Lower a parking ground lock, opened the way the station screens open it (GroundLockServiceProvider). */
@RunWith(RobolectricTestRunner::class)
class GroundLockTest {
    companion object {
        /**
         * The server starts once for the whole class, so all tests share its state.
         */
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(): LvccGroundLockActivity {
        // Must run before the provider call, so that ARouter starts the screen from this test's
        // Application.
        LoginFlow.useThisApplication()
        GroundLockServiceProvider.toGroundLock(GroundLockEndpoints.ESTATE)
        val activity = LoginFlow.follow<LvccGroundLockActivity>()
        // The ports load asynchronously; the tests' positions 0, 1 and 2 index into these three.
        assertTrue(LoginFlow.waitFor { activity.devicePortAdapter.data.size == 3 })
        return activity
    }

    /** Runs the screen's polling (2 s apart, at most 15 times) until a toast says [text]. */
    private fun lowerAndWait(activity: LvccGroundLockActivity, position: Int, text: String): Boolean {
        // Position indexes the RecyclerView's laid-out child views, not the adapter data.
        activity.mBinding.rvDevicePorts.getChildAt(position).performClick()
        Screens.idle(1)
        activity.mBinding.tvLowerLock.performClick()
        // The limit is 15 s of real time. Each pass moves the looper clock on by 1 s so that
        // delayed polls fire, and the 30 ms sleep gives IO-thread responses time to arrive.
        val end = System.currentTimeMillis() + 15_000
        while (LoginFlow.lastToast() != text && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(30)
        }
        return LoginFlow.lastToast() == text
    }

    @Test
    fun freeLockIsLowered() {
        val activity = open()
        assertTrue(Screens.texts().toString(), Screens.texts().containsAll(listOf("A区01车位", "A区02车位", "A区03车位")))
        assertTrue(lowerAndWait(activity, 0, "锁已降下，即将返回上一页"))
        Screens.idle(3)
        assertTrue(activity.isFinishing)
        @Suppress("UNCHECKED_CAST")
        assertTrue((StandInServer.state[GroundLockEndpoints.LOWERED] as Set<String>).contains(GroundLockEndpoints.LOCK_OK))
    }

    @Test
    fun occupiedOrStuckLockFails() {
        val activity = open()
        // Position 2 gives the occupied toast and position 1 the failure toast. Neither closes the
        // screen, which the last assertion checks.
        assertTrue(lowerAndWait(activity, 2, "车位已被占用，请更换其他车位"))
        assertTrue(lowerAndWait(activity, 1, "降锁失败，请更换其他车位或联系运营商"))
        assertEquals(false, activity.isFinishing)
    }
}
