package lvcc.charge.cloud.chargepile

import lvcc.charge.Screens
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.login.LoginFlow
import lvcc.charge.pay.ui.CarPilePayActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChargePileEndpoints
import server.StandInServer

/**
 * The car pile's pay ways (CarPilePaymentService): a station whose pay-way config hides
 * WeChat Pay offers only the other online way on the car pile pay page.
 */
@RunWith(RobolectricTestRunner::class)
class CarPilePaymentServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Screens.startServer()
    }

    // The pay info the confirm page sends: the pile, a 30 元 gear, WeChat and Alipay open.
    private val payInfo = """{"device":{"simId":"SIM0001","estateId":11,"id":21,"name":"快充桩01","baiduLat":"30.27","baiduLng":"120.15"},
        |"portNum":1,"wechatPay":1,"alipay":1,"balancePay":0,"totalPaymentPrice":"30","payNumber":"30","selectPrePos":0,
        |"customConsumptionStandardList":[{"id":1,"price":"30","priceView":"30","priceUnitName":"元","paramUnitName":"元","paramView":"30","isCheck":true}],
        |"priceStandardVO":{"id":7,"name":"标准计费","realTimeCharge":0,"refundType":0,"viewType":1,"noticeList":[],
        |"priceStandardUniteList":[{"id":1,"price":"30","priceView":"30","priceUnitName":"元","paramUnitName":"元","paramView":"30","fullBlackoutForButton":0}]},
        |"monthCardList":[]}""".trimMargin()

    @After
    fun close() {
        StandInServer.state.remove(ChargePileEndpoints.HIDE_WECHAT)
        LoginFlow.closeAll()
    }

    @Test
    fun aStationHidingWeChatPayOffersOnlyAlipay() {
        StandInServer.state[ChargePileEndpoints.HIDE_WECHAT] = true
        LoginFlow.useThisApplication()
        PayServiceProvider.startOrderPay(payInfo)
        LoginFlow.follow<CarPilePayActivity>()
        assertTrue(Screens.texts().toString(), LoginFlow.waitFor { Screens.texts().contains("支付宝") })
        assertFalse(Screens.texts().toString(), Screens.texts().contains("微信支付"))
    }
}
