/*
 * Gives the app one entry point to the payment module through an IPayService injected by ARouter.
 * Most methods forward their arguments unchanged. showPayDialog skips an empty business, and
 * confirmOrderPay moves to the charge home before opening the success page. payWithLogin sends
 * logged-out users to login instead of the recharge page. The two interconnection methods build
 * ARouter routes with extras and skip the service.
 */
package lvcc.charge.cloud.common.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.common.service.IPayService

object PayServiceProvider {

    init {
        ARouter.getInstance().inject(this)
    }

    @Autowired(name = "/pay/service/confirmpay")
    lateinit var mPayService: IPayService

    fun startPay(payInfo: String) = mPayService.openPayList(payInfo)

    fun payForSim(
        action: Int, simId: String, gunNo: Int = -1, flag1: Boolean = false,
        orderNo: Boolean = false, custom: Boolean = false
    ) =
        mPayService.openConfirmPay(action, simId, gunNo, flag1, orderNo, custom)

    fun queryPayResult(orderNo: String?) = mPayService.openOrderedCharge(orderNo)

    fun startOrderPay(payInfo: String) = mPayService.openCarpilePayList(payInfo)

    fun cancelPayWithReason(code: Int, reason: String, payMoney: String? = "") =
        mPayService.openPayFailed(code, reason, payMoney)

    fun handlePayResult(resultKey: String, payUrl: String) =
        mPayService.openPayStatus(resultKey, payUrl)

    fun showPayDialog(activity: FragmentActivity, business: String?) {
        // A null or empty business returns early, so no order query is made.
        if (business.isNullOrEmpty()) return
        mPayService.wxPaySuccessQueryOrderNum(activity, business)
    }

    fun confirmOrderPay(orderNum: String) {
        // Navigation to the charge home, with refresh set to true, is requested before the success
        // page is opened.
        MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
        mPayService.openPaySuccess(orderNum)
    }

    /**
     * The payType default is read from ChargePileServiceProvider on each call.
     */
    fun payWithLogin(orderId: String? = "", payType: Int = ChargePileServiceProvider.getBusinessType(), isExit: Boolean = false, offend:Int =1, scanType: Int = 0) {
        if (LoginServiceProvider.isLoggedIn()) {
            mPayService.openRecharge(orderId, payType, isExit,offend, scanType)
        } else {
            // Nothing here resumes the recharge after login.
            LoginServiceProvider.navigateToLogin()
        }
    }

    /**
     * 互联互通充电站：打开确认支付页（第三方枪号、平台类型）
     */
    fun startInterconnectionCharge(thirdConnectorId: Int?, platformType: Int?) {
        // A null connector id or platform type is sent as -1.
        ARouter.getInstance().build("/pay/activity/car_confirm_pay_interconnect")
            .withInt("portNum", thirdConnectorId ?: -1)
            .withInt("type", platformType ?: -1)
            .navigation()
    }

    /**
     * 互联互通充电：打开支付方式页，payInfo 为支付参数的 json
     */
    fun startPayInteroperablePage(payInfo: String) {
        ARouter.getInstance().build("/pay/activity/car_interconnect_pay_list")
            .withString("payInfo", payInfo)
            .navigation()
    }
}
