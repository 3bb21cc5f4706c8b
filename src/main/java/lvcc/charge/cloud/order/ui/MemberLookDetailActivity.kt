/*
 * Shows one membership order's payment details: a status icon and label, the price and a list of
 * detail rows. The route passes orderInfoJson, which initView injects and hands to the view
 * model's loadDetail. initData observes detailLiveData and redraws the views from each emitted
 * detail. Injection has to run before loadDetail, because until then orderInfoJson still holds its
 * default.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.PayStatus
import lvcc.charge.cloud.order.adapter.MemberRefundInfoAdapter
import lvcc.charge.cloud.order.viewmodel.MemberShipDetailViewModel
import lvcc.charge.order.databinding.ActivityMemberRefundDetailBinding
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/order/activity/charge_member_detail")
class MemberLookDetailActivity : BaseMemberDetailActivity() {

    /**
     * Set from the intent extra of the same name, and stays empty when that extra is absent.
     */
    @Autowired(name = "orderInfoJson")
    @JvmField
    var orderInfoJson: String = ""


    private val refundInfoAdapter: MemberRefundInfoAdapter by lazy {
        MemberRefundInfoAdapter()
    }

    private val mViewModel by viewModels<MemberShipDetailViewModel>()

    override fun initData() {
        super.initData()
        mViewModel.detailLiveData.observe(this) {
            mBinding.apply {
                // UNKNOWN reuses the not-paid icon but reads as updating. Any other status leaves
                // the icon and label as they were.
                when (it.payStatus) {
                    PayStatus.UNPAID -> {
                        ivRefundStatusIcon.setImageResource(R.mipmap.icon_member_not_pay)
                        tvRefundStatusName.text = "未支付"
                    }
                    PayStatus.PAY_SUCCESS -> {
                        ivRefundStatusIcon.setImageResource(R.mipmap.icon_member_pay_success)
                        tvRefundStatusName.text = "支付成功"
                    }
                    PayStatus.UNKNOWN -> {
                        ivRefundStatusIcon.setImageResource(R.mipmap.icon_member_not_pay)
                        tvRefundStatusName.text = "更新中"
                    }
                    else -> {
                    }
                }
                tvRefundPrice.text = it.price
                // Rows come from detailMap each time a detail is emitted.
                refundInfoAdapter.addAll(it.detailMap)
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Needs the value injected on the line above. Swapping the two lines would load with the
        // field's default instead.
        mViewModel.loadDetail(orderInfoJson)
        mBinding.tvRefundInfo.text = "支付信息"
        mBinding.titleBar.setMiddleText("查看详情")
        mBinding.rvRefundInfo.apply {
            // With nested scrolling off, the list does not pass nested scroll events to a
            // scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@MemberLookDetailActivity)
            adapter = refundInfoAdapter
        }
    }

}
