/*
 * Shows the progress of a car wash order. initView injects the route argument, wires the click
 * handlers, starts a rotation animation and asks the view model to load the washing order.
 * initData collects the view model's state and writes each non-null state into the views. The
 * state's order list is kept so that tapping the license number can open a popup of those orders.
 * Picking an order, or confirming the finish dialog, is sent to the view model as a WashCarIntent.
 */
package lvcc.charge.cloud.autowash.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.databinding.ActivityWashCarProgressBinding
import lvcc.charge.cloud.autowash.dialog.MoreWashOrderPopWindow
import lvcc.charge.cloud.autowash.factory.WashDialogFactory
import lvcc.charge.cloud.autowash.viewmodel.WashCarProgressViewModel
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import unnamed.ClipboardHelper
import unnamed.WashCarIntent
import unnamed.WashingCarOrderInfo
import unnamed.WebUrlConfig
import unnamed.clickWithTrigger
import unnamed.fen2yuan
import unnamed.hide
import unnamed.isNotNullOrEmpty
import unnamed.show
import unnamed.startRotateAnimation
import unnamed.yuanToFen

@Route(path = "/autowash/activity/washingprogress")
class WashCarProgressActivity :
    BaseMvvmActivity<ActivityWashCarProgressBinding, WashCarProgressViewModel>({
        ActivityWashCarProgressBinding.inflate(it)
    }) {

    // Filled from the "frompage" route extra by the inject call in initView. It stays empty when
    // the extra is absent.
    @JvmField
    @Autowired(name = "frompage")
    var fromPage = ""

    // Null until the first state arrives.
    private var moreWashingOrderList: List<WashingCarOrderInfo>? = null

    fun initMoreWashOrderPopWindow() {
        //展示更多洗车订单列表
        val morePopupWindow = MoreWashOrderPopWindow(this)
        // Falls back to an empty list, so the popup still opens before any state has arrived.
        morePopupWindow.setItems(moreWashingOrderList ?: arrayListOf())
        // The popup gives back only the chosen order number. The view model resolves it to an
        // order.
        morePopupWindow.onItemClick = { orderNum ->
            mViewModel.handleIntent(WashCarIntent.SelectOrder(orderNum))
        }
        if (!morePopupWindow.isShowing()) {
            morePopupWindow.showPopupWindow()
        }
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            // Null states are skipped, so the views keep their last values.
            mViewModel.state.collect {
                it?.let {
                    moreWashingOrderList = it.orders
                    // The license number is shown only when there are at least two orders, for
                    // example two orders shows it and one or none hides it. Because its click
                    // opens the order popup, hiding it also removes the way to switch orders.
                    if ((moreWashingOrderList?.size ?: 0) > 1) {
                        mBinding.tvWashOrderLicenseNum.show()
                        mBinding.tvWashOrderLicenseNum.text = it.licenseNum
                    } else {
                        mBinding.tvWashOrderLicenseNum.hide()
                    }
                    // A null id leaves only the label. The copy button copies this whole text,
                    // label included.
                    mBinding.tvWashOrderNum.text = "订单号：${it.washOrderId ?: ""}"
                    mBinding.washTvPrePrice.text = it.washCarPrePrice.yuanToFen().fen2yuan()
                    mBinding.tvWashStationName.text = it.washingStationName
                    mBinding.washTvStartTime.text = it.washingStartTime
                    mBinding.washTvPreMoneyHint.text =
                        "已预扣${it.washCarPrePrice.yuanToFen()}元，结束后未使用金额原路退回"

                    if (it.maxWorkHint.isNotNullOrEmpty()) {
                        mBinding.tvMaxWorkHint.text = it.maxWorkHint
                        mBinding.tvMaxWorkHint.show()
                    } else {
                        mBinding.tvMaxWorkHint.hide()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before fromPage is read below, or the washing hint dialog never shows.
        ARouter.getInstance().inject(this)
        mBinding.linearNewGuide.clickWithTrigger {
            //打开洗车指南页面
            WebServiceProvider.openWebPage("新手引导", WebUrlConfig.getWashGuideUrl())
        }
        mBinding.washIvCopyOrderNum.clickWithTrigger {
            ClipboardHelper(this@WashCarProgressActivity).copyText(mBinding.tvWashOrderNum.text.toString())
            TipsToast.showTips("复制成功！")
        }
        mBinding.tvWashOrderLicenseNum.clickWithTrigger {
            initMoreWashOrderPopWindow()
        }
        mBinding.tvSettleAccounts.clickWithTrigger {
            WashDialogFactory.instance.showTipsDialog(
                this@WashCarProgressActivity, "确定要结束洗车吗？"
            ) {
                // Runs only after the user confirms the dialog.
                mViewModel.handleIntent(WashCarIntent.FinishOrder)
            }
        }
        mBinding.washIvRotation.startRotateAnimation()
        if (fromPage == "startWash") {
            WashDialogFactory.instance.showWashingHintDialog(this)
        }
        // Runs after the handlers are wired and starts the data that initData's collector shows.
        mViewModel.getWashingCarOrderInfo()
    }
}
