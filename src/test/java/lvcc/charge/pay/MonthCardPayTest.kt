package lvcc.charge.pay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.MonthCardProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.ElectricCardTypeActivity
import lvcc.charge.pay.ui.NearMonthCardEstateActivity
import lvcc.charge.pay.ui.PayMonthCardActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.PayEndpoints
import server.StandInServer
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Buy a monthly card. From the nearby estates (/pay/activity/estate) the user picks an estate and a card
 * type; MonthCardProvider opens the card's pay page. The order goes to the server and the payment to
 * WeChat, which is not installed here, so the app's own "not installed" branch answers.
 */
@RunWith(RobolectricTestRunner::class)
class MonthCardPayTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    @Before fun app() = LoginFlow.useThisApplication()

    @After fun close() = LoginFlow.closeAll()

    private fun tap(list: RecyclerView, position: Int) {
        assertTrue(LoginFlow.waitFor { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun cardPage(): PayMonthCardActivity {
        val activity = LoginFlow.follow<PayMonthCardActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("仅限阳光小区使用") })
        return activity
    }

    /** The user's way: nearby estates, then the estate's card types, then the card's pay page. */
    private fun open(): PayMonthCardActivity {
        ARouter.getInstance().build("/pay/activity/estate").navigation()
        tap(LoginFlow.follow<NearMonthCardEstateActivity>().mBinding.rvEstateList, 0)
        val types = LoginFlow.follow<ElectricCardTypeActivity>()
        assertEquals("阳光小区", types.estateName)
        tap(types.mBinding.rvElectricCard, 0)
        return cardPage()
    }

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun buyWithoutCardOrdersTheChosenPackage() {
        val activity = open()
        val texts = Screens.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("1个月", "3个月", "¥30.00", "¥80.00")))
        val list = activity.mBinding.rvRechargeListView
        list.getChildAt(1).performClick()
        Screens.idle()
        activity.mBinding.rbBindNo.isChecked = true
        activity.mBinding.tvEnterPay.performClick()
        Screens.idle()
        val confirm = LoginFlow.latestDialog()?.window?.decorView?.let { find(it, "确定") }
        confirm!!.performClick()
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
        val order = PayEndpoints.monthCardOrders.last()
        assertEquals("11", order["id"])
        assertEquals("3", order["month"])
    }

    /** 绑卡 shows the card entry and 不绑卡 hides it; a card the server knows is checked and ordered with the card. */
    @Test
    fun knownCardIsBoundToTheOrder() {
        val activity = open()
        val entry = activity.mBinding.etCardNum
        assertTrue(entry.isShown)
        activity.mBinding.rbBindNo.performClick()
        assertFalse(entry.isShown)
        activity.mBinding.rbBindYes.performClick()
        assertTrue(entry.isShown)
        entry.setText("2000000001")
        activity.mBinding.tvEnterPay.performClick()
        assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
        assertEquals("2000000001", PayEndpoints.monthCardOrders.last()["userCardId"])
    }

    /** A card number the server does not know is refused with the server's message; nothing is ordered. */
    @Test
    fun unknownCardIsRefused() {
        MonthCardProvider.queryMonthCard(11, "")
        val activity = cardPage()
        val before = PayEndpoints.monthCardOrders.size
        activity.mBinding.etCardNum.setText("2000000009")
        activity.mBinding.tvEnterPay.performClick()
        assertTrue(LoginFlow.lastToast().toString(), LoginFlow.waitFor { LoginFlow.lastToast() == "卡号不存在" })
        assertEquals(before, PayEndpoints.monthCardOrders.size)
    }

    /** A card to bind must have a 10-character number; nothing is ordered otherwise. */
    @Test
    fun wrongCardNumberIsRefused() {
        MonthCardProvider.queryMonthCard(11, "")
        val activity = cardPage()
        val before = PayEndpoints.monthCardOrders.size
        activity.mBinding.rbBindYes.isChecked = true
        activity.mBinding.etCardNum.setText("12345")
        activity.mBinding.tvEnterPay.performClick()
        Screens.idle()
        assertEquals("请输入正确的卡号！", LoginFlow.lastToast())
        assertEquals(before, PayEndpoints.monthCardOrders.size)
    }

    /** A second tap on the chosen insurance plan asks to keep it; keeping it orders the card with the plan. */
    @Test
    fun insurancePlanKeptAfterTheSecondTapIsOrdered() {
        // A charge-only card (type 2), which offers the insurance plans.
        val path = "/appBaseApi/doorMonthlyCard"
        val card = StandInServer.data(path)!!.deepCopy().asJsonObject
        card.addProperty("rechargeMothInfo", card["rechargeMothInfo"].asString.replace("\"type\": 1", "\"type\": 2"))
        StandInServer.handle(path) { card }
        try {
            val activity = open()
            val insurance = activity.mBinding.clChargeInsurance
            assertTrue(LoginFlow.waitFor { insurance.isShown })
            val year = insurance.findViewById<View>(R.id.cl_year_charge_insurance)
            year.performClick()
            Screens.idle()
            year.performClick()
            Screens.idle()
            LoginFlow.latestDialog()?.window?.decorView?.let { find(it, "开启保障") }!!.performClick()
            Screens.idle()
            activity.mBinding.rbBindNo.isChecked = true
            activity.mBinding.tvEnterPay.performClick()
            Screens.idle()
            LoginFlow.latestDialog()?.window?.decorView?.let { find(it, "确定") }!!.performClick()
            assertTrue(LoginFlow.waitFor { LoginFlow.lastToast() == "尚未安装微信！" })
            assertEquals("1", PayEndpoints.monthCardOrders.last()["insurance"])
        } finally {
            StandInServer.handle(path) { StandInServer.data(path) }
        }
    }
}
