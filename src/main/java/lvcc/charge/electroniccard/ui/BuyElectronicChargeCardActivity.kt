/*
 * Drives a screen for buying or renewing an electronic charge card for the two-wheel charge device
 * type, switching between two purchase modes kept in the view model's buyMode. ARouter injects the
 * route arguments, initPageData copies them into the view model, and loadPageData requests the
 * estate and card config, whose results come back through the LiveData observers set up in
 * initData. Picking a face value, ticking insurance or switching the tab all end in
 * updateSelectFaceValue, which writes the payable total into tvElectronicCardTotalPrice. goPayCard
 * later reads that text, so the total must be refreshed before any payment. The buy button goes
 * through detainmentDialog, which may first offer insurance, and the outcome of the payment
 * arrives on the EventBus in onPayResult.
 */
package lvcc.charge.electroniccard.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField
import lvcc.charge.cloud.chargepile.adapter.ItemFaceValueAdapter
import lvcc.charge.cloud.chargepile.dialog.recharge.RechargeHintDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.BuyElectronicCardRequestParams
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyCardPageKey
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardConsumerEntrance
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider.onPageCollectionEvent
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadUrlAutoType
import lvcc.charge.electroniccard.adapter.ItemGiftBuyCardEquityAdapter
import lvcc.charge.electroniccard.databinding.ActivityBuyElectronicChargeCardBinding
import lvcc.charge.electroniccard.viewmodel.BuyElectronicChargeCardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementUrls
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.SpanUtils
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.gone
import unnamed.setDebouncedClick
import unnamed.show

@Route(path = "/electroniccard/activity/buyelectronicchargecard")
class BuyElectronicChargeCardActivity : BaseMvvmActivity<ActivityBuyElectronicChargeCardBinding, BuyElectronicChargeCardViewModel>(ActivityBuyElectronicChargeCardBinding::inflate) {
    companion object {
        /**
         * Used both as the grid's column count and by the spacing decoration, so the two stay in
         * step.
         */
        const val SPAN_COUNT = 3
    }
    /**
     * Kept as text: it is passed unchanged to the view model and the buy request, parsed to Int
     * only for loadFaceValues, and a blank value skips the BuyElectronicCardEvent after payment.
     */
    @Autowired(name = "estateId")
    @JvmField
    var estateId = ""
    /**
     * Copied into the view model at start; a successful payment outside buyMode 13 switches it to
     * the renew type.
     */
    @Autowired(name = "buyType")
    @JvmField
    var buyType: Int = 1
    /**
     * Chooses which page-collection keys the handlers report and how onPayResult leaves the
     * screen.
     */
    @Autowired(name = "pageIndex")
    @JvmField
    var pageIndex: Int = -1

    /**
     * 确认购卡埋点
     */
    @Autowired(name = "confirmBuyCardBurialPointCode")
    @JvmField
    var confirmBuyCardBurialPointCode: String? = null

    /**
     * Written only by the insurance row's click handler; the other methods read
     * ivInsuranceCheck.isSelected directly rather than this field.
     */
    private var isSelectInsurance = false

    /**
     * 充电卡面值
     */
    private val itemFaceValueAdapter: ItemFaceValueAdapter by lazy {
        // On a tap, the adapter selects the item, swaps the gift list to that face value's
        // giftEquityList, and recomputes the total.
        ItemFaceValueAdapter().apply {
            setOnItemClickListener { _, position ->
                selectPosition(position)
                //选择面值，更换对应的礼包list
                giftBuyCardEquityAdapter.setData(getSelectedItem()?.giftEquityList)
                // Needed so the insurance row, its price and the total follow the newly chosen
                // face value.
                updateSelectFaceValue()
            }
        }
    }

    /**
     * 选择面值后更换对应的礼包list
     */
    private val giftBuyCardEquityAdapter by lazy {ItemGiftBuyCardEquityAdapter()}


