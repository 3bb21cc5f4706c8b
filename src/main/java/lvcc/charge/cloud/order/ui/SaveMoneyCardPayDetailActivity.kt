/*
 * Shows the payment detail of one save money card order. In initView, ARouter injects the order
 * and order number passed by the caller, one order number is chosen, and fetchPayDetail is called
 * with a loading callback. The detail LiveData observed in initData then fills in the amount, the
 * status text and icon, and the rows of an info list.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.order.adapter.SaveMoneyCardDetailInfoAdapter
import lvcc.charge.cloud.order.viewmodel.SaveMoneyCardPayDetailViewModel
import lvcc.charge.order.databinding.ActivitySaveMoneyCardPayDetailBinding
import unnamed.ColorUtils
import unnamed.show

@Route(path = "/order/activity/save_money_card_pay_detail")
class SaveMoneyCardPayDetailActivity: BaseMvvmActivity<ActivitySaveMoneyCardPayDetailBinding, SaveMoneyCardPayDetailViewModel>({ activityContext ->
    ActivitySaveMoneyCardPayDetailBinding.inflate(activityContext)
}) {
    // Filled by ARouter.inject in initView; stays null until then.
    @JvmField
    @Autowired(name = "key_save_money_card_order_info")
    var orderInfo: SaveMoneyCardOrderInfo? = null

    @JvmField
    @Autowired(name = "key_save_money_card_order_num")
    var orderNum: String? = null

    override fun initData() {
        super.initData()
        // A null emission leaves every view unchanged.
        mViewModel.detail.observe(this) {
            it?.apply {
                mBinding.tvAmount.text = it.amount

                // Status values 1 to 4 share the success text and icon, and 0 gets the in-progress
                // text. Any other value blanks the text but leaves the icon as it was before.
                when(it.status) {
                    1,2,3,4 -> {
                        mBinding.tvStatusName.text = ColorUtils.getString(CommonR.string.str_payment_success)
                        mBinding.ivStatusIcon.setImageResource(CommonR.mipmap.icon_refund_success)
                        mBinding.ivStatusIcon.show()
                    }
                    0 -> {
                        mBinding.tvStatusName.text = ColorUtils.getString(CommonR.string.str_payment_ing)
                        mBinding.ivStatusIcon.setImageResource(CommonR.mipmap.icon_refund_failed)
                        mBinding.ivStatusIcon.show()
                    }
                    else -> mBinding.tvStatusName.text = ""
                }

                // The rows are replaced on each emission rather than appended.
                mPayInfoAdapter.setData(it.infoRows)

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection must happen before orderNo is computed below, or both fields would still be
        // null.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.bg_color_f5f6f7)
            init()
        }

        mBinding.titleBar.setMiddleText(ColorUtils.getString(CommonR.string.recharge_order_detail_title))

        mBinding.rvPayInfo.setNestedScrollingEnabled(false)
        mBinding.rvPayInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvPayInfo.adapter = mPayInfoAdapter

        // orderNum wins when both are present, as when the order list passes both extras. If only
        // orderInfo is set, its orderNo is used. If neither is set, null is passed on.
        val orderNo = when {
            null != orderNum -> orderNum
            null != orderInfo -> orderInfo?.orderNo
            else -> null
        }
        // A true value shows the loading dialog and false hides it.
        mViewModel.fetchPayDetail(orderNo) {
            if(it) {
                this.showLoading()
            } else {
                this.hidingDialog()
            }
        }
    }

    private val mPayInfoAdapter by lazy { SaveMoneyCardDetailInfoAdapter() }
}
