/*
 * Shows the status, amount and line items of a member refund for the order whose id arrives
 * through ARouter. initView injects orderId, sets up the list and asks MemberRefundDetailViewModel
 * for the detail. initData observes refundDetail, maps each PayStatus to an icon and label, and
 * then fills the price and the adapter. While the status is REFUND_ING the observer asks for the
 * detail again, so the same observer handles both the first result and the repeat.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.PayStatus
import lvcc.charge.cloud.order.adapter.MemberRefundInfoAdapter
import lvcc.charge.cloud.order.viewmodel.MemberRefundDetailViewModel

@Route(path = "/order/activity/charge_member_refund_detail")
class MemberRefundDetailActivity : BaseMemberDetailActivity() {

    /**
     * Filled from the intent extra "orderId" by ARouter.inject in initView. If the extra is
     * missing it stays empty, and that empty value is what gets sent to fetchRefundDetail.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String = ""

    private val refundInfoAdapter: MemberRefundInfoAdapter by lazy { MemberRefundInfoAdapter() }
    /**
     * Counts REFUND_ING results, starting at 1 and checked against 3 after the increment, so only
     * the first in-progress result fetches again: 1 becomes 2 and fetches, 2 becomes 3 and stops.
     * A refund still pending on the second reply stays shown as in progress.
     */
    private var requestCount = 1

    private val mViewModel: MemberRefundDetailViewModel by viewModels()

    override fun initData() {
        super.initData()
        mViewModel.refundDetail.observe(this) {
            // Statuses not listed here fall into the empty else branch, which leaves the icon and
            // label unchanged while the price and list below are still updated.
            when(it.payStatus) {
                PayStatus.REFUND_FAIL -> {
                    mBinding.ivRefundStatusIcon.setImageResource(R.mipmap.icon_member_refund_fail)
                    mBinding.tvRefundStatusName.text = "退款失败"
                }

                PayStatus.REFUND_SUCCESS -> {
                    mBinding.ivRefundStatusIcon.setImageResource(R.mipmap.icon_refund_success)
                    mBinding.tvRefundStatusName.text = "退款成功"
                }

                PayStatus.REFUND_ING -> {
                    // REFUND_ING reuses the success icon, so only the label tells it apart from a
                    // finished refund.
                    mBinding.ivRefundStatusIcon.setImageResource(R.mipmap.icon_refund_success)
                    mBinding.tvRefundStatusName.text = "退款中"
                    // Refund still in progress: query the detail again after a short delay, limited by requestCount
                    requestCount++
                    if (requestCount < 3) {
                        lifecycleScope.launch {
                            // The wait runs in lifecycleScope, so the repeat fetch is cancelled if
                            // the activity is destroyed first.
                            delay(200)
                            mViewModel.fetchRefundDetail(orderId)
                        }
                    }
                }

                PayStatus.PAY_SUCCESS -> {
                    mBinding.ivRefundStatusIcon.setImageResource(R.mipmap.icon_member_pay_success)
                    mBinding.tvRefundStatusName.text = "支付成功"
                }

                PayStatus.UNPAID -> {
                    mBinding.ivRefundStatusIcon.setImageResource(R.mipmap.icon_member_not_pay)
                    mBinding.tvRefundStatusName.text = "未支付"
                }

                PayStatus.UNKNOWN -> {
                    mBinding.ivRefundStatusIcon.setImageResource(R.mipmap.icon_member_not_pay)
                    mBinding.tvRefundStatusName.text = "更新中"
                }

                else -> {
                }
            }
            mBinding.tvRefundPrice.text = it.price
            refundInfoAdapter.setData(it.detailMap)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection has to run before the fetch on the next line; otherwise orderId still holds
        // its empty default.
        ARouter.getInstance().inject(this)
        mViewModel.fetchRefundDetail(orderId)
        mBinding.titleBar.setMiddleText("退款详情")
        mBinding.rvRefundInfo.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@MemberRefundDetailActivity)
            adapter = refundInfoAdapter
        }
    }

}
