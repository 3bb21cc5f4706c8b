/*
 * Applies each emitted payment config to the view model. It pushes the coupon switch into
 * couponSwitchLiveData, shows the config's pay type list, and copies the hide-WeChat-pay flag onto
 * chargePayInfo.
 */
package lvcc.charge.pay.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import lvcc.charge.cloud.common.model.custom.EnterPaymentConfigInfo

/**
 * 配置信息收集器：处理配置接口返回的优惠券开关、支付方式和微信支付隐藏设置
 */
class ConfigInfoCollector(private val model: PaymentViewModel) 
    : FlowCollector<EnterPaymentConfigInfo> {
    override suspend fun emit(value: EnterPaymentConfigInfo) {
        val info = value
        model.couponSwitchLiveData.value = info.isSystemFiledCouponSwitch
        model.showPayTypes(info.payTypeList)
        // This is skipped while chargePayInfo is null, for example after a failed pay-info load,
        // so the flag from this emission is lost.
        model.chargePayInfo?.let { it.hideWxPayment = info.isHideWxPayment }
    }
}
