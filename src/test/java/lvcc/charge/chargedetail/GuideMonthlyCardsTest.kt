/*
 * Opens the guide through ARouter with an estate, sim id, scan flag and port, then checks both
 * ways out. Back home starts MainActivity, and buying opens ChargeWebActivity on the card-type
 * URL. After a PayResultEvent with code 0 is posted, the guide starts ConfirmPaymentPageActivity
 * with its sim id and port, and then finishes.
 */
package lvcc.charge.chargedetail

import android.view.View
import lvcc.charge.Screens
import lvcc.charge.chargedetail.ui.GuideMonthlyCardsActivity
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.web.ui.ChargeWebActivity
import lvcc.charge.pay.ui.ConfirmPaymentPageActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.alibaba.android.arouter.launcher.ARouter

/** The offer to buy a monthly card before charging, opened by its route /detail/activity/guide_monthly_cards. */
@RunWith(RobolectricTestRunner::class)
class GuideMonthlyCardsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    @Test
    fun backGoesHomeAndPaidCardGoesOnToCharge() {
        LoginFlow.useThisApplication()
        // Sets the business type to two-wheel charging before the route is opened.
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        ARouter.getInstance().build("/detail/activity/guide_monthly_cards").withInt("estateId", 1001)
            .withString("simId", "SIM5001").withBoolean("isScan", true).withInt("portNum", 2).navigation()
        val page = LoginFlow.follow<GuideMonthlyCardsActivity>()
        assertTrue(Screens.texts().containsAll(listOf("立即购买月卡", "返回首页")))

        page.findViewById<View>(R.id.tv_back_home).performClick()
        // Back home only starts MainActivity; the test checks whether the guide finishes only at
        // the end.
        assertEquals("lvcc.charge.cloud.main.ui.MainActivity", LoginFlow.nextStarted()?.component?.className)

        page.findViewById<View>(R.id.tv_confirm_buy).performClick()
        val web = LoginFlow.nextStarted()!!
        // The areaId in the URL is the estateId 1001 given to the route.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url")!!.contains("/ElectricCardMonPay/SelectCardType?areaId=1001"))
        // the card-type page posts this key back once the card is paid, and the guide then goes on to charge
        assertEquals("guide_buy_monthly_cards", web.getStringExtra("businessType"))
        // Starts the web activity from the captured intent before the payment result is posted.
        LoginFlow.launch<ChargeWebActivity>(web)
        // Code 0 is the paid result, and the guide answers it by starting payment confirmation.
        EventBus.getDefault().post(PayResultEvent(code = 0))
        val pay = LoginFlow.nextStarted()!!
        assertEquals(ConfirmPaymentPageActivity::class.java.name, pay.component?.className)
        // The sim id and port number go from the route extras through to the payment page.
        assertEquals("SIM5001", pay.getStringExtra("simId"))
        assertEquals(2, pay.getIntExtra("portNum", -1))
        // The guide finishes once it has handed off to payment.
        assertTrue(page.isFinishing)
    }
}
