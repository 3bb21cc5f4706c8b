package lvcc.charge.chargedetail

import android.content.Intent
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.CarChargeFinishActivity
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
 * The car charge result, opened as ChargeDetailService.openChargeFinish opens it (orderNum), for
 * an order the user started and stopped: the bill shows the pile, and the stopped order settles.
 */
@RunWith(RobolectricTestRunner::class)
class CarChargeFinishTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun stoppedOrderShowsItsBill() {
        val orderNum = ChargeDetailEndpoints.startOrder("SIM3001", 1, 1)
        ChargeDetailEndpoints.orders()[orderNum]!!["status"] = ChargeDetailEndpoints.STOPPED
        val intent = Intent(RuntimeEnvironment.getApplication(), CarChargeFinishActivity::class.java)
            .putExtra("orderNum", orderNum)
        val activity = Robolectric.buildActivity(CarChargeFinishActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(lvcc.charge.chargedetail.R.id.tv_charge_device_name)
        assertTrue(waitFor { name.text.toString() == "充电桩SIM3001" })
        assertEquals(ChargeDetailEndpoints.FINISHED, ChargeDetailEndpoints.orders()[orderNum]!!["status"])
    }

    /**
     * The page's ads, once shown (the first as the top banner, the rest below), stay whole in its data, so the page
     * recreated on a rotation, which is handed them again, shows the same top banner and lower ads.
     */
    @Test
    fun shownAdsStayWholeInThePageData() {
        val orderNum = ChargeDetailEndpoints.startOrder("SIM3001", 1, 1)
        ChargeDetailEndpoints.orders()[orderNum]!!["status"] = ChargeDetailEndpoints.STOPPED
        val intent = Intent(RuntimeEnvironment.getApplication(), CarChargeFinishActivity::class.java)
            .putExtra("orderNum", orderNum)
        val ads = Robolectric.buildActivity(CarChargeFinishActivity::class.java, intent).setup().get().mViewModel.adInfoLiveData
        assertTrue(waitFor { ads.value != null })
        val list = (1..3).map { AdInfo(null, 1, it, "广告位$it", 1, "", 1) }
        ads.value = CustomAdInfo(list.toMutableList())
        assertEquals(list, ads.value!!.adList)
    }
}