    override fun initData() {
        super.initData()
        // Each emission rebuilds the face-value grid and the card view from the loaded page data;
        // a null emission skips the rebuild but still marks the data as loaded.
        mViewModel.pageDataLive().observe(this) {
            it?.let {
                mBinding.electronicBuyCardView
                    .setBuyCardStationName(
                        it.estateName,
                        it.applyGeneralEstateList,
                        it.generalFlag,
                    )
                val faceValueList = it.faceValueList
                // Both adapters are cleared first so that an empty faceValueList leaves no items
                // from an earlier emission on screen.
                itemFaceValueAdapter.setData(null)
                giftBuyCardEquityAdapter.setData(null)
                if (faceValueList.isNotEmpty()) {
                    itemFaceValueAdapter.setData(faceValueList)
                    // Preselects the first face value, so goPayCard has a selected item even if
                    // the user never taps the grid.
                    itemFaceValueAdapter.selectPosition(0)
                    faceValueList.firstOrNull()?.let { info ->
                        if (info.giftEquityList.isNotEmpty()) {
                            giftBuyCardEquityAdapter.setData(info.giftEquityList)
                        }
                    }
                    updateSelectFaceValue()
                }
                // Face values are loaded only when estateId holds an integer; an empty or
                // non-numeric value skips the load.
                estateId.toIntOrNull()?.let { id -> mViewModel.loadFaceValues(null, id) }
                mBinding.linearGiftEquity.gone()
                // Re-applies the titles, hints and banner for the current buyMode and isRenew
                // state once page data is in.
                updateBuyCardViewUiType()
                // The setters chain on the card view; a null giftMoney is formatted from "0.00".
                mBinding.electronicBuyCardView.setElectronicCardBalance(StringUtils2.formatMoney(it.amount))
                    .setElectronicCardGiftPrice(StringUtils2.formatMoney(it.giftMoney ?: "0.00"))
                    .setBuyCardStationName(it.estateName, it.applyGeneralEstateList, it.generalFlag)
                    .setElectronicCardNum(it.chargingCardNo)
            }
            mViewModel.setDataLoaded()
            // Reports the renew exposure event once per page-data emission while in renew state.
            if (mViewModel.isRenew()) {
                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258U0003.key)
            }
        }

