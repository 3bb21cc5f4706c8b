package lvcc.charge.chargedetail

import android.content.Intent
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.TwoWheelChargeFinishActivity
import lvcc.charge.cloud.common.model.AdInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.login.LoginFlow.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ChargeDetailEndpoints

/**
 * The e-bike charge result, opened as ChargeDetailService.openChargeFinish opens it (orderNum),
 * for an order the user started and stopped: the bill shows the pile and the amount paid.
 */
@RunWith(RobolectricTestRunner::class)
class TwoWheelChargeFinishTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun stoppedOrderShowsItsAmount() {
        val orderNum = ChargeDetailEndpoints.startOrder("SIM4001", 2, 0, payPrice = 3.5)
        ChargeDetailEndpoints.orders()[orderNum]!!["status"] = ChargeDetailEndpoints.STOPPED
        val intent = Intent(RuntimeEnvironment.getApplication(), TwoWheelChargeFinishActivity::class.java)
            .putExtra("orderNum", orderNum)
        val activity = Robolectric.buildActivity(TwoWheelChargeFinishActivity::class.java, intent).setup().get()
        val cost = activity.findViewById<TextView>(R.id.tv_cost)
        assertTrue(waitFor { cost.text.toString() == "3.50元" })
        assertEquals("充电桩SIM4001", activity.findViewById<TextView>(R.id.tv_charge_device).text.toString())
        assertEquals("按时间计费", activity.findViewById<TextView>(R.id.tv_type_name).text.toString())
    }

    /**
     * The page's ads, once shown (the first as the top banner, the rest below), stay whole in its data, so the page
     * recreated on a rotation, which is handed them again, shows the same top banner and lower ads.
     */
    @Test
    fun shownAdsStayWholeInThePageData() {
        val orderNum = ChargeDetailEndpoints.startOrder("SIM4001", 2, 0, payPrice = 3.5)
        ChargeDetailEndpoints.orders()[orderNum]!!["status"] = ChargeDetailEndpoints.STOPPED
        val intent = Intent(RuntimeEnvironment.getApplication(), TwoWheelChargeFinishActivity::class.java)
            .putExtra("orderNum", orderNum)
        val ads = Robolectric.buildActivity(TwoWheelChargeFinishActivity::class.java, intent).setup().get().mViewModel.adInfo
        assertTrue(waitFor { ads.value != null })
        val list = (1..3).map { AdInfo(null, 1, it, "广告位$it", 1, "", 1) }
        ads.value = CustomAdInfo(list.toMutableList())
        assertEquals(list, ads.value!!.adList)
    }
}
