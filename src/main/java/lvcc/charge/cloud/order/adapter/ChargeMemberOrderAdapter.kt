/*
 * Lists membership purchase orders, turning each order's PayStatus into a badge text, color and
 * background, and deciding whether an action button appears and what label it gets. The base
 * adapter inflates rows through createBinding and fills them in bindItem. Taps are routed in three
 * ways: to the host through onOrderClick, to ChargeOrderServiceProvider for payment or order
 * details, or to a tracking event through BurialPointProvider. findPositionByOrderNum lets the
 * host find the row that holds a given order number.
 */
package lvcc.charge.cloud.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import lvcc.charge.cloud.common.R.drawable
import lvcc.charge.cloud.common.model.custom.ChargeMemberInfo
import lvcc.charge.cloud.common.model.custom.PayStatus
import lvcc.charge.cloud.common.model.MemberShipKey
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeOrderServiceProvider
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.order.databinding.AdapterChargeMemberItemBinding
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

class ChargeMemberOrderAdapter :
    BaseRecyclerViewAdapter<ChargeMemberInfo, AdapterChargeMemberItemBinding>()
{

    /**
     * Receives the order number when the action button is tapped on a paid order with
     * isShowSafeService set; while it is null, those taps only log the tracking event.
     */
    var onOrderClick: ((String) -> Unit)? = null
    /**
     * 查找 orderNum 对应的下标
     * @return 返回下标，如果未找到返回 -1
     */
    fun findPositionByOrderNum(orderNum: String): Int {
        // A linear scan that returns on the first match, so with duplicate order numbers the
        // earliest index wins; an empty list returns -1.
        data.forEachIndexed { index, chargeMemberInfo ->
            if (chargeMemberInfo.orderNum == orderNum) {
                return index
            }
        }
        return -1
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterChargeMemberItemBinding {
        return AdapterChargeMemberItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterChargeMemberItemBinding>,
        info: ChargeMemberInfo?,
        position: Int
    ) {
        val viewBinding = holder.binding
        info?.let {
            viewBinding.tvMemberPrice.text = "${it.orderPrice}元"
            viewBinding.tvBuyMemberDay.text = it.buyDayStr
            viewBinding.tvPayTypeValue.text = it.payWayName
            viewBinding.tvBuyTimeValue.text = it.inTime
            // The action button is hidden before the switch so recycled rows start hidden; only
            // PAY_SUCCESS with isShowSafeService, REFUND_SUCCESS and REFUND_FAIL show it again.
            viewBinding.tvRefundAccept.hide()
            when (it.payStatus) {
                PayStatus.UNPAID -> {
                    viewBinding.tvPayStateText.text = "未支付"
                    viewBinding.tvPayStateText.setTextColor(getColorValue(color.text_color_FF2C2C))
                    viewBinding.tvPayStateText.setBackgroundResource(drawable.bg_storke_ff2c2c_radius_20)
                }

                PayStatus.PAY_SUCCESS -> {
                    viewBinding.tvPayStateText.text = "支付成功"
                    viewBinding.tvPayStateText.setTextColor(getColorValue(color.app_theme_text_color_30BF62))
                    viewBinding.tvPayStateText.setBackgroundResource(drawable.bg_storke_30bf62_radius_60)
                    // The explicit hide repeats the earlier reset, so on a paid order the button
                    // appears only when after-sales service is allowed.
                    if (it.isShowSafeService) {
                        viewBinding.tvRefundAccept.show()
                        viewBinding.tvRefundAccept.text = "申请售后"

                    } else {
                        viewBinding.tvRefundAccept.hide()
                    }

                }

                PayStatus.REFUND_SUCCESS -> {
                    viewBinding.tvPayStateText.text = "退款成功"
                    viewBinding.tvPayStateText.setTextColor(getColorValue(color.text_color_tint_909399))
                    viewBinding.tvPayStateText.setBackgroundResource(drawable.stroke_color_909499_radius_24dp)
                    viewBinding.tvRefundAccept.show()
                    viewBinding.tvRefundAccept.text = "退款详情"
                }

                PayStatus.REFUND_FAIL -> {
                    viewBinding.tvPayStateText.text = "退款失败"
                    viewBinding.tvPayStateText.setTextColor(getColorValue(color.text_color_FF151C26))
                    viewBinding.tvPayStateText.setBackgroundResource(drawable.stroke_color_151c26_radius_20dp)

                    viewBinding.tvRefundAccept.show()
                    viewBinding.tvRefundAccept.text = "退款详情"
                }

                // REFUND_ING and UNKNOWN render the same badge and never re-show the action
                // button, so it stays hidden from the reset above.
                PayStatus.REFUND_ING -> {
                    viewBinding.tvPayStateText.text = "未知"
                    viewBinding.tvPayStateText.setTextColor(getColorValue(color.text_color_tint_909399))
                    viewBinding.tvPayStateText.setBackgroundResource(drawable.stroke_color_909499_radius_24dp)
                }

                PayStatus.UNKNOWN -> {
                    viewBinding.tvPayStateText.text = "未知"
                    viewBinding.tvPayStateText.setTextColor(getColorValue(color.text_color_tint_909399))
                    viewBinding.tvPayStateText.setBackgroundResource(drawable.stroke_color_909499_radius_24dp)
                }
            }
            // The handler reads info.payStatus at tap time. For PAY_SUCCESS it logs the tracking
            // key and, only if isShowSafeService is set, hands the order number to onOrderClick.
            // Every other status, including the refund states whose button is visible, calls
            // payOrder with the order number.
            viewBinding.tvRefundAccept.setDebouncedClick {
                when(info.payStatus){
                    PayStatus.PAY_SUCCESS->{
                        BurialPointProvider.onPageCollectionEvent(
                            MemberShipKey.KEY_1346C0000.key
                        )
                        if(info.isShowSafeService) {
                            onOrderClick?.invoke(info.orderNum)
                        }
                    }
                    else->{
                        ChargeOrderServiceProvider.payOrder(info.orderNum)
                    }
                }

            }
            // The whole order is serialized to JSON and handed to the provider; this listener is
            // set on every bound row whatever its status.
            viewBinding.tvLookDetail.setDebouncedClick {
                ChargeOrderServiceProvider.submitOrderInfo(info.toJson())
            }
        }


    }


}
