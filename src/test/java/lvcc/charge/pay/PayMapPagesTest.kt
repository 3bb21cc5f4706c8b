package lvcc.charge.pay

import android.content.Intent
import lvcc.charge.Screens
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ElectricCardTypeActivity
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.pay.ui.NearMonthCardEstateActivity
import lvcc.charge.pay.ui.PayFailedActivity
import server.PayEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Screens that need a route group not yet in the build: the card purchase asks the map service (/map/service/map) for the
 * user's place; the arrears payment reports a click through BurialPointProvider, which needs the autowash service.
 */
@RunWith(RobolectricTestRunner::class)
class PayMapPagesTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    /** Estates with cards are listed; a sold-out estate says so instead of opening the card page. */
    @Test
    fun nearbyEstatesAndSoldOut() {
        val activity = LoginFlow.launch<NearMonthCardEstateActivity>(
            Intent(RuntimeEnvironment.getApplication(), NearMonthCardEstateActivity::class.java))
        val list = activity.mBinding.rvEstateList
        LoginFlow.waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("阳光小区", "绿城花园", "已售罄")))
        list.getChildAt(1).performClick()
        assertEquals("该小区月卡已告罄!", LoginFlow.lastToast())
    }

    /** The card types on sale at an estate. */
    @Test
    fun cardTypesOfEstate() {
        LoginFlow.launch<ElectricCardTypeActivity>(Intent(RuntimeEnvironment.getApplication(), ElectricCardTypeActivity::class.java)
            .putExtra("estateId", 101).putExtra("estateName", "阳光小区").putExtra("isRenew", false))
        assertTrue(LoginFlow.waitFor { Screens.texts().contains("月卡包月套餐1") })
        assertTrue(Screens.texts().contains("仅限阳光小区 设备可用"))
    }

    /** Unpaid occupancy fee: the debt is shown, and paying it places the arrears order for its crc. */
    @Test
    fun occupancyDebtCanBePaid() {
        val activity = LoginFlow.launch<PayFailedActivity>(Intent(RuntimeEnvironment.getApplication(), PayFailedActivity::class.java)
            .putExtra("id", ERROR.TIMEOUT_OCCUPANCY_ERROR.code).putExtra("reason", """{"rechargeMoney":"12.5","crc":"C-77","status":0}"""))
        assertTrue(Screens.texts().toString(), Screens.texts().contains("您的账户欠款12.50元，请先支付后再充电"))
        val before = PayEndpoints.rechargeOrders.size
        activity.mBinding.tvScanCharge.performClick()
        assertTrue(LoginFlow.waitFor { PayEndpoints.rechargeOrders.size > before })
        assertEquals("C-77", PayEndpoints.rechargeOrders.last()["crc"])
        assertEquals("12.5", PayEndpoints.rechargeOrders.last()["customAmount"])
    }
}
