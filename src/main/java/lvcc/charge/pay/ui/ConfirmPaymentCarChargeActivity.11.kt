package lvcc.charge.pay.ui

import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.model.AppointCustomTimeConfigBean
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.custom.CustomInsuranceStatus
import lvcc.charge.cloud.common.model.event.EventType
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger
import unnamed.StringUtils2

/**
 * 确认支付页面
 */
@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity : BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {

    private var actionBtn: Int = 0

    // 订阅自定义预约充电时配置的预约时间
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppointTimeConfigEvent(bean: AppointCustomTimeConfigBean?) {
        bean?.let {
            mViewModel.commonCoupons.value = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.stopCountdown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInsuranceCheckEvent(type: EventType?) {
        //未选择保险时更新保险状态
        if (type?.index == 1 && !mBinding.insuranceView.isSelectInsurance()) {
            mViewModel.insuranceStatus.value = CustomInsuranceStatus(true)
        }
    }

    // 支付通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        event?.apply {
            Logger.log("支付通知===回调数据：" + this.toJson())
            // The same event object can reach this method more than once, so it is flagged on
            // first handling and any later delivery is ignored.
            if (this.isHandled == true) return
            this.isHandled = true
            if (code == 0) {
                when (payWay) {
                    6 -> {
                        // With no message and worry-free payment selected, the page only refreshes
                        // and no result polling starts.
                        if (message.isNullOrEmpty() && mViewModel.worryFreeSelectedState.value == true) {
                            //免密支付 - 直接刷新
                            refreshPageUI()
                            return
                        }
                        if (StringUtils2.isNotEmpty(message)) {
                            // Stops a repeated notice from starting a second poll or opening the
                            // page again for an order that is already handled.
                            if (mViewModel.isOrderHandled()) return
                            val resultKey = message?:""
                            if (resultKey.contains("?resultKey=")) {
                                // When chargeMethod2 is 1, the Mine page opens and charge detail
                                // refreshes instead of polling for the result.
                                if (mViewModel.chargeMethod2 == 1) {
                                    MainServiceProvider.openPage("/pages/mine/Mine", true)
                                    ChargeDetailServiceProvider.refreshChargeDetail()
                                } else {
                                    // Takes everything after the marker: 11 is the length of
                                    // "?resultKey=", so "x?resultKey=abc" gives "abc".
                                    val state = resultKey.substring(resultKey.indexOf("?resultKey=") + 11, resultKey.length)
                                    mViewModel.startOrderResultPolling(state, "")
                                }
                            } else {
                                // A message without the result key is taken as a failed or
                                // cancelled payment and only logged.
                                Logger.log("支付通知===支付失败或支付取消")
                            }
                        } else {
                            if (mViewModel.isOrderHandled()) return
                            if (mViewModel.chargeMethod2 == 1) {
                                MainServiceProvider.openPage("/pages/mine/Mine", true)
                                ChargeDetailServiceProvider.refreshChargeDetail()
                            } else {
                                // If no result key is stored, nothing happens.
                                mViewModel.payResultKey.value?.let {
                                    mViewModel.startOrderResultPolling(it, "")
                                }
                            }
                        }
                    }
                    else -> {
                        Logger.log("支付通知===其他支付方式：$payWay")
                    }
                }
            } else {
                Logger.log("支付通知===微信支付失败-Code $code")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.showMineCar()
        mViewModel.showConfirmDialog(this)
    }


    //更新选择支付方式位置
    fun updateSelectPaymentPosition(paymentType: Int) {
        mBinding.paymentTabView.updateSelectPaymentPosition(paymentType)
        mViewModel.updatePayItem(actionBtn,getPayWayType(),mBinding.insuranceView.getSelectInsuranceType())
        //更新保险和优惠券状态
        resetInsuranceCouponInfo()
    }



    //是否使用EventBus
    override fun userEventBus(): Boolean = true
}
