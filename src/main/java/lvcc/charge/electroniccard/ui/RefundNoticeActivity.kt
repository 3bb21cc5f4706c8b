/*
 * Shows a refund notice for an electronic card order routed in through ARouter and lets the user
 * give up the refund or close the page. initView injects the order, computes the balance text from
 * it, wires the buttons, then asks the view model for page configuration and notice data. initData
 * observes refundNoticeInfo and fills the site subtitle, tip and gift text when it arrives. The
 * page-config callback swaps placeholder images for loaded ones, and a loading callback shows or
 * hides the loading dialog.
 */
package lvcc.charge.electroniccard.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.model.ElectronicCardOrderListKey
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.electroniccard.databinding.ActivityRefundNoticeBinding
import lvcc.charge.electroniccard.viewmodel.RefundNoticeViewModel
import unnamed.formatDecimal
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setDrawables
import unnamed.show

@Route(path = "/electric_card/activity/refund_notice")
class RefundNoticeActivity :
    BaseMvvmActivity<ActivityRefundNoticeBinding, RefundNoticeViewModel>(ActivityRefundNoticeBinding::inflate) {

    @JvmField
    @Autowired(name = "electronic_card_refund_order_detail")
    var orderDetailInfo: MyElectronicOrderDetailInfo? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before applyGradientAndSize and loadData, which both read orderDetailInfo; if
        // no order is routed in, the balance is not shown.
        ARouter.getInstance().inject(this)
        mBinding.run {
            titleBar.setMiddleText(getStringResource(R.string.str_refund_notice))
            // 背景图片
            imgTopRootBackground.setImageResource(CommonR.mipmap.refund_notice_gold_battery_car_bg)
            applyGradientAndSize()
            tvActionGiveUp.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardOrderListKey.KEY_1260C00.key)
                // With a null order, a give-up tap only records the analytics event and the page
                // stays open.
                orderDetailInfo?.run {
                    ElectronicCardServiceProvider.giveUpRefund(this)
                    finish()
                }
            }
            tvActionLetMeSee.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardOrderListKey.KEY_1260C01.key)
                finish()
            }
            tvSubtitle.setDebouncedClick {
                mViewModel.openSiteDetail(this@RefundNoticeActivity)
            }
        }
        loadPageConfig()
        mViewModel.loadData(orderDetailInfo)
    }

    override fun initData() {
        super.initData()
        mViewModel.refundNoticeInfo.observe(this) { info ->
            info?.run {
                // Example: sites "A" and "B" give "A、B", one site gives its own name, an empty
                // list gives an empty string, and only a null list falls back to the info's own
                // estateName.
                val stationName: String? =
                    siteList?.let { list ->
                        if (list.size > 1) { // 大于 1 才用 "、" 拼
                            list.joinToString("、") { estate -> estate.estateName.orEmpty() }
                        } else {
                            list.firstOrNull()?.estateName.orEmpty()
                        }
                    } ?: estateName
                with(mBinding.tvSubtitle) {
                    // The subtitle is set enabled here, once notice data has arrived; its click
                    // opens the site detail through the view model.
                    isEnabled = true
                    text = "适用站点：$stationName"
                    setDrawables(
                        right = getDrawableResource(CommonR.mipmap.ic_apply_site_expand),
                    )
                }
                mBinding.tvRefundNoticeTip.text = giftContent
                // The gift amount line is shown with titleAmountContent only when hasGiftPrice is
                // set, and hidden otherwise.
                if (hasGiftPrice) {
                    mBinding.tvGiftAmountContent.show()
                    mBinding.tvGiftAmountContent.setText(titleAmountContent)
                } else {
                    mBinding.tvGiftAmountContent.hide()
                }
            }
        }
    }

    /**
     * 计算余额
     */
    private fun applyGradientAndSize() {
        orderDetailInfo?.run {
            val amountDouble = amount?.toDoubleOrNull()
            val giftAmountDouble = giftAmount?.toDoubleOrNull()
            // Both amount strings must parse as numbers; if either is null or not numeric,
            // tvRemainingAmount is left unchanged. Example: amount "100" and giftAmount "20.5"
            // give 120.5, whose string is then passed through formatDecimal.
            if (amountDouble != null && giftAmountDouble != null) {
                val blanceDouble = amountDouble + giftAmountDouble
                val balance = "余额${blanceDouble.toString().formatDecimal()}元"
                mBinding.tvRemainingAmount.setGradientText(balance)
            }
        }
    }

    /**
     * 加载页面配置数据
     */
    private fun loadPageConfig() {
    	// The first callback receives the configuration and the second receives the loading state,
    	// which shows or hides the loading dialog.
    	mViewModel.fetchPageConfig({ config ->
    		//加载页面配置数据
    		config?.run {
				mBinding.run {
					imgLossEquity.loadImage(bikeRefundPictureUrl)
					imgRefundInstructions.loadImage(bikeRefundDescribePictureUrl)
					// The placeholders are hidden only when a non-null config arrives; otherwise
					// they stay visible in place of the images.
					imgLossEquityHolder.hide()
					imgRefundInstructionsHolder.hide()
				}
			}
    	}, { loading ->
            if (loading) {
                showLoading()
            } else {
                hidingDialog()
            }
        })
    }
}
