/*
 * Shows a refund request form for a save-money card order and submits it through
 * SaveMoneyCardRefundRequestViewModel. initView injects the routed orderInfo, sets up the detail
 * list, the reason picker and the buttons, then asks the view model for refund page data by order
 * number. The observers in initData turn refundInfo into detail rows and the refundable amount
 * text, and react to submitSuccess by showing a toast, posting a list refresh event and closing.
 * selectReasonItem is the state shared by the reason dialog and the submit check.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.SaveMoneyCardOrderInfo
import lvcc.charge.cloud.common.model.event.UpdateSaveMoneyOrderListEvent
import lvcc.charge.cloud.framework.R.color
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.adapter.SaveMoneyCardDetailInfoAdapter
import lvcc.charge.cloud.order.pop.OrderDialogFactory
import lvcc.charge.cloud.order.viewmodel.SaveMoneyCardRefundRequestViewModel
import lvcc.charge.order.databinding.ActivitySaveMoneyCardRefundRequestBinding
import unnamed.ColorUtils
import org.greenrobot.eventbus.EventBus
import unnamed.NumberFormatUtils
import unnamed.RefundDetailItem
import unnamed.RefundReason
import unnamed.setDebouncedClick

@Route(path = "/order/activity/save_money_card_refund_request")
class SaveMoneyCardRefundRequestActivity :
    BaseMvvmActivity<ActivitySaveMoneyCardRefundRequestBinding, SaveMoneyCardRefundRequestViewModel>(
        ActivitySaveMoneyCardRefundRequestBinding::inflate
    ) {
    @JvmField
    @Autowired(name = "key_save_money_card_refund_order_info")
    var orderInfo: SaveMoneyCardOrderInfo? = null
    /**
     * Set only by the reason dialog callback. While it is null, verifyAndSubmit refuses to submit
     * and the dialog is opened with -1 as the preselected id.
     */
    var selectReasonItem: RefundReason? = null

    private val mRefundInfoAdapter by lazy { SaveMoneyCardDetailInfoAdapter()}

    override fun initData() {
        super.initData()

        mViewModel.refundInfo.observe(this) {
            if (it == null) return@observe
            mBinding.run {
                // A null benefitItems becomes an empty list. A missing name becomes an empty key
                // and a missing description becomes "--". For example, two benefits yield four
                // rows: the two benefits, then the total used and the refund way.
                val refundInfoItems = it.benefitItems?.map {
                    RefundDetailItem(
                        key = it.benefitName ?: "",
                        value = it.usageDescription ?: "--"
                    )
                }.orEmpty().toMutableList()

                refundInfoItems += RefundDetailItem(
                    key = ColorUtils.getString(R.string.str_total_amount_used),
                    value = "${NumberFormatUtils.format(it.totalUsedAmount)}元"
                )

                // A refundWay of 0 or 1 maps to its own fixed label, and any other value gets the
                // fallback label.
                refundInfoItems += RefundDetailItem(
                    key = ColorUtils.getString(R.string.str_refund_address),
                    value = when(it.refundWay) {
                        0 -> "原路退回"
                        1 -> "线下退款"
                        else -> "其他方式"
                    }
                )

                mRefundInfoAdapter.setData(refundInfoItems)

                // This text is only for display. The amount submitted comes from
                // mViewModel.getRefundableAmount().
                tvCanRefundPriceValue.text = NumberFormatUtils.format(it.refundableAmount)
            }

        }

        mViewModel.submitSuccess.observe(this) {
            // Comparing to true treats both null and false as no success.
            if (it == true) {
                TipsToast.showSuccessTips(ColorUtils.getString(R.string.str_refund_success))
                // Subscribers to this event can reload the order list before this screen closes.
                EventBus.getDefault()
                    .post(UpdateSaveMoneyOrderListEvent(isRefresh = true))
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before fetchRefundPageInfo below, which reads orderInfo.
        ARouter.getInstance().inject(this)

        ImmersionBar.with(this, false)
            .navigationBarColor(color.bg_color_f5f6f7)
            .init()

        mBinding.run {
            rvRefundRequestInfo.run {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@SaveMoneyCardRefundRequestActivity)
                adapter = mRefundInfoAdapter
            }

            tvRefundReasonValue.setDebouncedClick {
                OrderDialogFactory.showRefundReasonDialog(
                    context = this@SaveMoneyCardRefundRequestActivity,
                    selectReasonId = selectReasonItem?.id ?: -1,
                    refundReasons = mViewModel.getRefundReasonList()
                ) {
                    selectReasonItem = it
                    tvRefundReasonValue.text = it.reason
                }
            }

            // The 2000 ms debounce, together with disabling the button during loading, limits
            // repeated submissions.
            tvActionConfirm.setDebouncedClick(2000L) {
                verifyAndSubmit()
            }

            tvActionGiveUp.setDebouncedClick {
                finish()
            }
        }

        // The view model reports loading through this callback, which shows or hides the loading
        // dialog.
        mViewModel.fetchRefundPageInfo(orderInfo?.orderNo) { isLoading ->
            if (isLoading) showLoading() else hidingDialog()
        }
    }

    private fun verifyAndSubmit() {
        if (selectReasonItem == null) {
            TipsToast.showWarningTips(ColorUtils.getString(R.string.str_refund_reason_hint))
            return
        }

        mViewModel.submitRefundRequest(
            orderInfo?.orderNo,
            selectReasonItem?.id,
            mViewModel.getRefundableAmount()
        ) { isLoading ->
            if (isLoading) {
                showLoading(ColorUtils.getString(R.string.str_processing), false)
                // The button stays disabled until the callback reports that loading has finished.
                mBinding.tvActionConfirm.isEnabled = false
            } else {
                hidingDialog()
                mBinding.tvActionConfirm.isEnabled = true
            }
        }
    }
}
