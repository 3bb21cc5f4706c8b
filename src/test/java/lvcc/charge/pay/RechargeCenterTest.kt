package lvcc.charge.pay

import android.content.Intent
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ReChargeCenterActivity
import lvcc.charge.pay.ui.WashReChargeCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.PayEndpoints

/**
 * P5/P6 recharge centres, opened with the extras PayServiceProvider.payWithLogin puts on their routes
 * (the pay route group is not routed yet, so by Intent): the gears come from the stand-in, a gear is
 * picked, the agreement ticked and the order placed (payForMySelf / rechargeForYou).
 */
@RunWith(RobolectricTestRunner::class)
class RechargeCenterTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(): ReChargeCenterActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReChargeCenterActivity::class.java)
            .putExtra("estateId", "101").putExtra("isScan", false)
            .putExtra("charge_device_type_FLAT", ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            .putExtra("key_recharge_type", 1).putExtra("key_recharge_from_type", 1)
        val activity: ReChargeCenterActivity = LoginFlow.launch(intent)
        // The gears, the platform agreement and the insurance offer have all loaded.
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor {
            Screens.texts().contains("30元") && activity.mViewModel.agreementStatus == 1 &&
                activity.mViewModel.mldInsuranceInfo.value != null
        })
        activity.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle()
        return activity
    }

    /** Taps pay; the retention dialog offers the safe-charge service first: [accept] it or not. */
    private fun pay(activity: ReChargeCenterActivity, accept: Boolean) {
        activity.mBinding.tvEnterPay.performClick()
        assertTrue(LoginFlow.waitFor { LoginFlow.latestDialog()?.isShowing == true })
        val id = if (accept) lvcc.charge.cloud.chargepile.R.id.tv_right else lvcc.charge.cloud.chargepile.R.id.tv_left
        LoginFlow.latestDialog()!!.findViewById<TextView>(id)!!.performClick()
        Screens.idle()
    }

    private fun placedOrder(before: Int): Map<String, String> {
        assertTrue(LoginFlow.waitFor { PayEndpoints.rechargeOrders.size > before })
        return PayEndpoints.rechargeOrders.last()
    }

    /** P5: the 30 yuan gear is paid for oneself; the stand-in gets its crc and id, no custom amount, no insurance. */
    @Test
    fun pickedGearIsOrdered() {
        val before = PayEndpoints.rechargeOrders.size
        val activity = open()
        activity.mBinding.checkbox.performClick()
        pay(activity, accept = false)
        val order = placedOrder(before)
        assertEquals("R30", order["crc"])
        assertEquals("12", order["rechargeId"])
        assertEquals("0", order["customAmount"])
        assertEquals("0", order["insurance"])
    }

    /** Accepting the retention offer pays the gear with the one-time insurance (package type 2). */
    @Test
    fun acceptedInsuranceIsOrdered() {
        val before = PayEndpoints.rechargeOrders.size
        val activity = open()
        activity.mBinding.checkbox.performClick()
        pay(activity, accept = true)
        val order = placedOrder(before)
        assertEquals("1", order["insurance"])
        assertEquals("2", order["packageType"])
    }

    /** Without the agreement ticked nothing is ordered and the user is told to tick it. */
    @Test
    fun agreementMustBeTicked() {
        val before = PayEndpoints.rechargeOrders.size
        val activity = open()
        pay(activity, accept = false)
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast()?.contains("请勾选并阅读用户协议") == true })
        assertEquals(before, PayEndpoints.rechargeOrders.size)
    }

    /** P6: the car-wash recharge for someone else's card (type 0 opens that tab): no arrears, so the card is topped up. */
    @Test
    fun washRechargeForOthersCard() {
        val before = PayEndpoints.rechargeForOthers.size
        val intent = Intent(RuntimeEnvironment.getApplication(), WashReChargeCenterActivity::class.java)
            .putExtra("estateId", "101").putExtra("isScan", false)
            .putExtra("charge_device_type_FLAT", BusinessModelType.WASH_MODEL.type)
            .putExtra("key_recharge_type", 0).putExtra("key_recharge_from_type", 1)
        val activity: WashReChargeCenterActivity = LoginFlow.launch(intent)
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor {
            Screens.texts().contains("30元") && activity.mViewModel.agreementStatus == 1
        })
        activity.mBinding.etCardNum.setText("1234567890")
        activity.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.mBinding.checkbox.performClick()
        activity.mBinding.tvEnterPay.performClick()
        assertTrue(LoginFlow.waitFor { PayEndpoints.rechargeForOthers.size > before })
        val order = PayEndpoints.rechargeForOthers.last()
        assertEquals("1234567890", order["userCardId"])
        assertEquals("R30", order["crc"])
    }
}
