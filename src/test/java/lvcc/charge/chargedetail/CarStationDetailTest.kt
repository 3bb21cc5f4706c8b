/*
 * Opens CarStationDetailActivity through ARouter with estateId 1001 and waits for the server's
 * station data. It then checks the texts bound to the page, and that the ground-lock row starts
 * LvccGroundLockActivity with the same estateId. Each test runs on this application through
 * LoginFlow, and its screens are closed afterwards.
 */
package lvcc.charge.chargedetail

import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.CarStationDetailActivity
import lvcc.charge.cloud.groundlock.ui.LvccGroundLockActivity
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.alibaba.android.arouter.launcher.ARouter

/** A car station's detail, opened by its route /detail/activity/carsport with "estateId". */
@RunWith(RobolectricTestRunner::class)
class CarStationDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before
    fun app() = LoginFlow.useThisApplication()

    @After
    fun close() = LoginFlow.closeAll()

    /** Name, prices, parking fee (fast/slow) and free ports come from the server; the ground-lock row opens the ground-lock page. */
    @Test
    fun stationDetailShowsTheStationAndOpensItsGroundLocks() {
        ARouter.getInstance().build("/detail/activity/carsport").withString("estateId", "1001").navigation()
        val activity: CarStationDetailActivity = LoginFlow.follow()
        // Each poll idles one second so request results reach the main looper. The failure message
        // holds the texts as they stood before the wait, because that argument is evaluated first.
        assertTrue(Screens.texts().toString(), waitFor { Screens.idle(1); Screens.texts().contains("服务费0.4元/度") })
        val binding = activity.mBinding
        assertEquals("绿城新能源充电站", binding.tvStationName.text.toString())
        assertEquals("08:00-22:00 营业", binding.tvBusinessHour.text.toString())
        assertEquals("5元/小时", binding.tvStopCarExpenseContent.text.toString())
        assertEquals("减免条件：快充满1小时免2小时", binding.tvFreeCondition.text.toString())
        // Tapping the slow tab switches the free-condition text from the fast rule (1 hour) to the
        // slow rule (2 hours) at once, with no idling.
        binding.tvParkingFeesSlow.performClick()
        assertEquals("减免条件：慢充满2小时免2小时", binding.tvFreeCondition.text.toString())
        assertEquals("2", binding.tvQuickFree.text.toString())
        assertEquals("充100送10，充电更划算", binding.tvChargeCardDesc.text.toString())

        binding.linearGroundLock.performClick()
        val groundLock: LvccGroundLockActivity = LoginFlow.follow()
        // The estateId goes unchanged from the route through the station page to the ground-lock
        // page.
        assertEquals("1001", groundLock.intent.getStringExtra("estateId"))
    }
}
