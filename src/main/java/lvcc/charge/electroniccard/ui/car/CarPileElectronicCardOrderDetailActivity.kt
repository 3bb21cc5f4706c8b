/*
 * Shows the detail of one electronic charging card order. initView sets up the title, the row list
 * and the invoice click, using the order number or the whole order passed in. With a number it
 * asks the view model to load the order; with only the order object it writes that object into the
 * view model's order LiveData. initData observes that LiveData, and each non-null value redraws
 * the info rows, the price, the status label and the invoice entry. ARouter injection has to run
 * before initView reads the two injected fields.
 */
package lvcc.charge.electroniccard.ui.car

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import kotlin.jvm.JvmField

import lvcc.charge.cloud.common.model.ElectronicRefundOrderStatus
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.ElectronicOrderDetailInfoAdapter
import lvcc.charge.electroniccard.databinding.ActivityElectronicCardOrderDetailBinding
import lvcc.charge.electroniccard.viewmodel.ElectronicCardOrderDetailViewModel

import unnamed.NumberFormatUtils
import unnamed.RefundDetailInfo
import unnamed.SpanUtils
import unnamed.StringUtils
import unnamed.TimeUtils
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.invisible
import unnamed.isNotNullOrEmpty
import unnamed.setOnClickWithDelay

/**
 * 电子充电卡订单详情
 */
