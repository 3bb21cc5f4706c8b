/*
 * Loads a member refund record by order id and turns it into a display model posted to
 * `refundDetail`. `fetchRefundDetail` hands the repository call to `launchFlow`. On a non-null
 * result it maps the numeric refund status to `PayStatus`, falls back to a price of "0" when the
 * refund price is null, and builds four label/value rows. A null result leaves `refundDetail`
 * unchanged. The error callback supplies no overrides of its own.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.custom.MemberRefundDetailInfo
import lvcc.charge.cloud.common.model.custom.MemberRefundDetailMap
import lvcc.charge.cloud.common.model.custom.MemberShipRefundInfo
import lvcc.charge.cloud.common.model.custom.PayStatus
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository
import unnamed.StringUtils2

class MemberRefundDetailViewModel : BaseViewModel() {

    private val orderRepository by lazy {
        MyOrderRepository()
    }

    val refundDetail = MutableLiveData<MemberRefundDetailInfo>()

    /**
     * 获取会员退款详情
     */
    fun fetchRefundDetail(orderId: String, onResult: ((Boolean) -> Unit)? = null) {
        // `onResult` is forwarded as `launchFlow`'s `showLoading` argument and is not invoked
        // directly here.
        launchFlow(
            errorCall = object : IApiErrorCallback {},
            requestCall = {
                orderRepository.fetchMemberRefundDetail(orderId)
            },
            showLoading = onResult
        ) { result ->
            result?.let { refundInfo ->
                refundDetail.value = MemberRefundDetailInfo(
                    payStatus = toPayStatus(refundInfo.refundStatus),
                    price = refundInfo.refundPrice ?: "0",
                    detailMap = buildRefundDetailMaps(refundInfo)
                )
            }
        }
    }

    /**
     * 2 maps to refund success and 3 to refund failure; every other code, including unknown ones,
     * is shown as still refunding.
     */
    private fun toPayStatus(refundStatus: Int): PayStatus {
        return when (refundStatus) {
            2 -> PayStatus.REFUND_SUCCESS
            3 -> PayStatus.REFUND_FAIL
            else -> PayStatus.REFUND_ING
        }
    }

    /**
     * Rows always come in this fixed order: discount, charging insurance, points, refund route.
     * Each of the first three joins a count with an amount from `StringUtils2.formatAmount`. For
     * example, `discountUsedNumber` 3 yields "3次共<formatted amount>元". The points row uses 积分 as
     * its unit instead of 次. The last row is a constant saying the money returns by the original
     * route.
     */
    private fun buildRefundDetailMaps(resp: MemberShipRefundInfo): List<MemberRefundDetailMap> {
        return listOf(
            MemberRefundDetailMap(
                "折扣使用金额",
                "${resp.discountUsedNumber}次共${
                    StringUtils2.formatAmount(
                        resp.discountUsedAmount
                    )
                }元"
            ),
            MemberRefundDetailMap(
                "安心充电使用金额",
                "${resp.chargeInsuranceNumber}次共${
                    StringUtils2.formatAmount(
                        resp.chargeInsuranceAmount
                    )
                }元"
            ),
            MemberRefundDetailMap(
                "积分使用金额",
                "${resp.scoreNumber}积分共${
                    StringUtils2.formatAmount(
                        resp.scoreAmount
                    )
                }元"
            ),
            MemberRefundDetailMap(
                "退款地址",
                "原路退回"
            )
        )
    }

}
