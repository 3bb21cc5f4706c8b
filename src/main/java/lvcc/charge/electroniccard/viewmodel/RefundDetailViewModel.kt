/*
 * Loads an electronic card order's refund detail into refundInfo and derives display rows and a
 * progress list from it. applyOfflineRefund sends the cancel-refund request and, on success,
 * reloads the detail with the same loading callback. The order detail stored through
 * setOrderDetail is used only by canOfflineRefund. Both list builders return an empty list until
 * refundInfo holds data.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.ElectronicCardOrderRefundDetailInfo
import lvcc.charge.cloud.common.model.ElectronicCardRefundStatus
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository
import unnamed.RefundDetailInfo
import unnamed.RefundProgressItem
import unnamed.StringUtils2

/**
 * 电子卡退款详情：退款信息、进度节点，及失败后的重新申请/线下退款判断。
 */
class RefundDetailViewModel : BaseViewModel() {
    private val electronicCardRepository by lazy { ElectronicRepository() }

    val refundInfo = MutableLiveData<ElectronicCardOrderRefundDetailInfo?>()

    /**
     * Set by the page from the order it already holds; nothing here loads it.
     */
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null

    fun setOrderDetail(info: MyElectronicOrderDetailInfo?) {
        orderDetailInfo = info
    }

    fun loadRefundDetail(orderNum: String, loading: (Boolean) -> Unit) {
        loading(true)
        // An error turns loading off and shows its message as a toast, leaving refundInfo
        // unchanged.
        launchUI(errorBlock = { _, msg ->
            loading(false)
            TipsToast.showTips(msg ?: "")
        }) {
            val response = electronicCardRepository.loadElectricOrderRefundDetailRequest(orderNum)
            loading(false)
            if (response?.isSuccess() == true) {
                refundInfo.value = response.data
            } else {
                TipsToast.showTips(response?.message ?: "")
            }
        }
    }

    /** 取消退款（7天后原路退款的申请），成功后重新加载详情 */
    fun applyOfflineRefund(orderNum: String?, loading: (Boolean) -> Unit) {
        loading(true)
        launchUI(errorBlock = { _, msg ->
            loading(false)
            TipsToast.showTips(msg ?: "")
        }) {
            // Sends the cancel-refund request for the order.
            val response = electronicCardRepository.electronicChancelRefund(orderNum)
            loading(false)
            if (response?.isSuccess() == true) {
                TipsToast.showTips("已取消退款")
                // The reload turns loading on again, so the callback sees true, false, true,
                // false. A null order number skips the reload.
                if (orderNum != null) loadRefundDetail(orderNum, loading)
            } else {
                TipsToast.showTips(response?.message ?: "")
            }
        }
    }

    /** 失败原因类型：1 可重新申请 */
    fun getRefundFailCode(): Int = refundInfo.value?.retryReasonType ?: 0

    fun getOfflineRefundFlag(): Int = getRefundFailCode()

    /** 订单是否支持线下退款 */
    fun canOfflineRefund(): Boolean = orderDetailInfo?.isOfflineRefund == true

    fun canApplyOfflineRefund(): Boolean = canOfflineRefund()

    fun getRefundDetailInfoList(): List<RefundDetailInfo> {
        val info = refundInfo.value ?: return emptyList()
        return mutableListOf<RefundDetailInfo>().apply {
            // A null amount shows as the formatted 0 followed by 元.
            add(RefundDetailInfo("退款金额", "${StringUtils2.formatAmount(info.refundAmount ?: "0")}元"))
            // A non-empty otherReasons replaces refundReason; an empty otherReasons falls back the
            // same way a null one does.
            add(RefundDetailInfo("退款原因", info.otherReasons?.takeIf { it.isNotEmpty() } ?: info.refundReason))
            add(RefundDetailInfo("申请时间", info.inTime))
            // The account and payee rows are added only together and only when an account exists.
            // The payee row is added even if its name is null.
            if (!info.refundAccount.isNullOrEmpty()) {
                add(RefundDetailInfo("退款账号", info.refundAccount))
                add(RefundDetailInfo("收款人", info.refundAccountName))
            }
            // refundProve is comma-separated, and blank pieces are dropped. For example,
            // "a.jpg,,b.jpg" gives two vouchers, and the row appears only if at least one remains.
            val vouchers = info.refundProve?.split(",")?.filter { it.isNotBlank() }
            if (!vouchers.isNullOrEmpty()) add(RefundDetailInfo("退款凭证", null, vouchers))
        }
    }

    fun getRefundDetailInfos(): List<RefundDetailInfo> = getRefundDetailInfoList()

    /** 进度节点，当前节点在前 */
    fun getProgressList(): List<RefundProgressItem> {
        val info = refundInfo.value ?: return emptyList()
        // The submit step is always the first entry before reversing.
        val steps = mutableListOf(RefundProgressItem("提交申请", info.inTime, "退款申请已提交"))
        // Waiting-to-pay and refund-loading share the processing step. Any other status adds no
        // step, which leaves only the submit step.
        when (info.status) {
            ElectronicCardRefundStatus.REFUND_STATUS_WAIT_PAY.type,
            ElectronicCardRefundStatus.REFUND_STATUS_REFUND_LOADING.type ->
                steps.add(RefundProgressItem("退款处理中", info.updateTime, "运营商处理中，请耐心等待"))
            ElectronicCardRefundStatus.REFUND_STATUS_REFUND_SUCCESS.type ->
                steps.add(RefundProgressItem("退款成功", info.updateTime, "退款已原路退回"))
            // A null remark falls back to the default text. The phone is shown only when
            // sysUserPhone is not empty.
            ElectronicCardRefundStatus.REFUND_STATUS_REFUND_FAIL.type ->
                steps.add(
                    RefundProgressItem(
                        "退款失败", info.updateTime, info.remark ?: "如有疑问请联系运营商",
                        showPhone = info.sysUserPhone.isNotEmpty(), phone = info.sysUserPhone
                    )
                )
        }
        // Reversing puts the newest step first. For example, a successful refund gives 退款成功
        // followed by 提交申请.
        return steps.reversed()
    }

    fun getProgressSteps(): List<RefundProgressItem> = getProgressList()
}
