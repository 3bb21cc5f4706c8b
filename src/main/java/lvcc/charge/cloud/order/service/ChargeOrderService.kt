/*
 * Opens screens of the order module through ARouter. Each override builds a route under
 * /order/activity, attaches the caller's arguments as extras and navigates. The class is
 * registered under its own route path, so it can be looked up as an IChargeOrderService
 * implementation. openChargeRecord and openChargeMember branch on the business type from
 * ChargePileServiceProvider, so two-wheel and car businesses reach different destinations. No
 * state is kept, so the methods can be called in any order.
 */
package lvcc.charge.cloud.order.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.service.IChargeOrderService
import lvcc.charge.cloud.framework.toast.TipsToast
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/order/service/charge")
class ChargeOrderService : IChargeOrderService {
    /**
     * Left empty because the service holds no state that would need setting up when the router
     * creates it.
     */
    override fun init(context: Context?) {

    }

    override fun openCarChargeOrderExportRecord() {
        ARouter.getInstance()
            .build("/order/activity/car_charge_order_export_record")
            .navigation()
    }

    override fun openMemberDetail(orderInfoJson: String) {
        ARouter.getInstance()
            .build("/order/activity/charge_member_detail")
            .withString("orderInfoJson", orderInfoJson)
            .navigation()
    }

    override fun openMemberApplyRefund(orderId: String) {
        ARouter.getInstance()
            .build("/order/activity/charge_member_apply_refund")
            .withString("orderId", orderId)
            .navigation()
    }

    override fun openMemberRefundDetail(orderId: String) {
        ARouter.getInstance()
            .build("/order/activity/charge_member_refund_detail")
            .withString("orderId", orderId)
            .navigation()
    }

    /**
     * A null userId is sent as an empty string, while data is passed on as is and may be null. The
     * type extra carries isFleetOrder unchanged.
     */
    override fun openFleetChargeOrderRecord(
        isFleetOrder: String,
        userId: String?,
        data: String?
    ) {
        ARouter.getInstance()
            .build("/order/activity/car_fleet_charge_order_record")
            .withString("type", isFleetOrder)
            .withString("userId", userId.orEmpty())
            .withString("data", data)
            .navigation()
    }

    /**
     * A null fromtag is sent as 0, so the target screen always receives an int.
     */
    override fun openRechargeOrderRecord(fromtag: Int?) {
        ARouter.getInstance()
            .build("/order/activity/recharge_order_record")
            .withInt("fromtag", fromtag ?: 0)
            .navigation()
    }

    /**
     * bindUserId travels under the key id, which CarFleetRechargeRecordActivity reads into its
     * autowired id field.
     */
    override fun openCarFleetRechargeRecord(bindUserId: String) {
        ARouter.getInstance()
            .build("/order/activity/car_fleet_recharge_record")
            .withString("id", bindUserId)
            .navigation()
    }

    override fun openRechargeOrderDetail(orderNum: String?) {
        // A null or empty order number ends the call without navigating, so the detail screen
        // never opens without an orderNum.
        if (orderNum.isNullOrEmpty()) {
            return
        }
        ARouter.getInstance()
            .build("/order/activity/recharge_order_detail")
            .withString("orderNum", orderNum)
            .navigation()
    }

    override fun openChargeRecord() {
        // The two-wheel business type opens the record screen, and every other type opens the car
        // record screen.
        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            ARouter.getInstance()
                .build("/order/activity/record")
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/order/activity/car_record")
                .navigation()
        }
    }

    override fun openChargeMember() {
        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            // CLEAR_TOP together with SINGLE_TOP reuses a member screen already in the task and
            // clears the activities above it, instead of stacking a new copy.
            ARouter.getInstance()
                .build("/order/activity/charge_member")
                .withFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                .navigation()
        } else {
            // Other business types get a tip toast and no navigation.
            TipsToast.showTips("页面暂未开放")
        }
    }

    override fun openMyOrder() {
        ARouter.getInstance()
            .build("/order/activity/my_order")
            .navigation()
    }


}
