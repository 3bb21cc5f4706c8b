/*
 * Declares the ARouter IProvider contract that opens the payment pages: confirm-pay for devices
 * and car piles, pay lists, recharge, ordered charge, and the status, success and failure pages,
 * plus an order query after a pay success that is bound to a FragmentActivity. Arguments are plain
 * ids, flags and strings, so callers need no pay-module types.
 */
package lvcc.charge.cloud.common.service

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 支付模块的页面入口，路由 /pay/service/confirmpay
 */
interface IPayService : IProvider {
    fun openConfirmPay(deviceType: Int, simId: String, portNum: Int, isScan: Boolean,
                       isDeviceCoins: Boolean, isInsuranceBuyYearly: Boolean)

    fun openCarConfirmPay(simId: String, portNum: Int)

    fun openPayStatus(resultKey: String, payUrl: String)

    fun openPayFailed(id: Int, reason: String, pageTitle: String?)

    fun openPayList(payInfo: String)

    fun openCarpilePayList(payInfo: String)

    fun openOrderedCharge(customInfo: String?)

    fun openRecharge(estateId: String?, chargeDeviceType: Int, isScan: Boolean, rechargeType: Int, rechargeFromType: Int)

    fun openPaySuccess(orderNum: String)

    fun wxPaySuccessQueryOrderNum(activity: FragmentActivity, orderNum: String)
}
