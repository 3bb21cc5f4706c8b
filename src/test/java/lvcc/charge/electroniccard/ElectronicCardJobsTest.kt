/*
 * Drives the electronic card screens under Robolectric against StandInServer. Each test launches
 * one activity with the extras it reads, waits until the expected text appears, and checks either
 * the screen or what the server recorded. Before each test the recorded refunds are cleared and
 * account 13800000001 is made the current user in the server's shared state. Refund tests build
 * order details from the server's orderDetail data with refundStatus and amount overridden. They
 * then read back the refund requests the server stored under the order number.
 */
package lvcc.charge.electroniccard

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import lvcc.charge.Screens
import lvcc.charge.cloud.common.model.MyElectronicCardInfo
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.electroniccard.fragment.ChargingCardInvalidTabFragment
import lvcc.charge.electroniccard.fragment.ChargingCardUsedTabFragment
import lvcc.charge.electroniccard.ui.AllElectronicChargingCardActivity
import lvcc.charge.electroniccard.ui.CardRefundDetailsActivity
import lvcc.charge.electroniccard.ui.CardRefundRequestActivity
import lvcc.charge.electroniccard.ui.ChargingCardConsumptionDetailsActivity
import lvcc.charge.electroniccard.ui.ElectronicChargingCardOrderRecordActivity
import lvcc.charge.electroniccard.ui.RecommendBuyElectronicActivity
import lvcc.charge.electroniccard.ui.car.CarPileElectronicCardOrderRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ElectronicCardEndpoints
import server.LoginEndpoints
import server.StandInServer
import unnamed.RefundReasonResult
import java.io.Serializable

/**
 * Recommended cards, my cards, a card's consumption, card orders and a card refund, each screen
 * opened with the extras its /electric_card route carries; the refund rules (amount, type, empty reason or payee).
 */
