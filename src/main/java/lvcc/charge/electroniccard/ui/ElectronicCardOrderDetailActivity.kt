/*
 * Shows the detail page for one electronic charging card order, reached through the router path
 * declared on the class. initView injects the route arguments, sets up the list and the invoice
 * button, then either asks the view model to load the order by number or pushes a passed-in order
 * object straight into its LiveData. initData observes that LiveData, and each non-null value
 * refills the detail list (via buildOrderInfoList), the price text and the status label and
 * colour. The invoice entry's visibility is only set for paid, settled and refunded states.
 */
package lvcc.charge.electroniccard.ui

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
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RefundDetailInfo
import unnamed.SpanUtils
import unnamed.StringUtils
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.invisible
import unnamed.setDebouncedClick

/**
 * 电子充电卡订单详情页面
 */
@Route(path = "/electric_card/activity/refund_order_detail")
class ElectronicCardOrderDetailActivity :
    BaseMvvmActivity<ActivityElectronicCardOrderDetailBinding, ElectronicCardOrderDetailViewModel>(
        ActivityElectronicCardOrderDetailBinding::inflate
    ) {

    /**
     * Route extra holding a ready-made order object; used only when orderNum is empty, and filled
     * only after ARouter.inject runs in initView.
     */
    @Autowired(name = "electronic_card_refund_order_detail")
    @JvmField
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null

    /**
     * Route extra with the order number; when non-empty it takes precedence and the order is
     * fetched through the view model instead of using orderDetailInfo.
     */
    @Autowired(name = "orderNum")
    @JvmField
    var orderNum: String? = null

    //订单详情适配器
    private val mOrderDetailInfoAdapter: ElectronicOrderDetailInfoAdapter by lazy {
        ElectronicOrderDetailInfoAdapter()
    }

    override fun initData() {
        super.initData()
        // Fires both for a fetched order and for the injected object assigned in initView; null
        // values are skipped, so the screen keeps its previous content.
        mViewModel.mOrderDetailInfo.observe(this) {
            it?.let { info ->
                //给订单详情适配器设置数据
                mOrderDetailInfoAdapter.setData(buildOrderInfoList(info))

                val viewBinding = mBinding
                viewBinding.tvOrderPrice.text = "${StringUtils.formatPrice(info.payPrice)}元"
                // Rebuilds the text with a size span running from the decimal point to the end,
                // e.g. "12.50元" has "." at index 2, so the range is 2..6 and the fraction and unit
                // are restyled.
                viewBinding.tvOrderPrice.text = SpanUtils.getSizeChangeString(
                    viewBinding.tvOrderPrice.text,
                    IntRange(
                        viewBinding.tvOrderPrice.text.indexOf("."),
                        viewBinding.tvOrderPrice.text.length
                    )
                )
                // Maps the order status to a label and colour. Only the paid or settled, full
                // refund and partial refund branches touch the invoice entry, and even then it is
                // shown only if the view model reports an invoice setting; other branches leave
                // its visibility as it was.
                when (info.status) {
                    ElectronicRefundOrderStatus.TYPE_UNPAID.type -> {
                        viewBinding.tvOrderStatus.text = "未付款"
                        viewBinding.tvOrderStatus.setTextColor(getColorValue(R.color.text_color_FF4040))
                    }
                    ElectronicRefundOrderStatus.TYPE_PAID.type, ElectronicRefundOrderStatus.TYPE_ALREADY_SETTLED.type -> {
                        viewBinding.tvOrderStatus.text = "支付成功"
                        viewBinding.tvOrderStatus.setTextColor(getColorValue(R.color.app_theme_text_color_30BF62))
                        viewBinding.linearOpenInvoice.visibility = if (mViewModel.hasInvoiceSetting()) View.VISIBLE else View.GONE
                    }
                    ElectronicRefundOrderStatus.TYPE_FULL_REFUND_ISSUED.type -> {
                        viewBinding.tvOrderStatus.text = "已全额退款"
                        viewBinding.tvOrderStatus.setTextColor(getColorValue(R.color.app_theme_text_color_30BF62))
                        viewBinding.linearOpenInvoice.visibility = if (mViewModel.hasInvoiceSetting()) View.VISIBLE else View.GONE
                    }
                    ElectronicRefundOrderStatus.TYPE_PARTIAL_REFUND.type -> {
                        viewBinding.tvOrderStatus.text = "已部分退款"
                        viewBinding.tvOrderStatus.setTextColor(getColorValue(R.color.line_color_FFAA00))
                        viewBinding.linearOpenInvoice.visibility = if (mViewModel.hasInvoiceSetting()) View.VISIBLE else View.GONE
                    }
                    ElectronicRefundOrderStatus.TYPE_REFUND_IN_PROGRESS.type -> {
                        viewBinding.tvOrderStatus.text = "退款中"
                        viewBinding.tvOrderStatus.setTextColor(getColorValue(R.color.app_protocol_text_color_3399FF))
                    }
                    ElectronicRefundOrderStatus.TYPE_REFUND_FAILED.type -> {
                        viewBinding.tvOrderStatus.text = "退款失败"
                        viewBinding.tvOrderStatus.setTextColor(getColorValue(R.color.text_color_FF4040))
                    }
                    ElectronicRefundOrderStatus.TYPE_ALREADY_CHANCEL_REFUND_FAILED.type -> {
                        viewBinding.tvOrderStatus.text = "已取消退款"
                        viewBinding.tvOrderStatus.setTextColor(getColorValue(R.color.text_color_tint_909399))
                    }
                    else -> {
                        // Any status not listed clears the label and hides it while keeping its
                        // layout space.
                        viewBinding.tvOrderStatus.text = ""
                        viewBinding.tvOrderStatus.invisible()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //注入路由参数
        ARouter.getInstance().inject(this)
        //设置沉浸式状态栏
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.bg_color_f5f6f7)
        }.init()
        val viewBinding = mBinding
        viewBinding.titleBar.setMiddleText("订单详情")
        //设置订单详情列表
        viewBinding.rvOrderInfo.run {
            layoutManager = LinearLayoutManager(this@ElectronicCardOrderDetailActivity)
            adapter = mOrderDetailInfoAdapter
        }
        viewBinding.linearOpenInvoice.setDebouncedClick {
            // Prefers the order number of the loaded order and falls back to the route extra when
            // nothing has loaded yet.
            val url = "/subPackageB/pages/invoiceTitle/InvoiceInformation?orderNums=${mViewModel.mOrderDetailInfo.value?.orderNum ?: orderNum}&isItAChargingCard=1"
            WebServiceProvider.openWebWithData("", url)
        }

        // With neither an order number nor an order object, nothing is loaded and only an error
        // tip is shown for 2500.
        if (StringUtils2.isNotEmpty(orderNum)) {
            //通过充电卡订单编号获取订单详情
            mViewModel.getOrderDetailInfo(orderNum)
        } else {
            if (orderDetailInfo != null) {
                //带着订单详情直接去加载
                mViewModel.mOrderDetailInfo.value = orderDetailInfo
            } else {
                TipsToast.showErrorTips(toastContent = "未查询到该订单信息，请从充电卡订单入口查看", 2500)
            }
        }
    }

    /**
     * Builds the label/value rows in display order. Optional rows (gift amount, target user,
     * target card, pay time) are left out instead of being shown empty.
     */
    private fun buildOrderInfoList(orderDetailInfo: MyElectronicOrderDetailInfo): MutableList<RefundDetailInfo> = mutableListOf<RefundDetailInfo>().apply {
        add(RefundDetailInfo("支付金额", "${StringUtils.formatAmount(orderDetailInfo.payPrice)}元"))
        // The face value row is formatted from payPrice, the same field as the payment row above.
        add(RefundDetailInfo("电子充电卡面值", "${StringUtils.formatAmount(orderDetailInfo.payPrice)}元"))
        // A givePrice that cannot be parsed counts as 0.0, so the gift row appears only for a
        // positive numeric amount, e.g. "5" adds it while "" or "abc" do not.
        if ((orderDetailInfo.givePrice.toDoubleOrNull() ?: 0.0) > 0) {
            add(RefundDetailInfo("赠送金额", "${StringUtils.formatAmount(orderDetailInfo.givePrice)}元"))
        }
        // Recipient rows are added only for type 1, and each one only when its value is non-empty.
        if (orderDetailInfo.type == 1) {
            if (StringUtils2.isNotEmpty(orderDetailInfo.targetUserId)) add(RefundDetailInfo("到账用户ID", orderDetailInfo.targetUserId))
            if (StringUtils2.isNotEmpty(orderDetailInfo.userCardId)) add(RefundDetailInfo("到账电卡", orderDetailInfo.userCardId))
        }
        add(RefundDetailInfo("购买站点", orderDetailInfo.estateName))
        // cardType 0 gets the first label; every other value, including unknown ones, gets the
        // second.
        val cardType = RefundDetailInfo("电子充电卡类型", if (orderDetailInfo.cardType == 0) "电瓶车" else "汽车")
        add(cardType)
        // payTime is nullable; an unpaid order without a time simply has no pay time row.
        orderDetailInfo.payTime?.let {
            add(RefundDetailInfo("支付时间", TimeUtils.formatTime(it)))
        }
        add(RefundDetailInfo("支付方式", getPayTypeName(orderDetailInfo.payWay)))
        add(RefundDetailInfo("订单编号", orderDetailInfo.orderNum))
    }

    /**
     *  根据充电卡支付方式的code 返回对应的名称
     */
    private fun getPayTypeName(payType: Int): String {
        // Several numeric codes share the balance label; any code not matched here falls through
        // to the unknown-method label below.
        when (payType) {
            7 -> return "支付宝支付"
            6 -> return "微信支付"
            30 -> return "招行一网通支付"
            5 -> return "月卡支付"
            1, 2, 3, 4, 9, 10, 11, 12, 14, 15, 17, 18, 23 -> return "余额支付"
            35 -> return "电子充电卡支付"
            33 -> return "农行掌银App支付"
            34 -> return "京东支付"
        }
        return "未知方式"
    }
}
