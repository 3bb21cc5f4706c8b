/*
 * Launches the frequently used devices screen and waits until a charging shed with its free count
 * and a garage pile with no free socket are both listed. Tapping the second row must then produce
 * the toast 该插座故障，请选择其他插座.
 */
package lvcc.charge.cloud.main

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.main.ui.FrequentlyUseDeviceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The frequently used devices (two-wheel), opened the way ChargeService.openFrequentlyUseDevice opens it. */
@RunWith(RobolectricTestRunner::class)
class FrequentlyUseDeviceTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun devicesAreListedAndAFaultyOneIsRefused() {
        val activity = LoginFlow.launch<FrequentlyUseDeviceActivity>(
            Intent(RuntimeEnvironment.getApplication(), FrequentlyUseDeviceActivity::class.java))
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("常用充电棚", "空闲3")) })
        val list = activity.mBinding.rvUseView
        // The second wait is needed because the pile row can arrive after the shed row; tapping
        // row 1 below is reliable only once both are shown.
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().containsAll(listOf("车库充电桩", "暂无空闲插座")) })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle()
        assertEquals("该插座故障，请选择其他插座", LoginFlow.lastToast())
    }
}
