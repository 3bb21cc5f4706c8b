package lvcc.charge.pay

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ReChargeCenterActivity
import lvcc.charge.pay.ui.WashReChargeCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PayEndpoints
import unnamed.UserStore

/**
 * The charge and wash recharge centres, opened as the H5 recharge entry opens them (PayServiceProvider.payWithLogin with the
 * estate: its gears come from /appBaseApi/pay/focusRecharge): a gear is picked, the agreement ticked and the order
 * placed (payForMySelf / rechargeForYou); the order's WeChat payment then starts (no WeChat app here).
 * The wallet tab's entry and a paid recharge: CarWalletJobTest.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeCenterTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun user() {
        LoginFlow.useThisApplication()
        UserStore.saveToken("token-recharge")
    }

    @After fun close() = LoginFlow.closeAll()

    private fun open(): ReChargeCenterActivity {
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        PayServiceProvider.payWithLogin("102")
        val activity: ReChargeCenterActivity = LoginFlow.follow()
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

    /**
     * The estate's 30 yuan gear is paid for oneself (its crc and id, no custom amount, no insurance) with WeChat; the
     * order's number is kept for the order query that a paid WeChat payment (pay way 6) starts.
     */
    @Test
    fun pickedGearIsOrderedAndPaidWithWeChat() {
        val before = PayEndpoints.rechargeOrders.size
        val activity = open()
        activity.mBinding.checkbox.performClick()
        pay(activity, accept = false)
        val order = placedOrder(before)
        assertEquals("F30", order["crc"])
        assertEquals("22", order["rechargeId"])
        assertEquals("0", order["customAmount"])
        assertEquals("0", order["insurance"])
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
        assertTrue(LoginFlow.waitFor { activity.mViewModel.mldMessage.value == order["resultKey"] })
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

    /** Recharging without an estate (the centre's own gears): 其他金额 takes an amount above the lowest (30 元), which is ordered. */
    @Test
    fun aCustomAmountIsOrdered() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        ChargePileServiceProvider.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        PayServiceProvider.payWithLogin()
        val activity: ReChargeCenterActivity = LoginFlow.follow()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor {
            Screens.texts().contains("其他金额") && activity.mViewModel.agreementStatus == 1 &&
                activity.mViewModel.mldInsuranceInfo.value != null
        })
        activity.mBinding.checkbox.performClick()
        activity.mBinding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Screens.idle(1)
        val amount = LoginFlow.latestDialog()!!
        amount.findViewById<EditText>(R.id.et_print).setText("50")
        amount.findViewById<TextView>(R.id.tv_dialog_message_confirm).performClick()
        Screens.idle()
        val before = PayEndpoints.rechargeOrders.size
        pay(activity, accept = false)
        val order = placedOrder(before)
        assertEquals(listOf("RC", "50"), listOf(order["crc"], order["customAmount"]))
    }

    private fun openWash(offend: Int): WashReChargeCenterActivity {
        PayServiceProvider.payWithLogin("102", BusinessModelType.WASH_MODEL.type, offend = offend)
        val activity: WashReChargeCenterActivity = LoginFlow.follow()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor {
            Screens.texts().contains("30元") && activity.mViewModel.agreementStatus == 1
        })
        activity.mBinding.checkbox.performClick()
        return activity
    }

    /** Wash recharge of one's own account (我要充值): the preselected 10 yuan gear is ordered for oneself and paid with WeChat. */
    @Test
    fun washRechargeOfOwnAccount() {
        val before = PayEndpoints.rechargeOrders.size
        val activity = openWash(offend = 1)
        activity.mBinding.tvEnterPay.performClick()
        assertEquals("F10", placedOrder(before)["crc"])
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
    }

    /** Wash recharge for someone else's card (type 0 opens that tab): a wrong card number is refused; a right one is topped up. */
    @Test
    fun washRechargeForOthersCard() {
        val before = PayEndpoints.rechargeForOthers.size
        val activity = openWash(offend = 0)
        activity.mBinding.etCardNum.setText("123")
        activity.mBinding.tvEnterPay.performClick()
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "请输入正确的卡号！" })
        activity.mBinding.etCardNum.setText("1234567890")
        activity.mBinding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Screens.idle(1)
        activity.mBinding.tvEnterPay.performClick()
        assertTrue(LoginFlow.waitFor { PayEndpoints.rechargeForOthers.size > before })
        val order = PayEndpoints.rechargeForOthers.last()
        assertEquals("1234567890", order["userCardId"])
        assertEquals("F30", order["crc"])
        assertEquals(before + 1, PayEndpoints.rechargeForOthers.size)
    }
}
