/*
 * Shows one recharge or payment order, looked up by its order number, as an amount headline, a
 * status line and a list of label/value rows. initView injects the routed order number, attaches
 * the list adapter and the feedback link, then observes the view model's orderDetail before asking
 * it to load that order. Each emitted bean sets the header through getPayText and setStateText and
 * rebuilds the rows through getDetailInfo, which uses payWayObj for the payment method. A separate
 * config load decides whether the feedback area is shown.
 */
package lvcc.charge.cloud.order.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.SpanUtils
import unnamed.StringUtils2
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.getStringResource
import unnamed.setOnClickWithDelay
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.RechargeOrderDetailInfo
import lvcc.charge.cloud.common.model.RechargeOrderListBean
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.order.adapter.RechargeOrderDetailAdapter
import lvcc.charge.cloud.order.viewmodel.RechargeOrderRecordViewModel
import lvcc.charge.order.databinding.ActivityRechargeOrderDetailBinding

@Route(path = "/order/activity/recharge_order_detail")
class RechargeOrderDetailActivity :
    BaseMvvmActivity<ActivityRechargeOrderDetailBinding, RechargeOrderRecordViewModel>(
        ActivityRechargeOrderDetailBinding::inflate
    ) {
    /**
     * Filled from the route extra "orderNum" by the inject call in initView and empty before that;
     * both the detail request and the feedback link read it.
     */
    @Autowired(name = "orderNum")
    @JvmField
    var orderNum: String = ""

    /**
     * Lazy, so the instance attached to the list in initView is the same one getDetailInfo later
     * fills.
     */
    private val rechargeOrderDetailAdapter by lazy { RechargeOrderDetailAdapter() }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the load request and before any feedback click, otherwise both would use
        // the empty default order number.
        ARouter.getInstance().inject(this)
        mBinding.rvDetail.layoutManager = LinearLayoutManager(this)
        mBinding.rvDetail.adapter = rechargeOrderDetailAdapter
        mBinding.tvPageFeedBack.setOnClickWithDelay {
            val deviceType = ChargePileServiceProvider.businessType()
            // Passes the order number and the current business type as query parameters, with
            // feedbackType fixed at 2.
            WebServiceProvider.openWebPage("", "/subPackageF/pages/userFeedback/index?orderNum=" + orderNum + "&feedbackType=2&deviceType=$deviceType")
        }
        // Header views change only for a non-null bean, but the rows are rebuilt on every
        // emission, so a null result shows labels without values.
        mViewModel.orderDetail.observe(this) { bean ->
            bean?.let {
                val payPrice = it.payPrice
                // A null payPrice is formatted from "0.0", giving two decimals.
                mBinding.tvRechargeAmount.text = StringUtils2.formatDecimal(payPrice?.toString() ?: "0.0", 2)
                val dotPos = mBinding.tvRechargeAmount.text.indexOf(".")
                // For "12.50" dotPos is 2, so the smaller size applies from ".50" onward; text
                // without a dot stays unstyled.
                if (dotPos != -1) {
                    // Style the decimal part of the amount
                    mBinding.tvRechargeAmount.text = SpanUtils.relativeSizeSpan(
                        mBinding.tvRechargeAmount.text,
                        IntRange(dotPos, mBinding.tvRechargeAmount.text.length)
                    )
                }
                // The same prefix word is reused by the section title and the state line.
                val rechargeTi = getPayText(it.type)
                mBinding.tvInfoTi.text = rechargeTi + getString(R.string.recharge_order_detail_info)
                setStateText(it, rechargeTi)
            }
            getDetailInfo(bean)
        }
        // The callback lets the view model switch the activity's loading indicator.
        mViewModel.rechargeOrderDetail(orderNum) { this.loading(it) }
        // The feedback row shows only when the config callback reports true.
        mViewModel.loadUserFeedBackConfig { feedBackShow ->
            mBinding.llFeedBackRoot.isVisible = feedBackShow
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setStateText(orderBean: RechargeOrderListBean?, rechargeTi: String) {
        // Status 1 is failed in red and 2 is succeeded in green, both prefixed; 3 is refunded
        // without a prefix; null or any other value reads as unpaid.
        when (orderBean?.status) {
            1 -> {
                mBinding.tvRechargeState.text = rechargeTi + getStringResource(R.string.recharge_order_state_fail)
                mBinding.tvRechargeState.setTextColor(getColorValue(R.color.color_FF4040))
            }
            2 -> {
                mBinding.tvRechargeState.text = rechargeTi + getStringResource(R.string.recharge_order_state_success)
                mBinding.tvRechargeState.setTextColor(getColorValue(R.color.color_30bf62))
            }
            3 -> {
                mBinding.tvRechargeState.text = getStringResource(R.string.recharge_order_state_refunded)
                mBinding.tvRechargeState.setTextColor(getColorValue(FrameworkR.color.text_color_tint_909499))
            }
            else -> {
                mBinding.tvRechargeState.text =
                    getStringResource(R.string.recharge_order_state_un_pay)
                mBinding.tvRechargeState.setTextColor(getColorValue(FrameworkR.color.text_color_303133))
            }
        }
    }

    /**
     * Types 1 and 2 use the recharge wording; null or any other type uses the pay wording.
     */
    private fun getPayText(type: Int?) = if (type == 1 || type == 2) {
        getStringResource(R.string.recharge_order_recharge)
    } else {
        getStringResource(R.string.recharge_order_pay)
    }

    private fun getDetailInfo(orderBean: RechargeOrderListBean?) {
        val orderInfo = mutableListOf<RechargeOrderDetailInfo>()
        orderBean?.let {
            // The amount colour follows the status like setStateText does, except that refunded
            // (3) falls back to the default dark text here.
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_pay_amount), StringUtils2.formatAmount("${it.payPrice}") + getString(R.string.recharge_order_detail_rmb),
                when (it.status) {
                    1 -> getColorValue(R.color.color_FF4040)
                    2 -> getColorValue(R.color.color_30bf62)
                    else -> getColorValue(FrameworkR.color.text_color_303133)
                }
            ))
            // The given amount is orderPrice minus payPrice, with nulls counted as zero;
            // orderPrice 120.0 and payPrice 100.0 give 20.0.
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_give_amount), StringUtils2.formatAmount("${
                (it.orderPrice ?: 0.0) - (it.payPrice ?: 0.0)}") + getString(R.string.recharge_order_detail_rmb)))
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_pay_type), payWayObj(it.payWay)))
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_in_time), TimeUtils.formatLongTime(it.inTime, "yyyy-MM-dd HH:mm:ss")))
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_order_no), it.orderNum))
            // Only type 2 orders add three rows: paying user, credited account user and card id.
            if (it.type == 2) {
                orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_pay_userid), it.userId))
                orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_account_userid), it.targetUserId))
                orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_user_card_id), it.userCardId))
            }
        } ?: {
            // Runs only when the bean is null and adds five label-only rows, matching the first
            // five rows of the filled case.
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_pay_amount)))
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_give_amount)))
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_pay_type)))
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_in_time)))
            orderInfo.add(RechargeOrderDetailInfo(getStringResource(R.string.recharge_order_detail_order_no)))
        }.invoke()
        // Replaces the adapter's data with the list built above.
        rechargeOrderDetailAdapter.setData(orderInfo)
    }

    /** Maps a pay way code to its display name. */
    private fun payWayObj(payWay: Int?) = when (payWay) {
        // Codes not matched below, including null, fall through to the remit service balance text.
        7 -> getStringResource(R.string.pay_way_alipay)
        4 -> getStringResource(R.string.pay_way_balance)
        5 -> getStringResource(R.string.pay_way_month_card)
        16 -> getStringResource(R.string.pay_way_yi)
        6 -> getStringResource(R.string.pay_way_wx)
        20 -> getStringResource(R.string.pay_way_remit_pay)
        19 -> getStringResource(R.string.pay_way_icbc)
        else ->
            getStringResource(R.string.pay_way_remit_service_balance)
    }
}
