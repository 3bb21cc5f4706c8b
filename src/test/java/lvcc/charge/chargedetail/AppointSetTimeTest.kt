/*
 * Drives the confirm button of CarAppointSetTimeActivity with chosen start and end times. It reads
 * the outcome from the latest toast and from whether the activity finishes. Each case builds a
 * fresh activity through confirm, so the cases share no screen state.
 */
package lvcc.charge.chargedetail

import android.content.Intent
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.CarAppointSetTimeActivity
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.framework.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The appointment's time screen, opened as ChargeDetailService.openAppointSetTime opens it (the chosen times in
 * key_appoint_time_config): the start must be at least 10 minutes away and the end 10 minutes after it.
 */
@RunWith(RobolectricTestRunner::class)
class AppointSetTimeTest {

    private fun confirm(start: Long, end: Long): CarAppointSetTimeActivity {
        // Only the start and end, both in epoch milliseconds, vary between cases; the first four
        // arguments are the same in every call.
        val config = AppointCustomTimeConfigBean(1, 1, "", "", start, end)
        val intent = Intent(RuntimeEnvironment.getApplication(), CarAppointSetTimeActivity::class.java)
            .putExtra("key_appoint_time_config", config)
        val activity = Robolectric.buildActivity(CarAppointSetTimeActivity::class.java, intent).setup().get()
        Screens.idle(1) // the confirm button drops taps in its first half second
        activity.findViewById<TextView>(lvcc.charge.chargedetail.R.id.tv_confirm).performClick()
        Screens.idle()
        return activity
    }

    /**
     * Reads the message from the tip_toast_txt view of the custom toast layout; gives null when no
     * toast has been shown.
     */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tip_toast_txt)?.text?.toString()

    @Test
    fun startTooSoonIsRefusedAndAValidTimeIsTaken() {
        // All times are offsets from now. 5 * 60_000 ms is 5 minutes, under the 10-minute lead,
        // while 3_600_000 ms is one hour.
        val now = System.currentTimeMillis()
        val tooSoon = confirm(now + 5 * 60_000, now + 3_600_000)
        assertEquals("开始时间距离当前时间小于10分钟，请重新选择", toast())
        assertFalse(tooSoon.isFinishing)

        // The start is one hour out and the end comes 300_000 ms (5 minutes) later, so only the
        // end-gap rule fails.
        val endTooClose = confirm(now + 3_600_000, now + 3_900_000)
        assertEquals("结束时间距离开始时间小于10分钟，请重新选择", toast())
        assertFalse(endTooClose.isFinishing)

        // A start one hour out and an end two hours out clear both 10-minute gaps, so the screen
        // accepts the times and finishes.
        assertTrue(confirm(now + 3_600_000, now + 7_200_000).isFinishing)
    }
}
