/*
 * Registers an ARouter service for the pay module that turns payment requests into navigation to
 * pay screens, passing each argument as a typed extra on the route. Most methods build a route and
 * call navigation() with no explicit context. openConfirmPay and openRecharge choose the
 * destination from a device or business type. One method does not navigate: it starts a WeChat
 * order query inside an activity's lifecycle scope through a repository that is created lazily.
 */
package lvcc.charge.pay.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.service.IPayService
import lvcc.charge.cloud.network.flow.requestFlow
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.repository.queryWechatByOrderNumAndOwnerId
import unnamed.ActivityHolder
import unnamed.Logger
import unnamed.PageTracker

@Route(path = "/pay/service/confirmpay")
class ConfirmPayService : IPayService {

    /**
     * 开启订单提交页面
     * */
    override fun openConfirmPay(deviceType: Int, simId: String, portNum: Int, isScan: Boolean,
                                isDeviceCoins: Boolean, isInsuranceBuyYearly: Boolean) {
        // Only the two-wheel type receives the full set of extras. Any other value, including
        // unknown types, goes to the car page, which receives only simId and portNum, so the scan,
        // coins and yearly-insurance flags are dropped.
        when (deviceType) {
            ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type -> {
                ARouter.getInstance()
                        .build("/pay/activity/confirmpay")
                        .withInt("portNum", portNum)
                        .withString("simId", simId)
                        .withBoolean("key_isscan", isScan)
                        .withBoolean("key_isdevicecoins", isDeviceCoins)
                        .withBoolean("key_insurance_buy_yearly", isInsuranceBuyYearly)
                        .navigation()
            }
            else -> {
                openCarConfirmPay(simId, portNum)
            }
        }
    }

    override fun openPayStatus(resultKey: String, payUrl: String) {
        ARouter.getInstance()
                .build("/pay/activity/paystatus")
                .withString("isPaySuccessTag", resultKey)
                .withString("isPayUrlTag", payUrl)
                .navigation()
    }

    override fun openPayFailed(id: Int, reason: String, pageTitle: String?) {
        // Logs the tracker's current page before leaving it, so the record names the screen where
        // the failure surfaced.
        Logger.record(PageTracker.currentPage())
        ARouter.getInstance()
                .build("/pay/activity/pay_failed")
                .withInt("id", id)
                .withString("reason", reason)
                .withString("page_title", pageTitle)
                .navigation()
    }

    override fun openPayList(payInfo: String) {
        // Unlike the other routes, this one navigates from the activity that ActivityHolder
        // reports as current. Its callback has empty handlers, so found, lost, arrival and
        // interrupt events are all ignored.
        ARouter.getInstance().build("/pay/activity/paylist")
                .withString("payInfo", payInfo)
                .navigation(ActivityHolder.currentActivity(), NoOpNavigationCallback())
    }

    override fun openCarpilePayList(payInfo: String) {
        ARouter.getInstance().build("/pay/activity/carpile_paylist")
                .withString("payInfo", payInfo)
                .navigation()
    }

    override fun openOrderedCharge(customInfo: String?) {

        ARouter.getInstance().build("/pay/activity/orderedCharge")
                .withString("customInfo", customInfo)
                .navigation()
    }

    override fun openRecharge(estateId: String?,
                              chargeDeviceType: Int,
                              isScan: Boolean,
                              rechargeType: Int,
                              rechargeFromType: Int) {
        // Wash-model devices go to the wash recharge page, and every other type goes to the
        // general recharge page. Both routes receive the same five extras, including the type
        // under the same key.
        if (chargeDeviceType == BusinessModelType.WASH_MODEL.type) {
            ARouter.getInstance()
                .build("/pay/activity/washrecharge")
                .withString("estateId", estateId)
                .withBoolean("isScan", isScan)
                .withInt("charge_device_type_FLAT", chargeDeviceType)
                .withInt("key_recharge_type", rechargeType)
                .withInt("key_recharge_from_type", rechargeFromType)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/pay/activity/recharge")
                .withString("estateId", estateId)
                .withBoolean("isScan", isScan)
                .withInt("charge_device_type_FLAT", chargeDeviceType)
                .withInt("key_recharge_type", rechargeType)
                .withInt("key_recharge_from_type", rechargeFromType)
                .navigation()
        }
    }

    override fun openPaySuccess(orderNum: String) {
        ARouter.getInstance().build("/pay/activity/success")
                .withString("orderNum", orderNum)
                .navigation()
    }

    override fun wxPaySuccessQueryOrderNum(activity: FragmentActivity, orderNum: String) {
        // The coroutine belongs to the activity's lifecycle scope, so the query is cancelled if
        // the activity is destroyed first.
        activity.lifecycleScope.launch{
            // The first lambda ignores both of its arguments and the third argument is null, so
            // nothing here reacts to the query's result or failure.
            requestFlow({ _, _ ->  }, {
                payRepository.queryWechatByOrderNumAndOwnerId(orderNum)
            }, null)
        }
    }

    /**
     * No setup happens here; payRepository is built on first use instead.
     */
    override fun init(context: Context?) {

    }

    /**
     * Created on first access, which in this class happens only inside wxPaySuccessQueryOrderNum.
     */
    val payRepository by lazy { PayRepository() }

    /**
     * 进入汽车预订单
     */
    override fun openCarConfirmPay(simId: String, portNum: Int) {
        ARouter.getInstance()
                .build("/pay/activity/car_confirmpay")
                .withString("simId", simId)
                .withInt("portNum", portNum)
                .navigation()
    }

    /**
     * A nested, not inner, class, so it holds no reference to the service instance.
     */
    class NoOpNavigationCallback : NavigationCallback {
        override fun onFound(postcard: Postcard?) {}

        override fun onLost(postcard: Postcard?) {}

        override fun onArrival(postcard: Postcard?) {}

        override fun onInterrupt(postcard: Postcard?) {}
    }
}
