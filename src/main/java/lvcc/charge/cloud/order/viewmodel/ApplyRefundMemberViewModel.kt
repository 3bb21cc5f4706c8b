/*
 * Drives a membership refund screen: fetchRefundInfo loads the refund detail through
 * MyOrderRepository and turns it into display strings held in pageInfo, and refundMoney reads the
 * amount back from there. applyChargeMemberRefund submits the refund and, on success, posts the
 * order number on the default EventBus, calls ChargeOrderServiceProvider.payOrder and finishes the
 * current activity.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.custom.MembershipRefundPageInfo
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository
import unnamed.ActivityHolder
import org.greenrobot.eventbus.EventBus
import unnamed.StringUtils2

class ApplyRefundMemberViewModel : BaseViewModel() {

    private val orderRepository: MyOrderRepository by lazy { MyOrderRepository() }
    val pageInfo: MutableLiveData<MembershipRefundPageInfo> = MutableLiveData()

    /**
     * Declares no members, so the class compiles only if every IApiErrorCallback method has a
     * default body.
     */
    private class DefaultApiErrorCallback : IApiErrorCallback

    /**
     * Falls back to "0" while pageInfo is still empty or its refundMoney is null.
     */
    val refundMoney: String
        get() = pageInfo.value?.refundMoney ?: "0"

    fun applyChargeMemberRefund(orderNum: String, refundReason: String?, refundAmount: String?, showLoading: ((Boolean) -> Unit)?) {
        showLoading?.invoke(true)
        // The error block also hides the loading indicator, so it is cleared on failure as well as
        // success.
        launchUI(errorBlock = { _, msg ->
            TipsToast.showTips(msg)
            showLoading?.invoke(false)
        }) {
            val response =
                orderRepository.applyRefundMembership(orderNum, refundReason ?: "", refundAmount ?: "0")
            showLoading?.invoke(false)
            // Success needs both isSuccess() and code 200; any other response hides the loading
            // indicator and leaves the screen open.
            if (response?.isSuccess() == true && response.code == 200) {
                EventBus.getDefault().post(orderNum)
                ChargeOrderServiceProvider.payOrder(orderNum)
                ActivityHolder.currentActivity()?.finish()
            }
        }
    }

    fun fetchRefundInfo(orderId: String, showLoading: ((Boolean) -> Unit)?) {
        launchFlow(
            DefaultApiErrorCallback(), {
                orderRepository.applyRefundMembershipDetail(orderId)
            }, showLoading, { data ->
                data?.let {
                    // A count of 3 yields "3次共", then the formatted amount, then "元"; missing info
                    // gives a count of "0" and formats "0".
                    val discountText = "${it.discountInfo?.discountCount ?: "0"}次共${StringUtils2.formatAmount(it.discountInfo?.discountAmount ?: "0")}元"
                    val insuranceText = "${it.insuranceInfo?.insuranceCount ?: "0"}次共${StringUtils2.formatAmount(it.insuranceInfo?.insuranceAmount ?: "0")}元"
                    val scoreText = "${it.userScoreInfo?.userScoreCount ?: "0"}积分共${StringUtils2.formatAmount(it.userScoreInfo?.userScoreAmount ?: "0")}元"
                    // Set only when data is non-null, so a null result keeps the previous page
                    // info.
                    pageInfo.value = MembershipRefundPageInfo(
                        discountUsePrice = discountText,
                        insuranceUsePrice = insuranceText,
                        scoreUsePrice = scoreText,
                        refundAddress = "原路退回",
                        refundMoney = it.refundMoney
                    )
                }
            }
        )
    }
}
