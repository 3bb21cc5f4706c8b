/*
 * Shows the refund screen for a charge membership order. After the orderId extra is injected, it
 * asks the view model for refund info and copies each pageInfo emission into the value fields. The
 * user picks a reason in a dialog, then submits. Both view-model requests report a flag that shows
 * or hides the loading indicator.
 */
package lvcc.charge.cloud.order.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.MemberShipKey
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.order.pop.OrderDialogFactory
import lvcc.charge.cloud.order.viewmodel.ApplyRefundMemberViewModel
import lvcc.charge.order.databinding.ActivityChargeMemberAcceptRefundBinding
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.RefundReason
import unnamed.setDebouncedClick

@Route(path = "/order/activity/charge_member_apply_refund")
class ChargeMemberApplyRefundActivity :
    BaseMvvmActivity<ActivityChargeMemberAcceptRefundBinding, ApplyRefundMemberViewModel>(
        ActivityChargeMemberAcceptRefundBinding::inflate
    ) {

    /**
     * Filled from the intent extra of the same name during injection in initView; stays empty when
     * no extra is passed.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId = ""

    /**
     * Null until a reason is picked; its id marks the preselected entry when the dialog reopens.
     */
    private var selectReasonItem: RefundReason? = null

    override fun initData() {
        super.initData()
        mViewModel.pageInfo.observe(this) {
            mBinding.tvDiscountUseValue.text = it?.discountUsePrice
            mBinding.tvSafeChargeUsePriceValue.text = it?.insuranceUsePrice
            mBinding.tvSocUsePriceValue.text = it?.scoreUsePrice
            mBinding.tvRefundAddressValue.text = it?.refundAddress
            // The amount is shown with the yuan suffix appended.
            mBinding.tvCanRefundPriceValue2.text = "${it?.refundMoney}元"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before fetchRefundInfo below, since that call reads orderId.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .init()
        with(mBinding) {
            tvRefundReasonValue.setDebouncedClick {
                OrderDialogFactory.createRefundDialog(
                    activity = this@ChargeMemberApplyRefundActivity,
                    checkReason = selectReasonItem?.id ?: -1,
                    onClickCallBack = {
                        selectReasonItem = it
                        tvRefundReasonValue.text = it.reason
                    },
                )
            }
            tvActionGiveUp.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(MemberShipKey.KEY_1346C0002.key)
                finish()
            }
            tvActionConfirm.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(MemberShipKey.KEY_1346C0001.key)
                val refundReasonValueText = tvRefundReasonValue.text
                // The shown reason text is the only check that a reason was picked; if it is
                // empty, a tip is shown and no request is sent.
                if (refundReasonValueText.isNullOrEmpty()) {
                    TipsToast.showTips("请选择退款原因")
                    return@setDebouncedClick
                }
                val refundReason = tvRefundReasonValue.text.toString()
                // The amount comes from the view model, not from the text shown in
                // tvCanRefundPriceValue2.
                val refundPrice = mViewModel.refundMoney

                mViewModel.applyChargeMemberRefund(
                    orderNum = orderId,
                    refundReason = refundReason,
                    refundAmount = refundPrice,
                ) {
                    // True shows the loading indicator, false hides it.
                    if (it) {
                        showLoading()
                    } else {
                        hidingDialog()
                    }
                }
            }
            // The result reaches the screen through pageInfo, which is observed in initData.
            mViewModel.fetchRefundInfo(orderId) {
                if (it) {
                    showLoading()
                } else {
                    hidingDialog()
                }
            }
        }
    }

}
