/*
 * Fetches the save-money-card payment detail for an order number and publishes a display-ready
 * PayDetailInfo on `detail`. On success, buildDetail turns the response into label/value rows,
 * keeping only the fields that are present, then adds the status and the formatted amount. A null
 * response on success, or any request error, sets `detail` to null. Observers therefore see either
 * a freshly built PayDetailInfo or null.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.SaveMoneyCardPayDetailResponse
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository
import unnamed.ColorUtils
import unnamed.DateUtils
import unnamed.InfoRow
import unnamed.NumberFormatUtils
import unnamed.PayDetailInfo

/**
 * 省钱卡支付详情 ViewModel
 */
class SaveMoneyCardPayDetailViewModel : BaseViewModel() {

    private val orderRepository by lazy { MyOrderRepository() }

    val detail = MutableLiveData<PayDetailInfo?>()

    /**
     * onComplete is passed to launchFlow as its showLoading argument, so launchFlow decides when
     * it is invoked and with which flag.
     */
    fun fetchPayDetail(orderNum: String?, onComplete: ((success: Boolean) -> Unit)? = null) {
        launchFlow(
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    // Clearing the value after the base handling lets observers tell a failed
                    // fetch apart from an earlier successful result.
                    detail.value = null
                }
            },
            requestCall = { orderRepository.getSaveMoneyCardPayDetail(orderNum) },
            showLoading = onComplete,
            successBlock = { res ->
                detail.value = res?.let { buildDetail(it) }
            }
        )
    }

    private fun buildDetail(res: SaveMoneyCardPayDetailResponse): PayDetailInfo {
        // Rows are appended in a fixed order: phone, payment method, card type, payment time,
        // order number. A null field drops its row, so the list may be empty.
        val infoRows = mutableListOf<InfoRow>()
        res.phone?.let {
            infoRows += InfoRow(ColorUtils.getString(R.string.str_purchase_phone), it)
        }
        res.payWay?.let {
            infoRows += InfoRow(ColorUtils.getString(R.string.str_payment_method), getPayWayText(it))
        }
        res.cardType?.let {
            infoRows += InfoRow(ColorUtils.getString(R.string.str_purchase_type), getCardTypeText(it))
        }
        // A payTime of 0 or below is skipped. A positive millisecond value is passed to formatDate
        // as its decimal string, with the pattern yyyy-MM-dd HH:mm:ss.
        res.payTime?.let { ms ->
            if (ms > 0) {
                infoRows += InfoRow(
                    ColorUtils.getString(R.string.str_payment_time),
                    DateUtils.formatDate(ms.toString(), "yyyy-MM-dd HH:mm:ss")
                )
            }
        }
        res.orderNo?.let {
            infoRows += InfoRow(ColorUtils.getString(R.string.str_order_number), it)
        }
        // A missing status defaults to 0. payAmount goes to formatAmount unchanged, even when it
        // is null.
        return PayDetailInfo(
            status = res.status ?: 0,
            amount = NumberFormatUtils.formatAmount(res.payAmount),
            infoRows = infoRows
        )
    }

    /**
     * Only codes 6 and 7 map to a named payment label. Any other value, including null, displays
     * "--".
     */
    private fun getPayWayText(payWay: Int?): String = when (payWay) {
        6 -> ColorUtils.getString(R.string.pay_way_wx)
        7 -> ColorUtils.getString(R.string.pay_way_alipay)
        else -> "--"
    }

    /**
     * 1 and 2 map to the two version labels. Every other value falls back to the saving-member
     * label; for example, cardType 3 shows str_saving_member.
     */
    private fun getCardTypeText(cardType: Int?): String = when (cardType) {
        1 -> ColorUtils.getString(R.string.str_basic_version)
        2 -> ColorUtils.getString(R.string.str_harbor_version)
        else -> ColorUtils.getString(R.string.str_saving_member)
    }

}
