/*
 * Turns a member order passed in as a JSON string into the same `MemberRefundDetailInfo` display
 * model used by the refund page, posted to `detailLiveData`. `loadDetail` checks that the string
 * is non-empty and JSON, then parses it with Gson through `ChargeMemberInfoTypeToken`. It then
 * builds the rows and collapses the status to either unpaid or paid. Empty or non-JSON input is
 * dropped silently and leaves `detailLiveData` unchanged.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.custom.ChargeMemberInfo
import lvcc.charge.cloud.common.model.custom.MemberRefundDetailInfo
import lvcc.charge.cloud.common.model.custom.MemberRefundDetailMap
import lvcc.charge.cloud.common.model.custom.PayStatus
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.ext.isJsonString
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.StringUtils2

class MemberShipDetailViewModel : BaseViewModel() {

    val detailLiveData = MutableLiveData<MemberRefundDetailInfo>()

    /**
     * Unpaid orders get three rows (phone, payment method, order number) with no payment time.
     * Every other status gets four rows, with the payment time placed before the order number.
     */
    private fun buildDetailMaps(memberOrderInfo: ChargeMemberInfo): List<MemberRefundDetailMap> {
        if (memberOrderInfo.payStatus == PayStatus.UNPAID) {
            return listOf(
                MemberRefundDetailMap(
                    "购买手机号",
                    memberOrderInfo.buyPhone
                ),
                MemberRefundDetailMap(
                    "支付方式",
                    memberOrderInfo.payWayName
                ),
                MemberRefundDetailMap(
                    "订单号",
                    memberOrderInfo.orderNum
                )
            )
        }
        return listOf(
            MemberRefundDetailMap(
                "购买手机号",
                memberOrderInfo.buyPhone
            ),
            MemberRefundDetailMap(
                "支付方式",
                memberOrderInfo.payWayName
            ),
            MemberRefundDetailMap(
                "支付时间",
                memberOrderInfo.buyTime
            ),
            MemberRefundDetailMap(
                "订单号",
                memberOrderInfo.orderNum
            )
        )
    }

    fun loadDetail(memberOrderInfo: String?, onResult: ((Boolean) -> Unit)? = null) {
        // Only input that is non-empty and passes `isJsonString` reaches `fromJson`; the safe call
        // also keeps a null from being parsed.
        if (StringUtils2.isNotNullOrEmpty(memberOrderInfo) && memberOrderInfo?.isJsonString() == true) {
            val info = createGson(true)
                .fromJson<ChargeMemberInfo>(
                    memberOrderInfo, ChargeMemberInfoTypeToken().type
                )
            // The rows are built from the raw status, while the display status below is the
            // collapsed one. Both branches therefore agree only on UNPAID.
            val list = buildDetailMaps(info)
            detailLiveData.value = MemberRefundDetailInfo(
                payStatus = mapPayStatus(info.payStatus),
                price = info.orderPrice,
                detailMap = list
            )
        }
    }

    /**
     * Any status other than UNPAID, including refund states, becomes PAY_SUCCESS, so this page
     * only ever shows two states.
     */
    private fun mapPayStatus(payStatus: PayStatus): PayStatus {
        return when (payStatus) {
            PayStatus.UNPAID -> PayStatus.UNPAID
            else -> PayStatus.PAY_SUCCESS
        }
    }


}