@RunWith(RobolectricTestRunner::class)
class ElectronicCardJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    /**
     * Runs before every test. Clearing the refunds first matters because later assertions expect
     * the map to be empty or to hold only the order the test itself sent.
     */
    @Before fun signedIn() {
        ElectronicCardEndpoints.refunds(StandInServer).clear()
        StandInServer.state["user:13800000001"] = LoginEndpoints.Account(1001, "13800000001", "token-1001")
        StandInServer.state["currentUser"] = "13800000001"
    }

    @After fun close() = LoginFlow.closeAll()

    /**
     * Adds each pair by its runtime type: Int and Boolean use their own putExtra overloads, and
     * everything else is cast to Serializable. A value of any other kind therefore throws
     * ClassCastException. The reified T lets the activity class be named in the intent.
     */
    private inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T =
        LoginFlow.launch(Intent(RuntimeEnvironment.getApplication(), T::class.java).apply {
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else if (v is Boolean) putExtra(k, v) else putExtra(k, v as Serializable) }
        })

    private fun shows(text: String) = LoginFlow.waitFor { Screens.texts().any { it.contains(text) } }

    /**
     * Parses the server's orderDetail JSON after overriding refundStatus and amount. The tests use
     * refundStatus 1 for the online refund path and 2 for the offline one that asks for a payee
     * name. The amount defaults to 60.00.
     */
    private fun order(refundStatus: Int, amount: String = "60.00"): MyElectronicOrderDetailInfo =
        Gson().fromJson(StandInServer.data("/appBaseApi/electronicCard/orderDetail")!!.asJsonObject.apply {
            addProperty("refundStatus", refundStatus); addProperty("amount", amount)
        }, MyElectronicOrderDetailInfo::class.java)

    /** The recommended stations near me are listed. */
    @Test
    fun recommendedCardsAreListed() {
        open<RecommendBuyElectronicActivity>()
        assertTrue(Screens.texts().toString(), shows("绿城花园充电站"))
    }

    /** The valid tab lists my valid card and the invalid tab my used-up one; the card's consumption details show its charge. */
    @Test
    fun myCardsTabsAndConsumption() {
        // The last-page key is passed as an Int 0. Moving the pager to item 1 brings the second
        // tab forward before both tabs are read.
        val page = open<AllElectronicChargingCardActivity>("electronic_card_last_page_key" to 0)
        page.mBinding.viewPager.currentItem = 1
        // Returns the texts of the first attached fragment of the given class, or an empty list
        // when no such fragment or view exists yet.
        fun tab(cls: Class<*>) = page.supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) }?.view
            ?.let { Screens.texts(it) }.orEmpty()
        // Only the invalid tab is waited on. The valid tab is read once afterwards, and each tab
        // must show only its own station.
        assertTrue(LoginFlow.waitFor { tab(ChargingCardInvalidTabFragment::class.java).any { it.contains("西溪充电站") } })
        val valid = tab(ChargingCardUsedTabFragment::class.java)
        assertTrue(valid.toString(), valid.any { it.contains("绿城花园充电站") } && valid.none { it.contains("西溪充电站") })
        assertTrue(tab(ChargingCardInvalidTabFragment::class.java).none { it.contains("绿城花园充电站") })
        // Closes the card list so that the details page opens with no other activity left on
        // screen.
        LoginFlow.closeAll()
        // Takes the first card of the server's myList data, the same card the valid tab showed,
        // and passes it whole as a Serializable extra.
        val card = Gson().fromJson(
            StandInServer.data("/appBaseApi/electronicCard/myList")!!.asJsonObject["list"].asJsonArray[0], MyElectronicCardInfo::class.java)
        open<ChargingCardConsumptionDetailsActivity>("electronic_card_detail" to card, "electronic_charging_card_valid" to true)
        assertTrue(Screens.texts().toString(), shows("订单号：CH202611210001"))
    }

    /** A card whose list of applicable sites is empty still shows its consumption details. */
    @Test
    fun consumptionOfCardWithEmptySiteList() {
        val card = Gson().fromJson(
            StandInServer.data("/appBaseApi/electronicCard/myList")!!.asJsonObject["list"].asJsonArray[0], MyElectronicCardInfo::class.java)
        // An empty list, rather than null, is the edge case here.
        card.applyGeneralEstateList = emptyList()
        open<ChargingCardConsumptionDetailsActivity>("electronic_card_detail" to card, "electronic_charging_card_valid" to true)
        assertTrue(Screens.texts().toString(), shows("订单号：CH202611210001"))
    }

    /** My card orders are listed. */
    @Test
    fun cardOrdersAreListed() {
        open<ElectronicChargingCardOrderRecordActivity>("entranceType" to 0)
        assertTrue(Screens.texts().toString(), shows("绿城花园充电站"))
    }

    /** Scrolling to the end of the car pile card orders asks for the next page, not the first again. */
    @Test
    fun carPileCardOrdersLoadTheNextPage() {
        val list = "/appBaseApi/electronicCard/orderList"
        val pages = mutableListOf<String?>()
        // Replaces the order-list handler with one that records each request's page parameter and
        // still returns the usual list data. The lock is there because the handler and the test's
        // checks may run on different threads.
        StandInServer.handle(list) { synchronized(pages) { pages += it.param("page") }; StandInServer.data(list) }
        val page = open<CarPileElectronicCardOrderRecordActivity>("entranceType" to 0)
        assertTrue(Screens.texts().toString(), shows("绿城花园充电站"))
        // Clears any no-more-data flag left by the first load, so that autoLoadMore is not blocked
        // by it.
        page.mBinding.refreshLayout.setNoMoreData(false)
        page.mBinding.refreshLayout.autoLoadMore()
        assertTrue(LoginFlow.waitFor { synchronized(pages) { pages.size == 2 } })
        // Exactly two requests are expected: page 1 from the first load and page 2 from loading
        // more.
        assertEquals(listOf("1", "2"), synchronized(pages) { pages.toList() })
    }

    /** An online refund needs a reason; it asks for the smaller of the card's balance and the price paid, and the detail shows it. */
    @Test
    fun onlineRefundIsRequestedAndShown() {
        val page = open<CardRefundRequestActivity>("electronic_card_refund_order_detail" to order(1))
        val binding = page.mBinding
        // Confirming with no reason chosen must stop at the toast. The empty refunds map shows
        // that no request reached the server.
        binding.tvActionConfirm.performClick()
        Screens.idle()
        assertEquals("请选择退款原因", LoginFlow.lastToast())
        assertTrue(ElectronicCardEndpoints.refunds(StandInServer).isEmpty())

        // The reason is set on the view directly: the tag carries the RefundReasonResult object
        // and the text is what the screen shows.
        binding.tvRefundReasonValue.tag = RefundReasonResult("不想用了")
        binding.tvRefundReasonValue.text = "不想用了"
        // Lets time pass after the first tap before tapping confirm again.
        Screens.idle(1)
        binding.tvActionConfirm.performClick()
        assertTrue(LoginFlow.waitFor { ElectronicCardEndpoints.refunds(StandInServer).isNotEmpty() })
        val asked = ElectronicCardEndpoints.refunds(StandInServer)["EC202611200001"]!!
        // Worked numbers: this order's amount of 60.00 is below the price paid, so 60.0 is asked.
        // With 120.00 the next test gets 100.0, which puts the price paid at 100.
        assertEquals("60.0", asked["refundMoney"])
        assertEquals("2", asked["refundType"])
        assertEquals("3", asked["refundWay"])
        // After the server accepts the refund, the request page closes itself.
        assertTrue(LoginFlow.waitFor { page.isFinishing })
        LoginFlow.closeAll()

        // The details page is opened with a new order(1) built from the same orderDetail data.
        open<CardRefundDetailsActivity>("electronic_card_refund_order_detail" to order(1))
        assertTrue(Screens.texts().toString(), shows("不想用了"))
    }

    /** Refund rules: a balance above the price paid refunds only the price; an offline refund needs the payee's name. */
    @Test
    fun refundAmountAndOfflinePayee() {
        val online = open<CardRefundRequestActivity>("electronic_card_refund_order_detail" to order(1, amount = "120.00"))
        online.mBinding.tvRefundReasonValue.tag = RefundReasonResult("不想用了")
        online.mBinding.tvRefundReasonValue.text = "不想用了"
        online.mBinding.tvActionConfirm.performClick()
        assertTrue(LoginFlow.waitFor { ElectronicCardEndpoints.refunds(StandInServer).isNotEmpty() })
        // 120.00 is above the 100 paid, so only the price paid is asked.
        assertEquals("100.0", ElectronicCardEndpoints.refunds(StandInServer)["EC202611200001"]!!["refundMoney"])
        LoginFlow.closeAll()
        // Cleared so that the offline check below can prove no request was stored for the order.
        ElectronicCardEndpoints.refunds(StandInServer).clear()

        val offline = open<CardRefundRequestActivity>("electronic_card_refund_order_detail" to order(2))
        offline.mBinding.tvRefundReasonValue.tag = RefundReasonResult("不想用了")
        offline.mBinding.tvRefundReasonValue.text = "不想用了"
        offline.mBinding.tvActionConfirm.performClick()
        Screens.idle()
        // The offline path stops at the missing payee name before any request is sent, as the null
        // entry below confirms.
        assertEquals("请输入收款人姓名", LoginFlow.lastToast())
        assertNull(ElectronicCardEndpoints.refunds(StandInServer)["EC202611200001"])
    }
}
