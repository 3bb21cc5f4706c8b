/*
 * Shows the refund details for one electronic card order, which the router hands in as a
 * serializable extra. initView injects that order, passes it to the view model, wires the two
 * lists and the single action button, and then asks the view model to load the refund detail by
 * order number while a loading dialog toggles. initData observes the view model's refundInfo, and
 * each non-null value picks which panels, texts and buttons appear from the refund status and
 * refund type. The action button reads the same state again at click time and leads to the order
 * detail, an offline refund request or the buy screen. Event bus traffic closes the screen after a
 * card purchase, and onDestroy posts the order back out.
 */
package lvcc.charge.electroniccard.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.JvmField
import lvcc.charge.cloud.chargepile.dialog.PreviewPicDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardOrderListKey
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.ElectronicCardRefundStatus
import lvcc.charge.cloud.common.model.ElectronicCardRefundType
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.model.event.UpdateElectronicCardOrderListPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.electroniccard.adapter.RefundDetailInfoAdapter
import lvcc.charge.electroniccard.adapter.RefundDetailProgressAdapter
import lvcc.charge.electroniccard.databinding.ActivityRefundDetailBinding
import lvcc.charge.electroniccard.viewmodel.RefundDetailViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.EventBus
import unnamed.RefundDetailInfo
import unnamed.ScreenUtils
import unnamed.StringChecker
import unnamed.StringUtils2
import unnamed.applyStyle
import unnamed.debouncedClickListener
import unnamed.getColorValue
import unnamed.hide
import unnamed.setDrawable
import unnamed.show

/**
 * 电子卡 - 详情 -退款详情
 */
