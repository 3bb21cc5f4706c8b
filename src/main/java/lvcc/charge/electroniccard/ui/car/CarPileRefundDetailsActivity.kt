/*
 * Shows the refund details of an electronic card order that arrives through routing, loads them
 * through RefundDetailViewModel, and rebuilds the page each time the view model's refundInfo
 * changes. initView injects the routed order, hands it to the view model, wires the two lists and
 * the single action button, then starts the load. initData's observer picks which blocks to show
 * from the refund status and refund type. The one button changes meaning with that same state:
 * cancel refund, reapply, apply for offline refund, or buy the card again. EventBus links the page
 * to others: a purchase result closes it, and leaving it posts the order back.
 */
package lvcc.charge.electroniccard.ui.car

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import lvcc.charge.cloud.chargepile.dialog.PreviewPicDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.CarPileElectronicCardOrderKey
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.ElectronicCardRefundStatus
import lvcc.charge.cloud.common.model.ElectronicCardRefundType
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.model.event.UpdateElectronicCardOrderListPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.RefundDetailInfoAdapter
import lvcc.charge.electroniccard.adapter.RefundDetailProgressAdapter
import lvcc.charge.electroniccard.databinding.ActivityRefundDetailBinding
import lvcc.charge.electroniccard.viewmodel.RefundDetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.RefundDetailInfo
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.debouncedClickListener
import unnamed.getColorValue
import unnamed.hide
import unnamed.isStringNotNullOrEmpty
import unnamed.setDrawable
import unnamed.applyStyle
import unnamed.show

/***************************
 * @Purpose:退款详情
 ***************************/