        // A null single insurance price shows as empty text.
        mViewModel.insuranceSinglePriceLive().observe(this) {
            if (it != null) {
                mBinding.tvInsuranceSinglePrice.text = it
            } else {
                mBinding.tvInsuranceSinglePrice.text = ""
            }
        }
        // A value of 1 reports C0001 only outside the three listed pages, because the row's click
        // handler reports its own key for those pages. Setting 1 from the dialog's confirm button
        // also reaches this observer.
        mViewModel.insuranceSelected().observe(this) {
            if (it != null) {
                if (it == 1) {
                    if (pageIndex != ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type
                        && pageIndex != ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type
                        && pageIndex != ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM_CONTROL.type
                    ) {
                        onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0001.key)
                    }
                }
            }
        }
        // The button is restyled whenever the config arrives or changes; see setBuyButtonStyle for
        // the fallbacks.
        mViewModel.buttonConfigLive().observe(this) {
            setBuyButtonStyle()
        }
        mViewModel.insuranceContentLive().observe(this) {
            mBinding.tvInsuranceContent.text = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before initPageData, which copies estateId and buyType into the view model;
        // before injection those fields still hold their defaults.
        ARouter.getInstance().inject(this)
        initPageData()
        val binding = mBinding
        with(binding.rvElectronicFaceValue) {
            isNestedScrollingEnabled = false
            addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, getDimensionPixelSize2(FrameworkR.dimen.dp_10), false))
            layoutManager = GridLayoutManager(this@BuyElectronicChargeCardActivity, SPAN_COUNT)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // With the animator removed, selection changes redraw in place with no change
            // animation.
            itemAnimator = null
            setHasFixedSize(true)
            adapter = itemFaceValueAdapter
        }

        with(binding.rvElectronicGiftCard) {
            layoutManager = LinearLayoutManager(this@BuyElectronicChargeCardActivity, LinearLayoutManager.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator = null
            setHasFixedSize(true)
            adapter = giftBuyCardEquityAdapter
        }
        // Each tap flips the check view and pushes 1 or 0 into insuranceSelected; a page-specific
        // event is reported only when the row turns on.
        binding.clChargeInsuranceBg.setDebouncedClick {
            isSelectInsurance = !binding.ivInsuranceCheck.isSelected
            binding.ivInsuranceCheck.isSelected = isSelectInsurance
            mViewModel.insuranceSelected().let {
                // The when block only reports events; the if expression evaluates to 1 or 0, which
                // becomes the LiveData value.
                it.value = if (isSelectInsurance) {
                    when (pageIndex) {
                        ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type -> {
                            onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0005.key)
                        }
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                            onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0010.key)
                        }
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM_CONTROL.type -> {
                            onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0026.key)
                        }
                        else -> {
                        }
                    }
                    1
                } else {
                    0
                }
                // Recomputes after the flip so the total adds or drops the insurance price, and
                // the price hint shows or hides.
                updateSelectFaceValue()
            }
        }
        binding.tvEnterBuy.setDebouncedClick {
            // A non-empty route-supplied code takes the place of the page-based confirm key.
            val code = confirmBuyCardBurialPointCode
            if (code.isNullOrEmpty()) {
                when (pageIndex) {
                    ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type -> {
                        onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0003.key)
                    }
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                        onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0008.key)
                    }
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM_CONTROL.type -> {
                        onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0024.key)
                    }
                    else -> {
                        onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0000.key)
                    }
                }
            } else {
                onPageCollectionEvent(code)
            }
            // Renew purchases in buyMode 12 report an extra event on top of the confirm event.
            if (mViewModel.isRenew() && mViewModel.buyMode == 12) {
                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0030.key)
            }
            // Either shows the insurance prompt or pays straight away; the buy-flag event below is
            // reported after this call returns in both cases.
            detainmentDialog()
            // A null flag reports nothing.
            mViewModel.getBuyFlag()?.let {
                if (it) {
                    onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0022.key)
                } else {
                    onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0029.key)
                }
            }
        }

        binding.tvBuyHint.setDebouncedClick {
            // Opens the user card notice page with the title shown on the web page.
            WebServiceProvider.openWebPage("用户购卡须知", AgreementUrls.getUserCardNoticeUrl())
        }
        // Tab index 0 maps to buyMode 12 and any other index maps to 13. For example, tab 1 gives
        // 13, which shows the helper card section, hides insurance and shows the plain confirm
        // text.
        binding.linearTab.onClickListener = {
            mViewModel.buyMode = it
            if (it == 0) {
                mViewModel.buyMode = 12
            } else {
                mViewModel.buyMode = 13
            }
            updateBuyCardViewUiType()
            setBuyButtonStyle()
            updateSelectFaceValue()
        }
        // Runs after the views and listeners are in place, so the results of the loads have
        // somewhere to go.
        loadPageData()
    }

    /**
     * 保险提示弹窗
     */
    private fun detainmentDialog() {
        // 展示保险模块
        // 未选中的情况下以及当前选中的面值是支持购买保险的情况下
        // 获取当前的面值提示购买保险的数量，文案
        if (mViewModel.isInsuranceSupported() &&
            !mBinding.ivInsuranceCheck.isSelected &&
            mViewModel.isInsuranceEligible(itemFaceValueAdapter.getSelectedFaceValue())
            && mViewModel.buyMode == 12
        ) {
            // Reached only when insurance is supported, unchecked, eligible for the selected face
            // value and buyMode is 12; if shouldShowDetainHint is false, payment proceeds with no
            // prompt.
            if (mViewModel.shouldShowDetainHint()) {
                RechargeHintDialog.Builder(this).apply {
                    setTitle("安心充电提示")
                    // Derives the service count from the selected face value and the price from
                    // that count, the same chain updateSelectFaceValue uses, so the prompt quotes
                    // the row's price.
                    itemFaceValueAdapter.getSelectedFaceValue().let {
                        val serviceCount = mViewModel.getInsuranceServiceCount(it)
                        val price = mViewModel.getInsurancePrice(serviceCount)
                        setCardPurchaseHint(price, serviceCount)
                        // 确定要支付后保险保险选中并提示已选择
                    }
                    // Confirming ticks insurance, then recomputes the total and pays with
                    // insurance included.
                    setonConfirmListener { dialog: Dialog? ->
                        when (pageIndex) {
                            ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0006.key)
                            }
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0011.key)
                            }
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM_CONTROL.type -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0027.key)
                            }
                            else -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0002.key)
                            }
                        }
                        // The check view is set on the activity's binding because the receiver
                        // inside apply is the dialog builder.
                        this@BuyElectronicChargeCardActivity.mBinding.ivInsuranceCheck.isSelected = true
                        mViewModel.insuranceSelected().value = 1
                        // Recompute the total before paying, because goPayCard reads the amount
                        // from tvElectronicCardTotalPrice; paying first would send the price
                        // without insurance.
                        updateSelectFaceValue()
                        goPayCard()
                        dialog?.dismiss()
                    }
                    // 确定要支付后保险保险取消
                    setOnLeftListener { dialog: Dialog? ->
                        when (pageIndex) {
                            ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258R0001.key)
                            }
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258R0002.key)
                            }
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM_CONTROL.type -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258R0005.key)
                            }
                            else -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258R0001.key)
                            }
                        }
                        // Declining pays the bare amount. No recompute is needed here because the
                        // prompt only opens while insurance is unchecked, so the total already
                        // excludes it.
                        this@BuyElectronicChargeCardActivity.mBinding.ivInsuranceCheck.isSelected = false
                        mViewModel.insuranceSelected().value = 0
                        goPayCard()
                        dialog?.dismiss()
                    }
                    // The exposure event for the prompt is reported after show, with the key
                    // chosen by the entry page.
                    show()
                    when (pageIndex) {
                        ElectronicCardPage.ELECTRONIC_SELECT_SOCKET_BUY_CARD.type -> {
                            onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258U0000.key)
                        }
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                            onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258U0001.key)
                        }

                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM_CONTROL.type -> {
                            onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258U0002.key)
                        }

                        else -> {
                            onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258T0000.key)
                        }
                    }
                }
            } else {
                //否则直接购买
                goPayCard()
            }
        } else {
            //否则直接购买
            goPayCard()
        }
    }

    private fun goPayCard() {
        // With no selected face value, nothing is sent.
        itemFaceValueAdapter.getSelectedItem()?.apply {
            // The amount comes from the formatted total text, so it includes insurance only if
            // updateSelectFaceValue ran after the last change. The card number from
            // linearHelperBuyCard is sent in both modes.
            mViewModel.buyCard(
                BuyElectronicCardRequestParams(
                    mBinding.tvElectronicCardTotalPrice.text.toString(),
                    faceValuePrice,
                    electronicCardGiftPrice,
                    this@BuyElectronicChargeCardActivity.estateId,
                    faceValueId,
                    mBinding.linearHelperBuyCard.cardNum
                ),
                ElectronicCardConsumerEntrance.BICYCLE_BUY_CARD_PAGE
            ) {
                // The callback's flag shows the loading state while true and hides the dialog when
                // false.
                if (it) {
                    showLoading(false)
                } else {
                    hidingDialog()
                }
            }
        }
    }

    private fun initPageData() {
        // Fixes the device type and page source in the view model and carries over the injected
        // route values that the later loads depend on.
        mViewModel.chargeDeviceType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        mViewModel.estateId = estateId
        mViewModel.buyType = buyType
        mViewModel.pageSource = 2
    }

    private fun loadPageData() {
        // Both results come back through the LiveData observers registered in initData.
        mViewModel.loadEstate(estateId)
        mViewModel.loadChargeCardConfig(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
    }

    /**
     * 设置购卡按钮文案和样式
     */
    private fun setBuyButtonStyle() {
        val buyButtonView = mBinding.tvEnterBuy
        with(buyButtonView) {
            //强制显示按钮
            if (!isVisible) {
                // The button is made visible before styling, whichever mode is active.
                show()
            }
            // In buyMode 13 only the text changes, and the colours last applied stay in place.
            if (mViewModel.buyMode == 13) {
                text = getStringResource(R.string.confirm_buy_card_charge)
            } else {
                mViewModel.buttonConfig()?.let {
                    text = it.content ?: getStringResource(R.string.confirm_buy_card_charge)
                    val textColorValue = it.contentColor
                    // Only a seven-character string such as "#30BF62" is parsed; any other length,
                    // including an alpha form like "#FF30BF62", falls back to white.
                    setTextColor(if (textColorValue != null && textColorValue.length == 7) Color.parseColor(textColorValue) else getColorValue(
                        FrameworkR.color.white
                    )
                    )
                    (background as GradientDrawable).apply {
                        cornerRadius = DensityUtils.dpToPx(40f)
                        val backgroundColorValue = it.buttonColor
                        // The same seven-character rule applies to the button colour; any other
                        // length falls back to the theme green.
                        setColor(
                            if (backgroundColorValue != null && backgroundColorValue.length == 7) Color.parseColor(backgroundColorValue) else getColorValue(
                                FrameworkR.color.app_theme_text_color_30BF62
                            )
                        )
                    }
                } ?: run {
                    //这里设置成默认样式
                    text = mViewModel.defaultButtonText()
                    setTextColor(getColorValue(FrameworkR.color.white))
                    (background as GradientDrawable).apply {
                        cornerRadius = DensityUtils.dpToPx(40f)
                        setColor(getColorValue(R.color.color_30bf62))
                    }
                }
            }
        }
    }

    private fun setEquityBanner(buyType: Int) {
        // The buy type chooses between the purchase banner URL and the renewal banner URL.
        val bannerUrl = if (buyType == ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type) {
            mViewModel.buyBannerUrl()
        } else {
            mViewModel.renewBannerUrl()
        }
        mBinding.imgEquityBanner.apply {
            // The banner is shown before loading starts; the callback passed to loadUrlAutoType
            // hides it again.
            show()
            loadUrlAutoType(bannerUrl) {
                this.gone()
            }
        }
    }

    private fun updateBuyCardViewUiType() {
        with(mBinding) {
            // buyMode 13 always uses purchase wording and shows the helper card section. In other
            // modes, isRenew chooses between renewal and purchase wording.
            if (mViewModel.buyMode == 13) {
                linearHelperBuyCard.show()
                tvElectronicCardPriceHint.gone()
                linearBuyHint.gone()
                electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                tvFaceValueTitle.text = "选择面值"
                tvBuyHint.text = "购买须知"
                setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
            } else {
                linearHelperBuyCard.gone()
                linearBuyHint.show()
                if (mViewModel.isRenew()) {
                    electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                    tvFaceValueTitle.text = "续费金额"
                    tvBuyHint.text = "续费须知"
                    setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                } else {
                    electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                    tvFaceValueTitle.text = "选择面值"
                    tvBuyHint.text = "购买须知"
                    setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                }
            }
        }
    }

    private fun updateInsuranceServiceContent(serviceCount:String){
        // An empty count leaves the previous text in place. For a count of "3", the text becomes
        // the fixed phrase with "3" coloured red, located by indexOf.
        if (StringUtils2.isNotEmpty(serviceCount)){
            with(mBinding.tvInsuranceServiceCount){
                val content = "安心充电防护服务${serviceCount}次"
                text = content
                text = SpanUtils.setColorSpan(text,IntRange(text.indexOf(serviceCount),text.indexOf(serviceCount) + serviceCount.length),getColorValue(FrameworkR.color.text_color_FF4040))
            }
        }
    }

    private fun updateSelectFaceValue() {
        with(mBinding) {
            // With nothing selected, the price starts as an empty string.
            var price = StringUtils2.nullToEmpty(itemFaceValueAdapter.getSelectedFaceValue())
            // The insurance row appears only in buyMode 12 and only for an eligible face value.
            if (mViewModel.isInsuranceEligible(price) &&
                mViewModel.buyMode == 12) {
                clChargeInsuranceBg.show()
                //更新保险服务数量文案
                val serviceCount = mViewModel.getInsuranceServiceCount(price)
                updateInsuranceServiceContent(serviceCount = serviceCount.toString())
                val price2 = mViewModel.getInsurancePrice(serviceCount)
                mViewModel.insuranceSinglePriceLive().value = StringUtils2.nullToEmpty(price2)
                // For example, with face value "50" and insurance price "2.00", a checked box sums
                // them through sumDecimal; an unchecked box keeps "50".
                price = if (ivInsuranceCheck.isSelected) {
                    StringUtils2.sumDecimal(price, price2)
                } else {
                    price
                }
                updateSelectInsuranceStyle(price2)
            } else {
                // For an ineligible value or buyMode 13, the single price is set to "0" and the
                // row and hint are hidden, so the total is the bare face value.
                mViewModel.insuranceSinglePriceLive().value = "0"
                clChargeInsuranceBg.gone()
                tvElectronicCardPriceHint.gone()
            }
            tvElectronicCardTotalPrice.apply {
                text = StringUtils2.formatMoney(price)
                // If formatMoney yields "52.00", the span from the dot to the end shrinks ".00" to
                // 0.8 size; text without a dot is left unscaled.
                val index = text.indexOf(".")
                if (index != -1) {
                    text = SpanUtils.setRelativeSize(text, IntRange(index, text.length), 0.8f)
                }
            }
        }
    }

    private fun updateSelectInsuranceStyle(insurancePrice: String = "0") {
        val hintTextView = mBinding.tvElectronicCardPriceHint
        val insuranceSelected = mBinding.ivInsuranceCheck.isSelected
        // The hint shows only when the box is checked and a price exists; the amount, prefixed
        // with the money tag, is coloured red inside the sentence.
        if (StringUtils2.isNotEmpty(insurancePrice) && insuranceSelected) {
            hintTextView.apply {
                show()
                val target = "${getString(R.string.money_tag)}${insurancePrice}"
                text = "含${target}安心充电防护费用"
                text = SpanUtils.setColorSpan(text, IntRange(text.indexOf(target), text.indexOf(target) + target.length), getColorValue(
                    FrameworkR.color.text_color_FF4040))
            }
        } else {
            hintTextView.gone()
        }
    }

    /**
     * 支付结果通知
     *
     * @param payResultBean 数据
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onPayResult(payResultBean: PayResultEvent?) {
        Logger.debug("支付结果===$payResultBean")
        // Because isHandled is marked before any work is done, a PayResultEvent already processed
        // is ignored.
        if (payResultBean == null) return
        if (payResultBean.isHandled == true) return
        payResultBean.isHandled = true
        val payResult = payResultBean.message
        // Only code 0 with payWay 6 is acted on; the message is parsed as a URI, and its
        // paySuccess and orderNum query parameters drive the outcome.
        if (payResultBean.code == 0 && payResultBean.payWay == 6) {
            if (payResult != null && StringUtils2.isNotEmpty(payResult)) {
                val uri = Uri.parse(payResult)
                val paySuccess = uri.getQueryParameter("paySuccess")
                if (paySuccess == "1") {
                    // In buyMode 13, a successful payment only reports the order and the screen
                    // stays open; a missing orderNum is sent as an empty string.
                    if (mViewModel.buyMode == 13) {
                        val orderId = uri.getQueryParameter("orderNum")
                        ElectronicCardServiceProvider.reportOrder(orderNum = orderId.orEmpty())
                    } else {
                        // After success in other modes, the screen and view model switch to the
                        // renew type, so any later purchase counts as a renewal.
                        buyType = ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type
                        mViewModel.buyType = buyType
                        if (estateId.isNotBlank()) {
                            EventBus.getDefault().post(BuyElectronicCardEvent(buyType, estateId))
                        }
                        Logger.info("支付成功：------page=${pageIndex}")
                        when (pageIndex) {
                            // These three entry pages navigate to the mine page and record the
                            // page finish before closing.
                            ElectronicCardPage.ELECTRONIC_HOME_BUY_CARD.type,
                            ElectronicCardPage.ELECTRONIC_CHARGE_STATION_BUY_CARD.type,
                            ElectronicCardPage.ELECTRONIC_NEAR_STATION_BUY_CARD.type -> {
                                MainServiceProvider.navigateToChargeService("/pages/mine/Mine")
                                ElectronicCardServiceProvider.trackPageFinish(pageIndex)
                                finish()
                            }

                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_INVALID_DETAIL.type,
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_INVALID_LIST.type,
                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM_CONTROL.type -> {
                                finish()
                            }

                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                                onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0009.key)
                                finish()
                            }

                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM.type -> {
                                finish()
                            }

                            ElectronicCardPage.ELECTRONIC_CARD_PAGE_OTHER_FINISH.type -> {
                                finish()
                            }

                            else -> {
                                // Any other entry page, including an unmatched pageIndex, is
                                // notified through onBuyCardFinished before closing.
                                ElectronicCardServiceProvider.onBuyCardFinished(buyType, estateId)
                                finish()
                            }
                        }
                    }
                } else {
                    // A result without paySuccess=1 shows the cancel toast only when the message
                    // equals this path exactly.
                    if (payResult == "/pages/home/Home") {
                        TipsToast.show("支付已取消")
                    }
                }
            }
        }
    }

    /**
     * Returns true for the base class's EventBus switch; onPayResult can only receive
     * PayResultEvent while this activity is registered as a subscriber.
     */
    override fun userEventBus() = true

}
