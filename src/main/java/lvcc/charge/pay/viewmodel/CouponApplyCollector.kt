/*
 * Collects each applied-coupon result: stores its record id on the model, publishes the info in
 * couponInfo, logs, then posts it as a success Result.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.model.custom.Result
import unnamed.Logger

class CouponApplyCollector(private val model: PaymentViewModel) : FlowCollector<CustomApplyCouponInfo> {
    override suspend fun emit(info: CustomApplyCouponInfo) {
        model.updateCouponRecordId(info.chargeCouponRecordId)
        model.couponInfo.setValue(info)
        Logger.log("充电优惠券计算接口请求")
        // Observers of resultLiveData get the same info object that couponInfo holds.
        model.resultLiveData.setValue(Result.Success(info))
    }
}