@Route(path = "/electric_card/activity/car_pile_refund_detail")
class CarPileRefundDetailsActivity : BaseMvvmActivity<ActivityRefundDetailBinding, RefundDetailViewModel>(
    ActivityRefundDetailBinding::inflate) {
    @JvmField
    @Autowired(name = "electronic_card_refund_order_detail")
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null
    /**
     * Holds the rows for the refund info list. It is refreshed from the view model on every
     * refundInfo update and handed to the info adapter at the end of the observer.
     */
    private var refundDetailInfoList: List<RefundDetailInfo>? = null
    /**
     * Built on the first image tap and reused by later taps, so only one preview dialog exists per
     * page.
     */
    var refundVoucherSelectDialog: PreviewPicDialog? = null
    override fun userEventBus() = true
    /**
     * Lazy, so the adapter is first built when initView attaches it to its RecyclerView. An image
     * tap opens the preview at the tapped index, with a null list treated as empty.
     */
    private val mRefundDetailInfoAdapter by lazy { RefundDetailInfoAdapter().apply {
        setImageClickListener { imgList, position ->
            if (refundVoucherSelectDialog == null) {
                refundVoucherSelectDialog = PreviewPicDialog(this@CarPileRefundDetailsActivity)
            }
            refundVoucherSelectDialog?.apply {
                val dialog = this
                val activity = this@CarPileRefundDetailsActivity
                setImageUrls(imgList.orEmpty())
                setCurrentPage(position)
                // Skips show() while the activity is finishing or the dialog is already visible. A
                // repeated tap therefore only updates the images and page of the open dialog.
                if (!activity.isFinishing && !dialog.isShowing) {
                    dialog.show()
                }
            }
        }
    } }
    /**
     * Before dialling, the progress adapter's phone callback rejects a null or empty number and
     * shows an invalid-number toast instead.
     */
    private val mRefundDetailProgressAdapter by lazy { RefundDetailProgressAdapter().apply {
        setPhoneCallListener { phoneNumber ->
            if (phoneNumber.isNullOrEmpty()) {
                TipsToast.showToast("无效的电话号码")
                return@setPhoneCallListener
            }
            StringUtils2.callPhone(phoneNumber)
        }
    } }

    /**
     * Registers the observer that lays out the whole page. A null refundInfo value leaves the page
     * untouched.
     */
    override fun initData() {
        super.initData()
        mViewModel.refundInfo.observe(this) { detailInfo ->
            detailInfo?.let {
                //页面数据
                mBinding.clRefundInfoRoot.show()
                // Taken before the status branches so the info list is filled at the end whatever
                // status applies.
                refundDetailInfoList = mViewModel.getRefundDetailInfos()
                // cardStatus 1 restyles the status and navigation bars to white with automatic
                // dark icons and shows the button row. Any other value hides the row. The status
                // branches below can still override this row's visibility.
                if (detailInfo.cardStatus == 1) {
                    ImmersionBar.with(this, false).apply {
                        fitsSystemWindows(false)
                        statusBarColorInt(getColorValue(R.color.white))
                        navigationBarColor(FrameworkR.color.white)
                        autoStatusBarDarkModeEnable(true, 0.2f)
                        autoNavigationBarDarkModeEnable(true, 0.2f)
                        init()
                    }
                    mBinding.llButtonRoot.show()
                } else {
                    mBinding.llButtonRoot.hide()
                }
                // Top offset for the state blocks so they sit below the transparent title bar. For
                // example, a status bar of 24 px plus a title bar of 48 px plus 8 gives 80 px.
                val titleHeight = ScreenUtils.getStatusBarHeight() + mBinding.titleBar.height + 8
                when (detailInfo.status) {
                    // Waiting-for-payment and refund-in-progress are both shown as "refunding".
                    // The refund type then picks one of three layouts.
                    ElectronicCardRefundStatus.REFUND_STATUS_WAIT_PAY.type,ElectronicCardRefundStatus.REFUND_STATUS_REFUND_LOADING.type -> {
                        //待支付、退款申请中，显示退款中
                        if(detailInfo.refundType == ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type){
                            //线下退款
                            mBinding.clRefundStateRoot.show()
                            // An offline refund offers no button and no hint, only the state and
                            // amount.
                            mBinding.llButtonRoot.hide()
                            mBinding.tvRefundHint.hide()
                            mBinding.clRefundStateRoot.applyStyle(top = titleHeight)
                            mBinding.tvRefundState.text = "退款中"
                            mBinding.tvRefundState.setDrawable(top = R.mipmap.icon_refund_loading)
                            mBinding.tvRefundPrice.text = StringUtils2.formatAmount(detailInfo.refundAmount ?: "0")
                        }else if(detailInfo.refundType == ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type){
                            //7天后原路退回
                            mBinding.clRefundStateRoot.show()
                            // The 7-day refund turns the button into "cancel refund". In
                            // initView's click handler, this status and type route to
                            // applyOfflineRefund.
                            mBinding.llButtonRoot.show()
                            mBinding.tvActionRepurchaseCard.text = "取消退款"
                            mBinding.tvRefundHint.show()
                            mBinding.tvRefundHint.text = "预计7个工作日原路退回，如有疑问可联系平台客服${MainServiceProvider.agentConfig?.companyPhone}"
                            mBinding.clRefundStateRoot.applyStyle(top = titleHeight)
                            mBinding.tvRefundState.text = "退款中"
                            mBinding.tvRefundState.setDrawable(top = R.mipmap.icon_refund_loading)
                            mBinding.tvRefundPrice.text = StringUtils2.formatAmount(detailInfo.refundAmount ?: "0")
                        } else {
                            //其他退款方式
                            mBinding.clRefundStateRoot.show()
                            mBinding.clRefundStateRoot.applyStyle(top = titleHeight)
                            mBinding.tvRefundState.text = "退款中"
                            mBinding.tvRefundState.setDrawable(top = R.mipmap.icon_refund_loading)
                            mBinding.tvRefundPrice.text = StringUtils2.formatAmount(detailInfo.refundAmount ?: "0")
                            // Other refund types also show the progress steps and repeat the
                            // amount in a separate block.
                            mBinding.clRefundProgressRoot.show()
                            mRefundDetailProgressAdapter.setData(mViewModel.getProgressSteps())
                            mBinding.clRefundLoadingShowPriceRoot.show()
                            mBinding.tvRefundLoadingShowPriceValue.text = StringUtils2.formatAmount(detailInfo.refundAmount ?: "0")
                        }
                        //弹框提示填写退款账号
                        if(detailInfo.popupFlag == 1){
                            val builder = CustomSingleDialog.Builder(this)
                            builder.setBodyText("目前运营商账户暂无余额进行退款，若7个工作日内还没有余额，运营商将通过您填写的账号线下转账给您")
                            builder.setExtraVisible(false)
                            builder.setCloseVisible(true)
                            builder.setCanceledOnTouchOutside(false)
                            builder.setCancelable(false)
                            builder.setConfirmText("填写退款账号")
                            builder.setOnConfirmClick{ dialog ->
                                //填写退款账号
                                dialog?.dismiss()
                                ElectronicCardServiceProvider.openFillRefundAccount(orderDetailInfo, detailInfo.userPhone)
                                finish()
                            }
                            builder.create().show()
                        }

                        //退款账号和退款账户名有值，显示线下转账退款
                        if(detailInfo.refundAccountName?.isStringNotNullOrEmpty() == true && detailInfo.refundAccount?.isStringNotNullOrEmpty() == true){
                            mBinding.tvRefundHint.text = "若7个工作日内退款失败，将会给您转线下退款"
                        }
                    }
                    // A successful refund shows the success icon and amount. Only the online and
                    // 7-day types change anything further.
                    ElectronicCardRefundStatus.REFUND_STATUS_REFUND_SUCCESS.type -> {
                        //退款成功
                        mBinding.clRefundStateRoot.show()
                        mBinding.clRefundStateRoot.applyStyle(top = titleHeight)
                        mBinding.tvRefundState.text = "退款成功"
                        mBinding.tvRefundState.setDrawable(top = R.mipmap.icon_refund_success)
                        mBinding.tvRefundPrice.text = StringUtils2.formatAmount(detailInfo.refundAmount ?: "0")
                        // Online refunds add the progress steps. 7-day refunds hide the button
                        // row. Other types keep the button row as cardStatus left it.
                        when (detailInfo.refundType) {
                            ElectronicCardRefundType.REFUND_TYPE_ONLINE.type -> {
                                //线上退款
                                mBinding.clRefundProgressRoot.show()
                                mRefundDetailProgressAdapter.setData(mViewModel.getProgressSteps())
                            }
                            ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type -> {
                                //7天后原路退回:隐藏按钮
                                mBinding.llButtonRoot.hide()
                            }
                        }
                    }
                    // A failed refund checks three cases in order. The view model's offline flag
                    // comes first, then whether an offline refund can be applied, then the
                    // fallback.
                    ElectronicCardRefundStatus.REFUND_STATUS_REFUND_FAIL.type -> {
                        //退款失败
                        mBinding.clRefundFailedRoot.show()
                        mBinding.clRefundFailedRoot.applyStyle(top = titleHeight)
                        val offlineRefundConfig = mViewModel.getOfflineRefundFlag()
                        when {
                            // Offline flag 1 relabels the button "reapply". The button row keeps
                            // the visibility cardStatus gave it. A click then goes straight to the
                            // offline refund page, because the click handler checks the same flag
                            // first.
                            offlineRefundConfig == 1 -> {
                                //重新申请线下退款
                                mBinding.tvRefundFailedServer.hide()
                                mBinding.tvActionRepurchaseCard.text = "重新申请"
                                mBinding.tvActionRepurchaseCard.show()
                            }
                            mViewModel.canApplyOfflineRefund() -> {
                                //可申请线下退款
                                mBinding.llButtonRoot.show()
                                mBinding.tvActionRepurchaseCard.text = "申请线下退款"
                                mBinding.tvActionRepurchaseCard.show()
                                mBinding.tvRefundFailedServer.hide()
                                // Copies the refund amount onto the routed order for the offline
                                // refund page. For example, "12.50" becomes 12.5, and a null
                                // amount becomes 0.0.
                                orderDetailInfo?.refundPrice = detailInfo.refundAmount?.toDouble() ?: 0.0
                            }
                            else -> {
                                //其他退款
                                mBinding.tvRefundFailedServer.show()
                                //重试次数大于3次，可申请线下退款
                                if(detailInfo.refundType == 3 && detailInfo.refundRetryCount.let { it != null && it > 3 } == true ){
                                    mBinding.llButtonRoot.show()
                                    mBinding.tvActionRepurchaseCard.text = "申请线下退款"
                                    mBinding.tvActionRepurchaseCard.show()
                                    mBinding.tvRefundFailedServer.text = "余额不足可申请线下转账退款"
                                    orderDetailInfo?.refundPrice = detailInfo.refundAmount?.toDouble() ?: 0.0
                                } else {
                                    mBinding.llButtonRoot.hide()
                                    mBinding.tvActionRepurchaseCard.hide()
                                    mBinding.tvRefundFailedServer.text = "请联系客服${MainServiceProvider.agentConfig?.companyPhone}申请退款"
                                }
                            }
                        }
                    }
                }
                // Runs after every status branch, including unknown statuses, so the info rows
                // always reflect the latest data.
                mRefundDetailInfoAdapter.setData(refundDetailInfoList)
            }
        }
    }

    /**
     * Sets up the views and the action button, then requests the refund details.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before setOrderDetail and the load below. Otherwise orderDetailInfo is still
        // null at those points.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).apply {
            navigationBarColor(FrameworkR.color.bg_color_f5f6f7)
            fitsSystemWindows(false)
            init()
        }
        mViewModel.setOrderDetail(orderDetailInfo)
        mBinding.titleBar.setAllBackground(Color.TRANSPARENT)
        // With fitsSystemWindows off, content draws under the status bar, so the title bar is
        // pushed down by the status bar height.
        mBinding.titleBar.applyStyle(top = ScreenUtils.getStatusBarHeight())
        mBinding.rvRefundInfo.layoutManager = LinearLayoutManager(this)
        mBinding.rvRefundInfo.adapter = mRefundDetailInfoAdapter
        mBinding.rvRefundProgress.layoutManager = LinearLayoutManager(this)
        mBinding.rvRefundProgress.adapter = mRefundDetailProgressAdapter
        // The debounced handler checks the offline flag before the status. Flag 1 always opens the
        // offline refund page, whatever the status.
        mBinding.tvActionRepurchaseCard.debouncedClickListener {
            val offlineRefundConfig = mViewModel.getOfflineRefundFlag()
            if (offlineRefundConfig == 1) {
                //重新申请线下退款
                orderDetailInfo?.let {
                    ElectronicCardServiceProvider.openOfflineRefund(it)
                    finish()
                }
                return@debouncedClickListener
            }
            //重新购卡
            val refundInfo = mViewModel.refundInfo.value
            // Waiting or in-progress 7-day refunds call applyOfflineRefund and stop. Other types,
            // success, and unknown or null statuses fall through to buying a renewal card. Success
            // also logs a tracking event first.
            when(refundInfo?.status){
                ElectronicCardRefundStatus.REFUND_STATUS_WAIT_PAY.type,
                ElectronicCardRefundStatus.REFUND_STATUS_REFUND_LOADING.type -> {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1303C00.key)
                    if(refundInfo?.refundType == ElectronicCardRefundType.REFUND_TYPE_7_DAY_AFTER.type){
                        mViewModel.applyOfflineRefund(orderDetailInfo?.orderNum){ isRequesting ->
                            if (isRequesting) showLoading() else hidingDialog()
                        }
                        return@debouncedClickListener
                    }
                }
                ElectronicCardRefundStatus.REFUND_STATUS_REFUND_SUCCESS.type -> {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1303C00.key)
                }
                ElectronicCardRefundStatus.REFUND_STATUS_REFUND_FAIL.type -> {
                    //申请线下退款
                    orderDetailInfo?.let {
                        // Marks the order as an offline refund before opening the offline refund
                        // page, which receives this same object.
                        it.refundStatus = ElectronicCardRefundType.REFUND_TYPE_OFFLINE.type
                        it.isOfflineRefund = true
                        ElectronicCardServiceProvider.openOfflineRefund(it)
                        finish()
                    }
                    return@debouncedClickListener
                }
                else -> {}
            }
            ElectronicCardServiceProvider.openBuyCard(
                buyCardType = ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                estateId = orderDetailInfo?.estateId.toString(),
                inletPage = ElectronicCardPage.ELECTRONIC_REFUND_DETAIL.type,
            )
        }
        //请求退款详情数据
        orderDetailInfo?.let { orderDetail ->
            mViewModel.loadRefundDetail(orderDetail.orderNum) { isRequesting ->
                if (isRequesting) showLoading() else hidingDialog()
            }
        }
    }

    //接收购卡结果通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardPayResult(event: BuyElectronicCardEvent?) {
        // A non-null purchase result asks the order list to refresh and closes this page.
        event?.let {
            //订单列表页面刷新
            EventBus.getDefault().post(UpdateElectronicCardOrderListPage(true))
            finish()
        }
    }

    /**
     * Posts the routed order, including any refundPrice, refundStatus or isOfflineRefund set here,
     * so its detail subscribers refresh. This happens before the base teardown runs.
     */
    override fun onDestroy() {
        //订单退款详情刷新
        EventBus.getDefault().post(orderDetailInfo)
        super.onDestroy()
    }

}
