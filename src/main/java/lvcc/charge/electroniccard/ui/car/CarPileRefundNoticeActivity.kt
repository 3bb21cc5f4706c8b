/*
 * Shows the refund notice for a car-pile electronic card order and lets the user either confirm
 * the refund or back out. ARouter fills orderDetailInfo, and initView reads it for the balance
 * heading and passes it to RefundNoticeViewModel. initView also wires the buttons and starts the
 * page-config fetch. The observer registered in initData redraws the site subtitle, tip text and
 * gift line whenever the view model's noticeInfo changes.
 */
package lvcc.charge.electroniccard.ui.car

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.CarPileElectronicCardOrderKey
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.electroniccard.databinding.ActivityRefundNoticeBinding
import lvcc.charge.electroniccard.viewmodel.RefundNoticeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.formatAmount
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setDrawables
import unnamed.show

@Route(path = "/electric_card/activity/car_pile_refund_notice")
class CarPileRefundNoticeActivity :
    BaseMvvmActivity<ActivityRefundNoticeBinding, RefundNoticeViewModel>(ActivityRefundNoticeBinding::inflate) {
    /**
     * Filled by ARouter.inject from the route extra of this name; it stays null when the caller
     * passes no such extra.
     */
    @JvmField
    @Autowired(
        name = "electronic_card_refund_order_detail"
    )
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null

    override fun initData() {
        super.initData()
        // Null emissions are skipped, so the previous content stays on screen.
        mViewModel.noticeInfo.observe(this) {
            mBinding.apply {
                it?.let {
                    // 电子卡可使用站点
                    if (it.siteList.isNullOrEmpty()) {
                        tvSubtitle.isEnabled = false
                        tvSubtitle.setDrawables(right = null)
                    } else {
                        tvSubtitle.isEnabled = true
                        val stationName = it.siteList?.get(0)?.estateName
                        tvSubtitle.text = "适用站点：$stationName"
                        tvSubtitle.setDrawables(
                            right = R.mipmap.ic_apply_site_expand.getDrawableResource()
                        )
                    }
                    tvRefundNoticeTip.text = it.giftContent
                    // The gift line is visible only when hasGiftPrice is true, so a stale
                    // titleAmountContent is never left showing.
                    if (it.hasGiftPrice) {
                        tvGiftAmountContent.show()
                        tvGiftAmountContent.text = it.titleAmountContent
                    } else {
                        tvGiftAmountContent.hide()
                    }

                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection has to come before applyGradientAndSize and setOrderDetail further down,
        // because both read orderDetailInfo.
        ARouter.getInstance().inject(this)
        mBinding.apply {
            titleBar.setMiddleText(FrameworkR.string.str_refund_notice.getStringResource())
            imgTopRootBackground.setImageResource(R.mipmap.refund_notice_gold_car_pile_bg)
            applyGradientAndSize()
            // Records the give-up event first. The refund request and closing the screen happen
            // only when an order detail was injected.
            tvActionGiveUp.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1301C00.key)
                orderDetailInfo?.let { orderInfo ->  //电子卡详情-》退卡（二次确认后）
                    ElectronicCardServiceProvider.refundOrder(orderInfo)
                    finish()
                }
            }
            // Closes the screen without any refund call, after recording its own event key.
            tvActionLetMeSee.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardOrderKey.KEY_1301C01.key)
                finish()
            }
            tvSubtitle.setDebouncedClick {
                mViewModel.selectSite(this@CarPileRefundNoticeActivity)
            }
            loadPageConfig()
        }

        // Runs after the click handlers are set and may pass null when no detail was injected.
        mViewModel.setOrderDetail(orderDetailInfo)
    }

    //应用渐变色标题和尺寸
    private fun applyGradientAndSize() {
        // The heading is set only when amount and giftAmount both parse as doubles; otherwise the
        // layout's default text remains. For example, "100" and "20.5" give 120.5, which is passed
        // to formatAmount as "120.5".
        val orderDetailInfo = orderDetailInfo ?: return
        val amount = orderDetailInfo.amount?.toDoubleOrNull()
        val giftAmount = orderDetailInfo.giftAmount?.toDoubleOrNull()
        if (amount == null || giftAmount == null) return
        val totalAmount = amount + giftAmount
        val amountText = formatAmount(totalAmount.toString())
        // 设置渐变色文本
        val gradientText = "余额${amountText}元"
        mBinding.tvRemainingAmount.setGradientText(gradientText)
    }

    private fun loadPageConfig() {
        // A null config returns early, leaving the placeholder images visible. A non-null config
        // loads the refund and description pictures and hides both placeholders. The loading
        // callback shows the loading dialog on true and hides it on false.
        mViewModel.fetchPageConfig(callback = {
            it ?: return@fetchPageConfig
            mBinding.apply {
                imgLossEquity.loadImage(it.carRefundPictureUrl)
                imgRefundInstructions.loadImage(it.carRefundDescribePictureUrl)
                imgLossEquityHolder.hide()
                imgRefundInstructionsHolder.hide()
            }
        }, loadingCallback = {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        })
    }
}