@Route(path = "/electric_card/activity/refund_detail")
class CardRefundDetailsActivity :
    BaseMvvmActivity<ActivityRefundDetailBinding, RefundDetailViewModel>(ActivityRefundDetailBinding::inflate) {

    /**
     * 卡信息数据
     */
    @JvmField
    @Autowired(name = "electronic_card_refund_order_detail")
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null

    /**
     * Filled from the view model on every non-null refundInfo emission and handed to the info
     * adapter at the end of the observer, so it stays null until the first load succeeds.
     */
    private var refundDetailInfoList: List<RefundDetailInfo>? = null

    /**
     *  退款凭证查看弹窗
     */
    var refundVoucherSelectDialog: PreviewPicDialog? = null

    /**
     * 详情适配器
     */
    private val mRefundDetailInfoAdapter: RefundDetailInfoAdapter by lazy {
        // Built lazily on first use in initView.
        RefundDetailInfoAdapter().apply {
            // Image taps reuse one preview dialog, which is created on the first tap, so later
            // taps update the same dialog instead of stacking new ones.
            setImageClickListener { imgList, i ->
                if (refundVoucherSelectDialog == null) {
                    refundVoucherSelectDialog = PreviewPicDialog(this@CardRefundDetailsActivity)
                }

                refundVoucherSelectDialog?.also {
                    this@CardRefundDetailsActivity.run {
                        // A null list becomes an empty preview, and i is the tapped position, used
                        // as the starting page.
                        it.setImageUrls(imgList.orEmpty())
                        it.setCurrentPage(i)
                        // Showing a dialog on a finishing activity fails for lack of a valid
                        // window, so the dialog is shown only while the activity is alive and when
                        // it is not already visible.
                        if (!isFinishing) {
                            if (!it.isShowing) {
                                it.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 进度条适配器
     */
    private val mRefundDetailProgressAdapter: RefundDetailProgressAdapter by lazy {
        RefundDetailProgressAdapter().apply {
            // A null or empty number only shows a toast; any other value goes to
            // StringUtils2.callPhone.
            setPhoneCallListener {
                if (it.isNullOrEmpty()) {
                    TipsToast.showTip("无效的电话号码")
                    return@setPhoneCallListener
                }
                StringUtils2.callPhone(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The router injection below fills orderDetailInfo from the intent. It must run before the
        // field is copied into the view model and before the load at the end of this method, or
        // both would see null.
        super.initView(savedInstanceState)
        //路由
        ARouter.getInstance().inject(this)

        //对状态栏需要的效果进行设置
        ImmersionBar.with(this, false).apply {
            navigationBarColor(lvcc.charge.cloud.framework.R.color.bg_color_f5f6f7)
            // Content is not fitted to the system windows, so the title bar below is pushed down
            // by the status bar height itself.
            fitsSystemWindows(false)
            init()
        }

        //设置页面数据
        mViewModel.orderDetailInfo = orderDetailInfo

        mBinding.let {
            it.titleBar.setAllBackground(0)
            it.titleBar.applyStyle(top = ScreenUtils.getStatusBarHeight())

            // Both lists scroll vertically with their own adapters.
            it.rvRefundInfo.layoutManager = LinearLayoutManager(this)
            it.rvRefundInfo.adapter = mRefundDetailInfoAdapter

            it.rvRefundProgress.layoutManager = LinearLayoutManager(this)
            it.rvRefundProgress.adapter = mRefundDetailProgressAdapter

            // One button with several meanings: the label set in the observer and the branches
            // here must stay in step.
            it.tvActionRepurchaseCard.debouncedClickListener {
                // Fail code 1 wins over every status. It reopens the order detail and closes this
                // screen. If orderDetailInfo is null, nothing opens, but the handler still
                // returns.
                val refundFailCode = mViewModel.getRefundFailCode()
                if (refundFailCode == 1) {
                    orderDetailInfo?.run {
                        ElectronicCardServiceProvider.openOrderDetail(this)
                        finish()
                    }
                    return@debouncedClickListener
                }

                // Read at click time. Before the first load this can be null, no branch matches,
                // and the click falls through to openBuy.
                val refundDetail = mViewModel.refundInfo.value
                when {
                    //等待打款/处理中
                    refundDetail?.status == ElectronicCardRefundStatus.REFUND_STATUS_WAIT_PAY.type ||
                            refundDetail?.status == ElectronicCardRefundStatus.REFUND_STATUS_REFUND_LOADING.type -> {
                        // In the waiting and processing states, only the 7-day-after type requests
                        // an offline refund and returns. The other types log the event and
                        // continue to openBuy.
                        BurialPointProvider.onPageCollectionEvent(ElectronicCardOrderListKey.KEY_1262C02.key)
                        //七天后退款类型
                        if (refundDetail.refundType == ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type) {
                            mViewModel.applyOfflineRefund(orderDetailInfo?.orderNum) { loading ->
                                if (loading) {
                                    showLoading()
                                } else {
                                    hidingDialog()
                                }

                            }

                            return@debouncedClickListener
                        }
                    }
                    //退款成功
                    refundDetail?.status == ElectronicCardRefundStatus.REFUND_STATUS_REFUND_SUCCESS.type -> {
                        // Success only logs an event, then falls through to the renewal purchase
                        // below.
                        BurialPointProvider.onPageCollectionEvent(ElectronicCardOrderListKey.KEY_1262C00.key)
                    }
                    //退款失败
                    refundDetail?.status == ElectronicCardRefundStatus.REFUND_STATUS_REFUND_FAIL.type -> {
                        // Reached only when the fail code is not 1. The order is marked with the
                        // offline refund type and the offline flag before the order detail opens
                        // with it.
                        orderDetailInfo?.run {
                            refundStatus = ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type
                            isOfflineRefund = true
                            ElectronicCardServiceProvider.openOrderDetail(this)
                            finish()
                        }

                        return@debouncedClickListener
                    }
                }

                // The default action for every case that did not return above is to open the card
                // purchase in renewal mode, tagged as coming from this page.
                ElectronicCardServiceProvider.openBuy(
                    buyType = ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                    estateId = orderDetailInfo?.estateId.toString(),
                    fromPage = ElectronicCardPage.ELECTRONIC_REFUND_DETAIL.type
                )
            }
        }

        // Without an order, nothing is loaded and the content root stays in its initial state.
        orderDetailInfo?.let { info ->
            mViewModel.loadRefundDetail(info.orderNum) { loading ->
                if (loading) {
                    showLoading()
                } else {
                    hidingDialog()
                }

            }
        }
    }

    override fun initData() {
        super.initData()

        // Runs on the main thread for each emission; null values leave the screen as it was.
        mViewModel.refundInfo.observe(this) {
            mBinding.let { binding ->
                if (it == null) {
                    return@observe
                }

                binding.clRefundInfoRoot.show()
                refundDetailInfoList = mViewModel.getRefundDetailInfoList()

                //设置状态栏样式
                if (it.cardStatus == 1) {
                    ImmersionBar.with(this, false).apply {
                        fitsSystemWindows(false)
                        statusBarColorInt(getColorValue(R.color.white))
                        navigationBarColor(lvcc.charge.cloud.framework.R.color.white)
                        autoStatusBarDarkModeEnable(true, 0.2f)
                        autoNavigationBarDarkModeEnable(true, 0.2f)
                        init()
                    }
                    binding.llButtonRoot.show()
                } else {
                    binding.llButtonRoot.hide()
                }
                // The top offset for the state panels is the status bar height plus the title
                // bar's measured height plus 8, for example 63 + 132 + 8 = 203. The title bar
                // height is read at emission time, so it counts as 0 if layout has not happened
                // yet.
                val padding = (ScreenUtils.getStatusBarHeight() + binding.titleBar.height + 8)
                when (it.status) {
                    //等待打款/处理中
                    ElectronicCardRefundStatus.REFUND_STATUS_WAIT_PAY.type,
                    ElectronicCardRefundStatus.REFUND_STATUS_REFUND_LOADING.type -> {
                        // Offline type: the amount panel appears with no button and no hint.
                        if (it.refundType == ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type) {
                            binding.clRefundStateRoot.show()
                            binding.llButtonRoot.hide()
                            binding.tvRefundHint.hide()
                            binding.clRefundStateRoot.applyStyle(top = padding)
                            binding.tvRefundState.text = "退款中"
                            binding.tvRefundState.setDrawable(top = R.mipmap.icon_refund_loading)
                            binding.tvRefundPrice.text = StringUtils2.formatAmount(it.refundAmount ?: "0")
                        } else if (it.refundType == ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type) {
                            // For the 7-day-after type the button becomes "cancel refund", which
                            // the click handler maps to applyOfflineRefund.
                            binding.clRefundStateRoot.show()
                            binding.llButtonRoot.show()
                            binding.tvActionRepurchaseCard.text = "取消退款"
                            binding.tvRefundHint.show()
                            binding.tvRefundHint.text =
                                "预计7个工作日原路退回，如有疑问可联系平台客服${MainServiceProvider.agentConfig?.companyPhone}"
                            binding.clRefundStateRoot.applyStyle(top = padding)
                            binding.tvRefundState.text = "退款中"
                            binding.tvRefundState.setDrawable(top = R.mipmap.icon_refund_loading)
                            binding.tvRefundPrice.text = StringUtils2.formatAmount(it.refundAmount ?: "0")
                        } else {
                            // Other refund types also show the progress list and a second amount
                            // row. A null refundAmount is formatted as "0".
                            binding.clRefundStateRoot.show()
                            binding.clRefundStateRoot.applyStyle(top = padding)
                            binding.tvRefundState.text = "退款中"
                            binding.tvRefundState.setDrawable(top = R.mipmap.icon_refund_loading)
                            binding.tvRefundPrice.text = StringUtils2.formatAmount(it.refundAmount ?: "0")
                            binding.clRefundProgressRoot.show()
                            mRefundDetailProgressAdapter.setData(mViewModel.getProgressList())
                            binding.clRefundLoadingShowPriceRoot.show()
                            binding.tvRefundLoadingShowPriceValue.text = StringUtils2.formatAmount(it.refundAmount ?: "0")
                        }

                        // With popupFlag 1, a dialog appears that cannot be cancelled or dismissed
                        // by touching outside it. Confirming passes the order and user phone to
                        // callService and closes this screen. Each such emission builds a new
                        // dialog.
                        if (it.popupFlag == 1) {
                            CustomSingleDialog.Builder(this)
                                .setBodyText("目前运营商账户暂无余额进行退款，若7个工作日内还没有余额，运营商将通过您填写的账号线下转账给您")
                                .setExtraVisible(false)
                                .setCloseVisible(true)
                                .setCanceledOnTouchOutside(false)!!
                                .setCancelable(false)!!
                                .setConfirmText("填写退款账号")
                                .setOnConfirmClick { dialog ->
                                    dialog?.dismiss()
                                    ElectronicCardServiceProvider.callService(orderDetailInfo, it.userPhone)
                                    finish()
                                }
                                .create().also {
                                    it.show()
                                }
                        }

                        // Checked after the type branches, so when both the account name and the
                        // account have text, this overrides the 7-day hint text, even where the
                        // hint view is hidden.
                        if (it.refundAccountName?.let { name -> StringChecker.hasText(name) } == true &&
                            it.refundAccount?.let { account -> StringChecker.hasText(account) } == true
                        ) {
                            binding.tvRefundHint.text = "若7个工作日内退款失败，将会给您转线下退款"
                        }
                    }
                    //完成
                    ElectronicCardRefundStatus.REFUND_STATUS_REFUND_SUCCESS.type -> {
                        binding.clRefundStateRoot.show()
                        binding.clRefundStateRoot.applyStyle(top = padding)
                        binding.tvRefundState.text = "退款成功"
                        binding.tvRefundState.setDrawable(top = R.mipmap.icon_refund_success)
                        binding.tvRefundPrice.text = StringUtils2.formatAmount(it.refundAmount ?: "0")

                        //判断退款类型
                        if (it.refundType == ElectronicCardRefundType.REFUND_TYPE_ONLINE.type) {
                            binding.clRefundProgressRoot.show()
                            mRefundDetailProgressAdapter.setData(mViewModel.getProgressList())
                        } else if (it.refundType == ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type) {
                            binding.llButtonRoot.hide()
                        }
                    }
                    //处理失败
                    ElectronicCardRefundStatus.REFUND_STATUS_REFUND_FAIL.type -> {
                        binding.clRefundFailedRoot.show()
                        binding.clRefundFailedRoot.applyStyle(top = padding)


                        // Code 1 labels the button for reapplying, matching the first check in the
                        // click handler.
                        when (mViewModel.getRefundFailCode()) {
                            1 -> {
                                binding.tvRefundFailedServer.hide()
                                binding.tvActionRepurchaseCard.text = "重新申请"
                                binding.tvActionRepurchaseCard.show()
                            }
                            else -> {

                                if (mViewModel.canOfflineRefund()) {
                                    binding.llButtonRoot.show()
                                    binding.tvActionRepurchaseCard.text = "申请线下退款"
                                    binding.tvActionRepurchaseCard.show()

                                    binding.tvRefundFailedServer.hide()

                                    orderDetailInfo?.apply {
                                        refundPrice = it.refundAmount?.toDouble() ?: 0.0
                                    }

                                } else {
                                    binding.tvRefundFailedServer.show()

                                    // With refundType 3 and more than 3 retries, for example 4,
                                    // offline refund is also offered. A null count or 3 or fewer
                                    // hides the button and asks the user to contact support.
                                    if (it.refundType == 3
                                        && it.refundRetryCount != null && (it.refundRetryCount ?: 0) > 3  //1.判断重试次数大于3，则可判断为余额不足
                                    ) {
                                        binding.llButtonRoot.show()
                                        binding.tvActionRepurchaseCard.text = "申请线下退款"
                                        binding.tvActionRepurchaseCard.show()

                                        binding.tvRefundFailedServer.text = "余额不足可申请线下转账退款"

                                        orderDetailInfo?.apply {
                                            refundPrice = it.refundAmount?.toDouble() ?: 0.0
                                        }
                                    } else {
                                        binding.llButtonRoot.hide()
                                        binding.tvActionRepurchaseCard.hide()

                                        binding.tvRefundFailedServer.text =
                                            "请联系客服${MainServiceProvider.agentConfig?.companyPhone}申请退款"
                                    }
                                }
                            }
                        }
                    }
                }

                //重新刷新数据
                mRefundDetailInfoAdapter.setData(refundDetailInfoList)
            }
        }
    }

    /**
     * 总线消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardPayResult(event: BuyElectronicCardEvent?) {
        // Null events are ignored. A purchase result asks the order list to refresh, then closes
        // this screen.
        event?.apply {
            EventBus.getDefault().post(UpdateElectronicCardOrderListPage(true))
            finish()
        }
    }

    override fun onDestroy() {
        //传递数据
        EventBus.getDefault().post(orderDetailInfo)

        super.onDestroy()
    }

    /**
     * Returns true so the base class treats this activity as an event bus user, which
     * onCardPayResult depends on.
     */
    override fun userEventBus(): Boolean {
        return true
    }
}
