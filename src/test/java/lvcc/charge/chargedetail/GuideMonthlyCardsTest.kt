package lvcc.charge.chargedetail

import android.content.Intent
import android.view.View
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.GuideMonthlyCardsActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job CD10: the offer to buy a monthly card before charging. Opened by Intent with the extras of
 * /detail/activity/guide_monthly_cards (ChargeDetailService.openGuideMonthlyCards), as the `detail`
 * route group is not registered yet.
 */
@RunWith(RobolectricTestRunner::class)
class GuideMonthlyCardsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun buyOpensCardTypePageWithResultKeyAndBackGoesHome() {
        LoginFlow.useThisApplication()
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        val intent = Intent(RuntimeEnvironment.getApplication(), GuideMonthlyCardsActivity::class.java)
            .putExtra("estateId", 1001).putExtra("simId", "SIM5001").putExtra("isScan", true).putExtra("portNum", 2)
        val page = LoginFlow.launch<GuideMonthlyCardsActivity>(intent)
        assertTrue(Screens.texts().containsAll(listOf("立即购买月卡", "返回首页")))

        page.findViewById<View>(R.id.tv_confirm_buy).performClick()
        val web = LoginFlow.nextStarted()!!
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url")!!.contains("/ElectricCardMonPay/SelectCardType?areaId=1001"))
        // the card-type page posts this key back once the card is paid, and the guide then goes on to charge
        assertEquals("guide_buy_monthly_cards", web.getStringExtra("businessType"))

        page.findViewById<View>(R.id.tv_back_home).performClick()
        assertEquals("lvcc.charge.cloud.main.ui.MainActivity", LoginFlow.nextStarted()?.component?.className)
    }
}
