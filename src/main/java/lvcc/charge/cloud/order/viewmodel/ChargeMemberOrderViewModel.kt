/*
 * Loads monthly charging-membership orders page by page, turns them into ready-to-show
 * ChargeMemberInfo items, and opens a refund flow once the server confirms a refund is allowed.
 * fetchOrderInfo passes a deep-paging token from one call to the next: page 1 clears it, and each
 * response's map may replace it, so pages must be requested in order. toMemberInfos uses
 * payWayName and payStatusOf to turn numeric codes into labels and PayStatus values.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap
import lvcc.charge.cloud.common.model.custom.ChargeMemberInfo
import lvcc.charge.cloud.common.model.custom.MemberShipOrderInfo
import lvcc.charge.cloud.common.model.custom.PayStatus
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository
import unnamed.TimeUtils

class ChargeMemberOrderViewModel : BaseViewModel() {
    private val repository = MyOrderRepository()
    /**
     * Token from the previous page's response, sent with the next request; null means the listing
     * starts from the beginning.
     */
    private var pageToken: String? = null
    val members = MutableLiveData<List<ChargeMemberInfo>>()
    fun fetchOrderInfo(page: Int = 1, limit: Int = 10, showLoading: ((show: Boolean) -> Unit)? = null) {
        // Asking for page 1 drops any stored token, so the listing restarts instead of continuing
        // from an earlier scroll.
        if (page == 1) {
            pageToken = null
        }
        launchUI({ errCode, errMsg ->
            showLoading?.invoke(false)
        }) {
            val result = repository.fetchBatteryCarMemberInfo(page, limit, pageToken)
            showLoading?.invoke(false)
            val resultMap = result?.map
            resultMap?.apply {
                // Gson parses the map's string form into string pairs so deepPageToken can be
                // read; if the key is absent, the previous token is kept.
                val format = getGson(true).fromJson<LinkedHashMap<String, String>>(
                    resultMap.toString(), object : TypeToken<LinkedHashMap<String, String>>() {}.type
                )
                if (format != null && format.isNotEmpty()) {
                    if (format.containsKey("deepPageToken")) {
                        pageToken = format.getValue("deepPageToken")
                    }
                }
            }
            val resultData = result?.data
            // A missing or empty page publishes null rather than an empty list.
            if (resultData.isNullOrEmpty()) {
                members.value = null
            } else {
                members.value = resultData.toMemberInfos()
            }
        }

    }

    fun List<MemberShipOrderInfo>?.toMemberInfos(): List<ChargeMemberInfo> {
        val newMembers = mutableListOf<ChargeMemberInfo>()
        if (!isNullOrEmpty()) {
            this?.forEach { entity ->
                val orderNum = entity.orderNum ?: ""
                val payWay = (entity.payWay ?: -1).payWayName()
                val payTime =
                    TimeUtils.formatMillis(entity.payTime?.toLong() ?: 0, "yyyy-MM-dd HH:mm:ss")
                val status: PayStatus = payStatusOf(entity.status, entity.refundStatus)
                val paymentPrice = entity.paymentPrice ?: "0"
                val refundStatus = entity.refundStatus
                val refundSwitch = entity.afterSaleSwitch
                // A refund can be applied only when the after-sale switch is exactly 1 and the
                // refund status is not 4; for example, switch 1 with status 2 gives true, and a
                // null switch gives false.
                val isCanApply = refundStatus != 4 && refundSwitch != null && refundSwitch == 1
                val inTimeStr = TimeUtils.formatMillis(
                    entity.inTime?.toLong() ?: 0, "yyyy-MM-dd HH:mm:ss"
                )
                val phone = entity.phone ?: ""
                newMembers.add(
                    ChargeMemberInfo(
                        orderNum,
                        "充电会员包月",
                        payWay,
                        payTime,
                        paymentPrice,
                        status,
                        inTimeStr,
                        phone,
                        isCanApply
                    )
                )
            }
        }
        return newMembers
    }

    fun isApplyRefund(orderId: String, showLoading: ((show: Boolean) -> Unit)?) {
        showLoading?.invoke(true)
        launchUI({ errCode, errMsg ->
            showLoading?.invoke(false)
            TipsToast.showTips(errMsg)
        }) {
            val result = repository.checkOrderRefund(orderId)
            showLoading?.invoke(false)
            // The refund screen opens only when the check succeeds and returns non-null data; a
            // failed request shows errMsg as a toast instead.
            if (result?.isSuccess() == true) {
                val data = result.data
                if (data != null) {
                    ChargeOrderServiceProvider.applyRefund(orderId)
                }
            }
        }
    }

    /**
     * The refund status matters only for paid orders (status 1). For example, status 1 with refund
     * 3 gives REFUND_FAIL, and a null or unlisted refund code gives PAY_SUCCESS. Any other status,
     * including null, gives UNKNOWN.
     */
    fun payStatusOf(status: Int?, refundStatus: Int?): PayStatus {
        return when (status) {
            0 -> PayStatus.UNPAID
            1 -> when (refundStatus) {
                2 -> PayStatus.REFUND_SUCCESS
                3 -> PayStatus.REFUND_FAIL
                1 -> PayStatus.REFUND_ING
                0 -> PayStatus.PAY_SUCCESS
                else -> PayStatus.PAY_SUCCESS
            }
            else -> PayStatus.UNKNOWN
        }

    }

    /**
     * Every code except 7 and 6, including the -1 used for a null payWay, yields an empty string.
     */
    fun Int.payWayName(): String {
        return when (this) {
            7 -> "支付宝支付"
            6 -> "微信支付"
            else -> ""
        }
    }

}