@Route(path = "/electric_card/activity/car_pile_refund_order_detail")
class CarPileElectronicCardOrderDetailActivity :
    BaseMvvmActivity<ActivityElectronicCardOrderDetailBinding, ElectronicCardOrderDetailViewModel>(
        ActivityElectronicCardOrderDetailBinding::inflate
    ) {

    /**
     * 电子充电卡详情
     */
    @Autowired(name = "electronic_card_refund_order_detail")
    @JvmField
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null

    /**
     * When orderNum is present, initView requests the order from the view model and ignores any
     * orderDetailInfo that was also passed.
     */
    @Autowired(name = "orderNum")
    @JvmField
    var orderNum: String? = null

    /**
     * One adapter instance, created on first use, is shared by the RecyclerView and the LiveData
     * observer that feeds it rows.
     */
    private val mOrderDetailInfoAdapter: ElectronicOrderDetailInfoAdapter by lazy {
        ElectronicOrderDetailInfoAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without this call, orderNum and orderDetailInfo stay null and the branch below always
        // shows the not-found toast.
        ARouter.getInstance().inject(this@CarPileElectronicCardOrderDetailActivity)
        ImmersionBar.with(this@CarPileElectronicCardOrderDetailActivity, false)
            .navigationBarColor(R.color.bg_color_f5f6f7)
            .init()
        mBinding.apply {
            titleBar.setMiddleText("订单详情")

            // 订单信息列表
            rvOrderInfo.apply {
                layoutManager = LinearLayoutManager(this@CarPileElectronicCardOrderDetailActivity)
                adapter = mOrderDetailInfoAdapter
            }

            linearOpenInvoice.setOnClickWithDelay {
                // The link carries the shown order's number and the fixed flag isItAChargingCard=1.
                val orderNumsLink =
                    "/subPackageB/pages/invoiceTitle/InvoiceInformation?orderNums=${mViewModel.orderDetailLiveData().value?.orderNum ?: orderNum}&isItAChargingCard=1"
                WebServiceProvider.openPage("", orderNumsLink)
            }

            // Precedence: a number that passes isNotNullOrEmpty wins; failing that, a passed order
            // object is shown directly; with neither, only a toast is shown and the page stays
            // empty.
            if (orderNum.isNotNullOrEmpty()) {
                mViewModel.requestOrderDetail(orderNum)
            } else if (orderDetailInfo == null) {
                TipsToast.showTips("未查询到该订单信息，请从充电卡订单入口查看", 2500)
            } else {
                // LiveData keeps this value, so the observer registered in initData still receives
                // it once the activity is active, even if it is registered afterwards.
                mViewModel.orderDetailLiveData().value = orderDetailInfo
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.orderDetailLiveData().observe(this) {
            // A null value leaves whatever the screen last showed.
            it ?: return@observe
            mOrderDetailInfoAdapter.setData(buildOrderInfoList(it))
            mBinding.tvOrderPrice.text = "${StringUtils.formatPrice(it.payPrice)}元"
            mBinding.tvOrderPrice.apply {
                // 小数点起的部分按相对字号显示
                text = SpanUtils.applyRelativeSize(text, IntRange(text.indexOf("."), text.length))
            }
            // Only the paid/settled, full-refund and partial-refund branches set the invoice
            // entry's visibility; every other status leaves it as it was.
            when (it.status) {
                ElectronicRefundOrderStatus.TYPE_UNPAID.type -> {
                    // 未付款
                    mBinding.tvOrderStatus.text = "未付款"
                    mBinding.tvOrderStatus.setTextColor(getColorValue(R.color.text_color_FF4040))
                }

                ElectronicRefundOrderStatus.TYPE_PAID.type, ElectronicRefundOrderStatus.TYPE_ALREADY_SETTLED.type -> {
                    // 已付款,已结算
                    mBinding.tvOrderStatus.text = "支付成功"
                    mBinding.tvOrderStatus.setTextColor(getColorValue(R.color.app_theme_text_color_30BF62))
                    mBinding.linearOpenInvoice.visibility =
                        if (mViewModel.isInvoiceAvailable()) View.VISIBLE else View.GONE
                }

                ElectronicRefundOrderStatus.TYPE_FULL_REFUND_ISSUED.type -> {
                    // 已全额退款
                    mBinding.tvOrderStatus.text = "已全额退款"
                    mBinding.tvOrderStatus.setTextColor(getColorValue(R.color.app_theme_text_color_30BF62))
                    mBinding.linearOpenInvoice.visibility =
                        if (mViewModel.isInvoiceAvailable()) View.VISIBLE else View.GONE
                }

                ElectronicRefundOrderStatus.TYPE_PARTIAL_REFUND.type -> {
                    // 已部分退款
                    mBinding.tvOrderStatus.text = "已部分退款"
                    mBinding.tvOrderStatus.setTextColor(getColorValue(R.color.line_color_FFAA00))
                    mBinding.linearOpenInvoice.visibility =
                        if (mViewModel.isInvoiceAvailable()) View.VISIBLE else View.GONE
                }

                ElectronicRefundOrderStatus.TYPE_REFUND_IN_PROGRESS.type -> {
                    // 退款中
                    mBinding.tvOrderStatus.text = "退款中"
                    mBinding.tvOrderStatus.setTextColor(getColorValue(R.color.app_protocol_text_color_3399FF))
                }

                ElectronicRefundOrderStatus.TYPE_REFUND_FAILED.type -> {
                    // 退款失败
                    mBinding.tvOrderStatus.text = "退款失败"
                    mBinding.tvOrderStatus.setTextColor(getColorValue(R.color.text_color_FF4040))
                }

                ElectronicRefundOrderStatus.TYPE_ALREADY_CHANCEL_REFUND_FAILED.type -> {
                    // 已取消退款
                    mBinding.tvOrderStatus.text = "已取消退款"
                    mBinding.tvOrderStatus.setTextColor(getColorValue(R.color.text_color_tint_909399))
                }

                else -> {
                    // For an unrecognised status the label is cleared and hidden instead of
                    // showing a wrong state.
                    mBinding.tvOrderStatus.text = ""
                    mBinding.tvOrderStatus.invisible()
                }
            }
        }
    }

    /**
     * 构造订单信息列表
     */
    private fun buildOrderInfoList(info: MyElectronicOrderDetailInfo): MutableList<RefundDetailInfo> {
        // Rows are added in display order: amounts first, then site, recipient, card type, time,
        // payment method and order number.
        val mOrderDetailInfoList = mutableListOf<RefundDetailInfo>()
        mOrderDetailInfoList.apply {
            add(RefundDetailInfo("支付金额", "${StringUtils.formatPrice(info.payPrice)}元"))
            // The face value row reads payPrice, the same field as the amount-paid row, so the two
            // always show the same figure.
            add(RefundDetailInfo("电子充电卡面值", "${StringUtils.formatPrice(info.payPrice)}元"))
            // The gift amount row appears only when NumberFormatUtils.isValidPrice accepts givePrice.
            if (NumberFormatUtils.isValidPrice(info.givePrice)) {
                add(RefundDetailInfo("赠送金额", "${StringUtils.formatPrice(info.givePrice)}元"))
            }
            add(RefundDetailInfo("购买站点", info.estateName))
            // Recipient rows appear only for orders of type 1, and each one only when its value
            // passes isNotNullOrEmpty.
            if (info.type == 1) {
                if (info.targetUserId.isNotNullOrEmpty()) {
                    add(RefundDetailInfo("到账用户ID", info.targetUserId))
                }
                if (info.userCardId.isNotNullOrEmpty()) {
                    add(RefundDetailInfo("到账电卡", info.userCardId))
                }
            }
            // A cardType of 0 shows electric bike; any other value, unknown ones included, shows
            // car.
            add(RefundDetailInfo("电子充电卡类型", if (info.cardType == 0) "电瓶车" else "汽车"))
            // With no payTime, the payment time row is left out rather than shown blank.
            info.payTime?.let {
                add(RefundDetailInfo("支付时间", TimeUtils.formatDateTime(it)))
            }
            add(RefundDetailInfo("支付方式", getPayTypeName(info.payWay)))
            add(RefundDetailInfo("订单编号", info.orderNum))
        }
        return mOrderDetailInfoList
    }

    /**
     * Maps a payWay code to its label, and many codes share the balance label. For example, 6
     * gives WeChat Pay, 12 and 23 give balance payment, and an unlisted code such as 13 gives the
     * unknown-method label.
     */
    private fun getPayTypeName(payType: Int): String {
        return when (payType) {
            1, 2, 3, 4, 9, 10, 11, 12 -> {
                "余额支付"
            }

            5 -> "月卡支付"
            6 -> "微信支付"
            7 -> "支付宝支付"
            14, 15, 17, 18, 23 -> "余额支付"
            30 -> "招行一网通支付"
            33 -> "农行掌银App支付"
            34 -> "京东支付"
            35 -> "电子充电卡支付"
            else -> "未知方式"
        }
    }
}
