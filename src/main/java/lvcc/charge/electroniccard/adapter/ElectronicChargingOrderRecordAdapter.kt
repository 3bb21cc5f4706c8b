package lvcc.charge.electroniccard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CarPileElectronicCardOrderKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardRefundType
import lvcc.charge.cloud.common.model.ElectronicRefundOrderStatus
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.adapter.BaseBindViewHolder
import lvcc.charge.cloud.framework.adapter.BaseRecyclerViewAdapter
import lvcc.charge.electroniccard.databinding.AdapterElectronicChargingCardOrderRecordItemBinding
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * Binds one electronic charging card order per row. Rows are reused, so every bind must set or
 * hide each view that depends on the order.
 */
class ElectronicChargingOrderRecordAdapter :
    BaseRecyclerViewAdapter<MyElectronicOrderDetailInfo, AdapterElectronicChargingCardOrderRecordItemBinding>() {

    /**
     * Optional. While it is unset, taps on detail, refund and after-sales buttons do nothing.
     */
    private var menuClickListener: OnRecordMenuClickListener? = null

    /** 取消退款按钮点击回调，参数为订单号 */
    var orderNumCallback: ((String) -> Unit)? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AdapterElectronicChargingCardOrderRecordItemBinding {
        return AdapterElectronicChargingCardOrderRecordItemBinding.inflate(layoutInflater,parent,false)
    }

    override fun bindItem(
        holder: BaseBindViewHolder<AdapterElectronicChargingCardOrderRecordItemBinding>,
        model: MyElectronicOrderDetailInfo?,
        position: Int
    ) {
        // A null model skips binding entirely, so the row's views are not touched.
        model?.apply {
            holder.binding.run {
                l.text = "${StringUtils2.formatPrice(this@apply.payPrice)}元"
                h.text = this@apply.orderNum
                // A null estate name is shown as empty text, not the word "null".
                s.text = "${this@apply.estateName?:""}"

                // Every code not listed below hides the payment-method label instead of showing a
                // blank one.
                when(this@apply.payWay){
                    1, 2, 3, 4, 9, 10, 11, 12, 14, 15, 17, 18, 23 -> {
                        k.text = "余额支付"
                    }
                    5-> {
                        k.text = "月卡支付"
                    }
                    6-> {
                        k.text = "微信支付"
                    }
                    7-> {
                        k.text = "支付宝支付"
                    }
                    30-> {
                        k.text = "招行一网通支付"
                    }
                    33-> {
                        k.text = "农行掌银App支付"
                    }
                    34-> {
                        k.text = "京东支付"
                    }
                    35-> {
                        k.text = "电子充电卡支付"
                    }
                    else -> {
                        k.visibility = View.GONE
                    }
                }

                o.text = TimeUtils.formatInTime(this@apply.inTime)
                // Reset the cancel-refund button, the action button and the tip before the status
                // branch. Each branch then only shows what it needs, and a reused row keeps
                // nothing from its previous order.
                e.hide()
                p.hide()
                q.hide()
                q.text = ""

                when(this@apply.status) {
                    ElectronicRefundOrderStatus.TYPE_UNPAID.type -> {
                        i.text = "未付款"
                        i.setBackgroundResource(R.drawable.bg_storke_ff4040_radius_60)
                        i.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4040))
                    }
                    // 已付款、取消退款失败、已结算的订单
                    ElectronicRefundOrderStatus.TYPE_PAID.type,
                    ElectronicRefundOrderStatus.TYPE_ALREADY_CHANCEL_REFUND_FAILED.type,
                    ElectronicRefundOrderStatus.TYPE_ALREADY_SETTLED.type -> {
                        // Three statuses share the refund-button logic below. Only the
                        // cancel-refund-failed status gets the grey tag; the other two show as
                        // paid.
                        if(this@apply.status == ElectronicRefundOrderStatus.TYPE_ALREADY_CHANCEL_REFUND_FAILED.type) {
                            // 取消订单退款失败，则显示「已取消退款」状态
                            i.text = "已取消退款"
                            i.setBackgroundResource(R.drawable.corner_bg_white_stroke_909399_radius_24dp)
                            i.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_tint_909399))
                        }else {
                            i.text = "已付款"
                            i.setBackgroundResource(R.drawable.bg_storke_30bf62_radius_60)
                            i.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                        }

                        // refundStatus decides whether the action button is shown and what it
                        // says. Any other value leaves it hidden and empty.
                        when(this@apply.refundStatus) {
                            // 可原路退款、7天后可原路退款、7天内原路退款失败，则显示申请退款按钮
                            ElectronicCardRefundType.REFUND_TYPE_ONLINE.type,
                            ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type,
                            ElectronicCardRefundType.REFUND_TYPE_7_DAY_IN_FAILED.type -> {
                                p.text = "申请退款"
                                p.show()
                                p.setDebouncedClick {
                                    // The analytics event is sent only for the car charging
                                    // business type. The listener is called for every type.
                                    when(ChargePileServiceProvider.getBusinessType()) {
                                        ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1299C00.key)
                                        }
                                    }
                                    menuClickListener?.onApplyRefund(this@apply)
                                }
                            }
                            // 仅限线下退款，则显示售后申请按钮
                            ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type -> {
                                p.text = "售后申请"
                                p.show()
                                p.setDebouncedClick {
                                    when(ChargePileServiceProvider.getBusinessType()) {
                                        ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1299C01.key)
                                        }
                                    }
                                    // This also calls onApplyRefund. It differs from the button
                                    // above only in its label and event key.
                                    menuClickListener?.onApplyRefund(this@apply)
                                }
                            }
                            else -> {
                                p.text = ""
                                p.hide()
                            }
                        }
                    }
                    // 已全额退款，显示已全额退款状态，并展示退款详情按钮
                    ElectronicRefundOrderStatus.TYPE_FULL_REFUND_ISSUED.type -> {
                        i.text = "已全额退款"
                        i.setBackgroundResource(R.drawable.bg_storke_30bf62_radius_60)
                        i.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                        p.text = "退款详情"
                        p.show()
                        p.setDebouncedClick {
                            menuClickListener?.onRefundDetail(this@apply)
                        }
                    }
                    // 部分退款，则显示部分退款状态，并展示退款详情
                    ElectronicRefundOrderStatus.TYPE_PARTIAL_REFUND.type -> {
                        i.text = "已部分退款"
                        i.setBackgroundResource(R.drawable.bg_storke_ffaa00_radius_60)
                        i.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.line_color_FFAA00))
                        p.text = "退款详情"
                        p.show()
                        p.setDebouncedClick {
                            menuClickListener?.onRefundDetail(this@apply)
                        }
                    }
                    // 退款中，则显示退款中状态，并展示退款详情
                    ElectronicRefundOrderStatus.TYPE_REFUND_IN_PROGRESS.type -> {
                        i.text = "退款中"
                        i.setBackgroundResource(R.drawable.bg_storke_3399ff_radius_60)
                        i.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.app_protocol_text_color_3399FF))
                        p.text = "退款详情"
                        p.show()
                        p.setDebouncedClick {
                            menuClickListener?.onRefundDetail(this@apply)
                        }

                        // 退款类型为3时显示取消退款按钮
                        if(this@apply.refundType == 3) {
                            e.show()
                            e.setDebouncedClick{
                                // Only the order number is passed, not the whole model.
                                orderNumCallback?.invoke(this@apply.orderNum)
                            }
                        }else {
                            e.hide()
                        }

                        // The tip is shown only when it is non-empty. Otherwise it stays hidden
                        // and blank from the reset above.
                        if(!this@apply.refundApplyTips.isNullOrEmpty()){
                            q.text = this@apply.refundApplyTips
                            q.show()
                        }
                    }
                    // 退款失败，则显示退款失败状态，并展示退款详情
                    ElectronicRefundOrderStatus.TYPE_REFUND_FAILED.type -> {
                        i.text = "退款失败"
                        i.setBackgroundResource(R.drawable.bg_storke_ff4040_radius_60)
                        i.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4040))
                        p.text = "退款详情"
                        p.show()
                        p.setDebouncedClick {
                            menuClickListener?.onRefundDetail(this@apply)
                        }
                    }
                    else -> {
                        // An unknown status hides the tag. The action button is already hidden by
                        // the reset above.
                        i.text = ""
                        i.hide()
                    }
                }

                // Only type 1 shows the card block. A null card id is shown as "--".
                if(this@apply.type == 1) {
                    d.show()
                    m.text = this@apply.userCardId?:"--"
                }else{
                    d.hide()
                }

                // Tapping the row opens the order detail whatever the status is.
                f.setDebouncedClick {
                    menuClickListener?.onViewDetail(this@apply)
                }
            }
        }
    }

    /**
     * Replaces any listener set before. Only one receives the callbacks.
     */
    fun setOnRecordMenuClickListener(listener: OnRecordMenuClickListener) {
        menuClickListener = listener
    }

    /**
     * Receives row actions with the bound model. Both refund buttons call onApplyRefund.
     */
    interface OnRecordMenuClickListener {

        fun onViewDetail(model: MyElectronicOrderDetailInfo)

        fun onRefundDetail(model: MyElectronicOrderDetailInfo)

        fun onApplyRefund(model: MyElectronicOrderDetailInfo)
    }
}
