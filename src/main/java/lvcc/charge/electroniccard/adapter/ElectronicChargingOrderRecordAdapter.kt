/*
 * Binds one electronic card order record per row: price, order number, estate, payment label, pay
 * time, a coloured status badge, and at most one action button chosen by status and then refund
 * status. A cancel-refund button, a refund tip and a card block appear only in particular cases.
 * Each bind first resets the optional views, because a recycled row could otherwise keep the
 * previous order's buttons and tips. Taps on the row or the action button go to the
 * OnRecordMenuClickListener with the bound model. The cancel-refund tap passes only the order
 * number, to orderNumCallback.
 */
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

class ElectronicChargingOrderRecordAdapter :
    BaseRecyclerViewAdapter<MyElectronicOrderDetailInfo, AdapterElectronicChargingCardOrderRecordItemBinding>() {

    /**
     * Stays null until setOnRecordMenuClickListener is called, and every menu tap is a no-op while
     * it is null.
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
        // A null model binds nothing, so the holder keeps whatever it last showed.
        model?.apply {
            holder.binding.run {
                tvPayPrice.text = "${StringUtils2.formatPrice(this@apply.payPrice)}元"
                tvOrderNum.text = this@apply.orderNum
                // A null estate name shows as empty text instead of the literal "null".
                tvEstateName.text = "${this@apply.estateName?:""}"

                // Shown again on every bind because the else branch below hides it, and a recycled
                // row would otherwise stay hidden.
                tvPayWay.show()
                // Thirteen different codes share the balance label. Codes not listed hide the
                // label: for example, 9 shows the balance label, but 8 matches no branch and the
                // view goes GONE.
                when(this@apply.payWay){
                    1, 2, 3, 4, 9, 10, 11, 12, 14, 15, 17, 18, 23 -> {
                        tvPayWay.text = "余额支付"
                    }
                    5-> {
                        tvPayWay.text = "月卡支付"
                    }
                    6-> {
                        tvPayWay.text = "微信支付"
                    }
                    7-> {
                        tvPayWay.text = "支付宝支付"
                    }
                    30-> {
                        tvPayWay.text = "招行一网通支付"
                    }
                    33-> {
                        tvPayWay.text = "农行掌银App支付"
                    }
                    34-> {
                        tvPayWay.text = "京东支付"
                    }
                    35-> {
                        tvPayWay.text = "电子充电卡支付"
                    }
                    else -> {
                        tvPayWay.visibility = View.GONE
                    }
                }

                tvPayTime.text = TimeUtils.formatInTime(this@apply.inTime)
                // Reset block: each status branch below only shows what it needs, so anything it
                // does not touch must start hidden and empty here.
                tvCancelRefund.hide()
                tvAction.hide()
                tvRefundTips.hide()
                tvRefundTips.text = ""
                tvOrderStatus.show()

                // The badge text, background and text colour are set together per status, so
                // adding a status means setting all three.
                when(this@apply.status) {
                    ElectronicRefundOrderStatus.TYPE_UNPAID.type -> {
                        tvOrderStatus.text = "未付款"
                        tvOrderStatus.setBackgroundResource(R.drawable.bg_storke_ff4040_radius_60)
                        tvOrderStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4040))
                    }
                    // 已付款、取消退款失败、已结算的订单
                    ElectronicRefundOrderStatus.TYPE_PAID.type,
                    ElectronicRefundOrderStatus.TYPE_ALREADY_CHANCEL_REFUND_FAILED.type,
                    ElectronicRefundOrderStatus.TYPE_ALREADY_SETTLED.type -> {
                        // These three statuses share the refund-button logic below and differ only
                        // in the badge. The cancel-refund-failed status gets the grey badge, while
                        // paid and settled get the green one.
                        if(this@apply.status == ElectronicRefundOrderStatus.TYPE_ALREADY_CHANCEL_REFUND_FAILED.type) {
                            // 取消订单退款失败，则显示「已取消退款」状态
                            tvOrderStatus.text = "已取消退款"
                            tvOrderStatus.setBackgroundResource(R.drawable.corner_bg_white_stroke_909399_radius_24dp)
                            tvOrderStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_tint_909399))
                        }else {
                            tvOrderStatus.text = "已付款"
                            tvOrderStatus.setBackgroundResource(R.drawable.bg_storke_30bf62_radius_60)
                            tvOrderStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                        }

                        // The action button depends on refund status only within the three order
                        // statuses above; the other order statuses set it directly.
                        when(this@apply.refundStatus) {
                            // 可原路退款、7天后可原路退款、7天内原路退款失败，则显示申请退款按钮
                            ElectronicCardRefundType.REFUND_TYPE_ONLINE.type,
                            ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type,
                            ElectronicCardRefundType.REFUND_TYPE_7_DAY_IN_FAILED.type -> {
                                tvAction.text = "申请退款"
                                tvAction.show()
                                // The analytics event is sent only when the business type is the
                                // car charging type. In both cases the model is then forwarded to
                                // onApplyRefund.
                                tvAction.setDebouncedClick {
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
                                tvAction.text = "售后申请"
                                tvAction.show()
                                // Uses a different analytics key from the online-refund button but
                                // calls the same onApplyRefund. The listener must tell online from
                                // offline by reading the model's refundStatus.
                                tvAction.setDebouncedClick {
                                    when(ChargePileServiceProvider.getBusinessType()) {
                                        ChargeDeviceType.CARS_CHARGE_TYPE.type -> {
                                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1299C01.key)
                                        }
                                    }
                                    menuClickListener?.onApplyRefund(this@apply)
                                }
                            }
                            else -> {
                                // Text is cleared as well as hidden, although the reset block
                                // already hid this view.
                                tvAction.text = ""
                                tvAction.hide()
                            }
                        }
                    }
                    // 已全额退款，显示已全额退款状态，并展示退款详情按钮
                    ElectronicRefundOrderStatus.TYPE_FULL_REFUND_ISSUED.type -> {
                        tvOrderStatus.text = "已全额退款"
                        tvOrderStatus.setBackgroundResource(R.drawable.bg_storke_30bf62_radius_60)
                        tvOrderStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.app_theme_text_color_30BF62))
                        tvAction.text = "退款详情"
                        tvAction.show()
                        tvAction.setDebouncedClick {
                            // The lambda captures this bind's model, so a recycled row reports the
                            // order it currently shows once it is bound again.
                            menuClickListener?.onRefundDetail(this@apply)
                        }
                    }
                    // 部分退款，则显示部分退款状态，并展示退款详情
                    ElectronicRefundOrderStatus.TYPE_PARTIAL_REFUND.type -> {
                        tvOrderStatus.text = "已部分退款"
                        tvOrderStatus.setBackgroundResource(R.drawable.bg_storke_ffaa00_radius_60)
                        tvOrderStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.line_color_FFAA00))
                        tvAction.text = "退款详情"
                        tvAction.show()
                        tvAction.setDebouncedClick {
                            menuClickListener?.onRefundDetail(this@apply)
                        }
                    }
                    // 退款中，则显示退款中状态，并展示退款详情
                    ElectronicRefundOrderStatus.TYPE_REFUND_IN_PROGRESS.type -> {
                        tvOrderStatus.text = "退款中"
                        tvOrderStatus.setBackgroundResource(R.drawable.bg_storke_3399ff_radius_60)
                        tvOrderStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.app_protocol_text_color_3399FF))
                        tvAction.text = "退款详情"
                        tvAction.show()
                        tvAction.setDebouncedClick {
                            menuClickListener?.onRefundDetail(this@apply)
                        }

                        // 退款类型为3时显示取消退款按钮
                        if(this@apply.refundType == 3) {
                            tvCancelRefund.show()
                            tvCancelRefund.setDebouncedClick{
                                // Hands over only the order number, not the model, and does
                                // nothing if no callback is set.
                                orderNumCallback?.invoke(this@apply.orderNum)
                            }
                        }else {
                            tvCancelRefund.hide()
                        }

                        // With null or empty tips the view keeps the hidden, empty state from the
                        // reset block.
                        if(!this@apply.refundApplyTips.isNullOrEmpty()){
                            tvRefundTips.text = this@apply.refundApplyTips
                            tvRefundTips.show()
                        }
                    }
                    // 退款失败，则显示退款失败状态，并展示退款详情
                    ElectronicRefundOrderStatus.TYPE_REFUND_FAILED.type -> {
                        tvOrderStatus.text = "退款失败"
                        tvOrderStatus.setBackgroundResource(R.drawable.bg_storke_ff4040_radius_60)
                        tvOrderStatus.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4040))
                        tvAction.text = "退款详情"
                        tvAction.show()
                        tvAction.setDebouncedClick {
                            menuClickListener?.onRefundDetail(this@apply)
                        }
                    }
                    else -> {
                        // An unrecognised status hides the badge, and the action button stays
                        // hidden from the reset block.
                        tvOrderStatus.text = ""
                        tvOrderStatus.hide()
                    }
                }

                // The card block appears only for type 1; a null card id there shows "--".
                if(this@apply.type == 1) {
                    llCardInfo.show()
                    tvCardId.text = this@apply.userCardId?:"--"
                }else{
                    llCardInfo.hide()
                }

                // A tap on the whole row opens the order detail; it is separate from the action
                // and cancel buttons inside the row.
                clOrderItem.setDebouncedClick {
                    menuClickListener?.onViewDetail(this@apply)
                }
            }
        }
    }

    /**
     * Replaces any previously set listener; only one is held at a time.
     */
    fun setOnRecordMenuClickListener(listener: OnRecordMenuClickListener) {
        menuClickListener = listener
    }

    /**
     * Each callback receives the order model bound to the tapped row.
     */
    interface OnRecordMenuClickListener {

        fun onViewDetail(model: MyElectronicOrderDetailInfo)

        fun onRefundDetail(model: MyElectronicOrderDetailInfo)

        fun onApplyRefund(model: MyElectronicOrderDetailInfo)
    }
}
