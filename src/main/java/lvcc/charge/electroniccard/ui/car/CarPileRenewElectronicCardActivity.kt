/*
 * Runs the car-pile card renewal and purchase screen. initView injects the route extras, copies
 * them into BuyElectronicChargeCardViewModel and requests card and insurance data. The card-data
 * observer fills the face-value grid and the gift-equity row. Item clicks, the insurance toggle
 * and tab switches all recompute the displayed total through updateSelectFaceValue. The buy button
 * may first show an insurance hint dialog, then sends a purchase request whose amount is the
 * displayed total text. onPayResult receives the EventBus payment result and, on success, opens a
 * result page, finishes, or refreshes the card data.
 */
package lvcc.charge.electroniccard.ui.car

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.chargepile.adapter.ItemFaceValueAdapter
import lvcc.charge.cloud.chargepile.dialog.recharge.RechargeHintDialog
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.BuyElectronicCardRequestParams
import lvcc.charge.cloud.common.model.CarPileElectronicCardBuyPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyCardPageKey
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardConsumerEntrance
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.ItemGiftBuyCardEquityAdapter
import lvcc.charge.electroniccard.databinding.ActivityRenewCarPileElectronicCardBinding
import lvcc.charge.electroniccard.viewmodel.BuyElectronicChargeCardViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementUrls
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.formatPrice
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.getDimensionPixelSize
import unnamed.isNotNullOrEmpty
import unnamed.setDebouncedClick
import unnamed.gone as setGone
import unnamed.relativeSizeSpan as setRelativeSizeSpan
import unnamed.toColorSpan as setThemeSpanText
import unnamed.setVisible
import unnamed.formatMoney as toPriceTwoDecimalPlaces
import org.greenrobot.eventbus.EventBus

/**
 * 汽车桩续卡充电页面
 */
@Route(path = "/electroniccard/activity/carrenewelectroniccard")
class CarPileRenewElectronicCardActivity :
    BaseMvvmActivity<ActivityRenewCarPileElectronicCardBinding, BuyElectronicChargeCardViewModel>(
        ActivityRenewCarPileElectronicCardBinding::inflate
    ) {

    /**
     * Index of the chosen face value. Clicks update it, and it is applied again whenever the
     * face-value list reloads, so a refresh keeps the same position.
     */
    @JvmField
    @Autowired(name = "selectPos")
    var selectPos = 0

    /**
     * Used as the station id in the purchase request and the card-info load. It is parsed to Int
     * for the station insurance query, and when empty it blocks the BuyElectronicCardEvent after
     * payment.
     */
    @JvmField
    @Autowired(name = "estateId")
    var estateId = ""

    /**
     * Copied into the view model and the insurance view at startup, and switched to the renew type
     * after a successful payment.
     */
    @JvmField
    @Autowired(name = "buyType")
    var buyType = 1

    /**
     * Compared with ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type after payment to choose between
     * finishing and refreshing. The default of -1 leads to a refresh unless that type equals -1.
     */
    @JvmField
    @Autowired(name = "pageIndex")
    var pageIndex = -1

    companion object {
        /**
         * The grid layout manager and the spacing decoration share this value, so the gaps line up
         * with the columns.
         */
        const val SPAN_COUNT = 3
    }

    private val itemFaceValueAdapter by lazy {
        ItemFaceValueAdapter().apply {
            setOnItemClickListener { _, position ->
                selectPos = position
                // The selection must change before getSelectedItem is read, so the gift list shows
                // the new item's equities and not the old one's.
                this.selectPosition(position)
                giftBuyCardEquityAdapter.setData(
                    this.getSelectedItem()?.giftEquityList
                )
                // Recomputes the insurance fee and the total for the new face value.
                updateSelectFaceValue()
            }
        }
    }

    private val giftBuyCardEquityAdapter by lazy {
        ItemGiftBuyCardEquityAdapter()
    }

    /**
     * 满足安心充电条件且未勾选时弹窗提示，否则直接发起支付
     */
    private fun detainmentDialog() {
        // The dialog shows only when all five checks pass: insurance enabled, the box not checked,
        // the selected face value supported, buyMode 12, and detainment enabled. Any other case
        // pays directly.
        if (mViewModel.isInsuranceEnabled() &&
            !mBinding.clChargeInsuranceBg.isCheckedOnce &&
            mViewModel.isInsuranceSupported(itemFaceValueAdapter.getSelectedFaceValue()) &&
            mViewModel.buyMode == 12 && mViewModel.isDetainmentEnabled()
        ) {
            // The count is computed once and used both for the price and for the dialog text.
            val serviceCount = mViewModel.calculateInsuranceServiceCount(itemFaceValueAdapter.getSelectedFaceValue())
            RechargeHintDialog.Builder(this@CarPileRenewElectronicCardActivity)
                .apply { setTitle("安心充电提示") }
                .setCardPurchaseHint(
                    mViewModel.calculateInsuranceServicePrice(serviceCount),
                    serviceCount
                )
                .setonConfirmListener {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1306C0003.key)

                    // The box is checked and the total recomputed before paying, because goPayCard
                    // reads the total text, which must now include the fee.
                    mBinding.clChargeInsuranceBg.setIvSelected(true)
                    // Setting 1 also fires the observer in initData that logs the
                    // insurance-selected event.
                    mViewModel.getInsuranceSelected().value = 1
                    updateSelectFaceValue()
                    goPayCard()
                    it?.dismiss()
                }
                .setOnLeftListener {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1306C0002.key)

                    // No recompute is needed here. The dialog only opens while the box is
                    // unchecked, so the total already excludes the fee.
                    mBinding.clChargeInsuranceBg.setIvSelected(false)
                    mViewModel.getInsuranceSelected().value = 0
                    goPayCard()
                    it?.dismiss()
                }
                .show()
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1306T0000.key)
            // Payment then starts only from the dialog buttons, which keeps it from being sent
            // twice.
            return
        }
        goPayCard()
    }

    /**
     * 发起购卡支付
     */
    private fun goPayCard() {
        // With no selected face value, no request is sent and no loading is shown.
        itemFaceValueAdapter.getSelectedItem()
            ?.let { fv ->
                mViewModel.buyElectronicCard(
                    BuyElectronicCardRequestParams(
                        mBinding.tvElectronicCardTotalPrice.text.toString(),
                        fv.faceValuePrice,
                        fv.electronicCardGiftPrice,
                        estateId,
                        fv.faceValueId,
                        mBinding.linearHelperBuyCard.cardNum
                    ),
                    ElectronicCardConsumerEntrance.CAR_RENEW_CARD_PAGE
                ) {
                    // The callback flag shows the loading indicator when true and hides the dialog
                    // when false.
                    if (it) {
                        showLoading(false)
                    } else {
                        hidingDialog()
                    }
                }
            }
    }

    /**
     * 初始化数据
     */
    private fun initPageData() {
        // Must run after inject, so that estateId and buyType hold the route values and not the
        // field defaults.
        mViewModel.chargeDeviceType = ChargeDeviceType.CARS_CHARGE_TYPE.type
        mViewModel.estateId = estateId
        mViewModel.buyType = buyType
        mViewModel.pageSource = 3
    }

    /**
     * 数据加载
     */
    private fun loadPageData() {
        mViewModel.loadElectronicCardInfo(estateId, 3)
        mViewModel.queryInsuranceInfo(ChargeDeviceType.CARS_CHARGE_TYPE.type)
    }

    /**
     * 创建观察者
     */
    override fun initData() {
        super.initData()
        // The confirm dialog and the insurance toggle both write this value, and only 1 logs the
        // event.
        mViewModel.getInsuranceSelected().observe(this) {
            if (it == 1) {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1259C0001.key)
            }
        }
        // A null value skips the whole view update but still reaches checkInsuranceState below.
        mViewModel.getElectronicCardData().observe(this) {
            it?.let { cardStationInfo ->
                mBinding.electronicBuyCardView.setElectronicBuyType(
                    ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type
                ).setBuyCardStationName(
                    cardStationInfo.estateName,
                    cardStationInfo.applyGeneralEstateList,
                    cardStationInfo.generalFlag
                ).setElectronicCardBalance(cardStationInfo.amount.toPriceTwoDecimalPlaces())
                    .setElectronicCardGiftPrice(
                        (cardStationInfo.giftMoney ?: "0.00").toPriceTwoDecimalPlaces()
                    )
                // Both adapters are cleared before refilling. A null list leaves them as they
                // were, and an empty list leaves them cleared without recomputing the total.
                cardStationInfo.faceValueList?.let { list ->
                    itemFaceValueAdapter.setData(null)
                    giftBuyCardEquityAdapter.setData(null)
                    if (list.isNotEmpty()) {
                        itemFaceValueAdapter.setData(list)
                        // Restores the injected or last clicked position. For example, selectPos 2
                        // selects the third face value on the first load.
                        itemFaceValueAdapter.selectPosition(selectPos)
                        itemFaceValueAdapter.getSelectedItem()?.let { faceValueInfo ->
                            if (faceValueInfo.giftEquityList?.isNotEmpty() == true) {
                                giftBuyCardEquityAdapter.setData(faceValueInfo.giftEquityList)
                            }
                        }
                        updateSelectFaceValue()
                    }
                }
                // An empty or non-numeric estateId skips the request.
                estateId.toIntOrNull()?.let { id -> mViewModel.queryStationInsurance(null, id) }
                // The gift equity section is hidden when the promotion fee is zero.
                if (cardStationInfo.isPromotionFeeZero) {
                    mBinding.linearGiftEquity.setGone()
                } else {
                    mBinding.linearGiftEquity.setVisible()
                }
            }
            // Runs after every emission, including null, so the insurance display event can fire
            // even without card data.
            mViewModel.checkInsuranceState()
            if (mViewModel.isInsuranceDisplayed()) {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1306U0000.key)
            }
        }
        // A null price clears the price text instead of leaving the old value.
        mViewModel.getInsuranceServicePrice().observe(this) {
            it?.let {
                mBinding.clChargeInsuranceBg.setServicePrice(it)
            } ?: kotlin.run {
                mBinding.clChargeInsuranceBg.setServicePrice("")
            }
        }
        mViewModel.getInsuranceSubTitleTag().observe(this) {
            mBinding.clChargeInsuranceBg.setInsuranceSubTitleByTag(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must come before initPageData, which copies the injected fields into the view model.
        ARouter.getInstance().inject(this)
        initPageData()

        mBinding.clChargeInsuranceBg.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)

        mBinding.rvElectronicFaceValue.apply {
            // Turning off nested scrolling stops the grid from scrolling on its own inside the
            // page layout.
            isNestedScrollingEnabled = false
            addItemDecoration(
                GridSpacingItemDecoration(
                    SPAN_COUNT,
                    getDimensionPixelSize(R.dimen.dp_10),
                    false
                )
            )
            layoutManager = GridLayoutManager(this@CarPileRenewElectronicCardActivity, SPAN_COUNT)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator = null
            setHasFixedSize(true)
            adapter = itemFaceValueAdapter
        }
        mBinding.rvElectronicGiftCard.apply {
            layoutManager = LinearLayoutManager(this@CarPileRenewElectronicCardActivity, RecyclerView.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator = null
            setHasFixedSize(true)
            adapter = giftBuyCardEquityAdapter
        }

        // Both click events are logged before detainmentDialog decides whether to show the hint or
        // pay at once.
        mBinding.tvEnterBuy.setDebouncedClick {
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1306C0004.key)

            if (mViewModel.isInsuranceDisplayed() && mViewModel.buyMode == 12) {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1306C0006.key)
            }
            detainmentDialog()
        }
        mBinding.tvBuyHint.setDebouncedClick {
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1306C0001.key)
            WebServiceProvider.openWebPage(
                "用户购卡须知",
                AgreementUrls.getBuyCardHintUrl()
            )
        }
        // isChecked is the state before the click, so the box is set to the opposite state. The
        // LiveData then mirrors isCheckedOnce: unchecked goes to checked and logs 1306C0000, with
        // the value set to 1.
        mBinding.clChargeInsuranceBg.onClickListener = { isChecked ->
            if (!isChecked) {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1306C0000.key)
            }
            mBinding.clChargeInsuranceBg.setIvSelected(!isChecked)
            mViewModel.getInsuranceSelected().value = if (mBinding.clChargeInsuranceBg.isCheckedOnce) 1 else 0
            updateSelectFaceValue()
        }
        mBinding.clChargeInsuranceBg.setBuyElectronicCardPage(buyType)
        mBinding.electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)

        with(mBinding) {
            // buyMode is read after setCurrentTab runs. Mode 12 gets the renewal texts and hides
            // the helper buy card, while any other mode shows it with the purchase texts.
            linearTab.onClickListener = {
                mViewModel.setCurrentTab(it)
                if (mViewModel.buyMode == 12) {
                    linearHelperBuyCard.setGone()
                    tvEnterBuy.text = "确认续卡充电"
                    tvBuyHint.text = "续费须知"
                    tvFaceValueTitle.text = "续费金额"
                    tvGiftRenewEquityTitle.text = "赠送续费权益"
                    linearBuyHint.setVisible()
                    electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                } else {
                    linearHelperBuyCard.setVisible()
                    tvElectronicCardPriceHint.setGone()
                    tvEnterBuy.text = "确认购卡充电"
                    tvBuyHint.text = "购买须知"
                    tvFaceValueTitle.text = "选择面值"
                    tvGiftRenewEquityTitle.text = "赠送购卡权益"
                    linearBuyHint.setGone()
                    electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                }
                updateSelectFaceValue()
            }
        }

        // Runs last, after the adapters, listeners and view model fields are in place.
        loadPageData()
    }

    /**
     * 更新安心充电服务次数
     */
    private fun updateInsuranceServiceContent(serviceCount: String) {
        // A blank count leaves the previously shown count untouched.
        if (serviceCount.isNotNullOrEmpty()) {
            mBinding.clChargeInsuranceBg.setServiceCount(serviceCount)
        }
    }

    /**
     * 根据选中面值更新安心充电服务展示与总价
     */
    fun updateSelectFaceValue() {
        // The total starts from the selected face value. When that value supports insurance and
        // buyMode is 12, the fee is published and added if the box is checked; otherwise the fee
        // becomes "0" and the insurance views are hidden. For example, with a face value of 100
        // and a fee of 2.00 while checked, 100 and 2.00 are summed and the formatted text is
        // shown.
        with(mBinding) {
            var totalPrice = itemFaceValueAdapter.getSelectedFaceValue().formatPrice()
            if (mViewModel.isInsuranceSupported(
                    totalPrice
                ) && mViewModel.buyMode == 12
            ) {
                clChargeInsuranceBg.setVisible()
                mViewModel.calculateInsuranceServiceCount(
                    totalPrice
                ).let { serviceConsume ->
                    updateInsuranceServiceContent(serviceConsume.toString())
                    mViewModel.calculateInsuranceServicePrice(serviceConsume).also { price ->
                        mViewModel.getInsuranceServicePrice().value = price.formatPrice()
                        if (clChargeInsuranceBg.isCheckedOnce) {
                            // StringUtils2.sumDecimal adds the two prices, which are both strings.
                            totalPrice = StringUtils2.sumDecimal(totalPrice, price)
                        }
                        updateSelectInsuranceStyle(price)
                    }
                }
            } else {
                // Resets the observed price, so the insurance view never shows a stale fee from an
                // earlier face value.
                mViewModel.getInsuranceServicePrice().value = "0"
                clChargeInsuranceBg.setGone()
                tvElectronicCardPriceHint.setGone()
            }
            this.tvElectronicCardTotalPrice.text = totalPrice.toPriceTwoDecimalPlaces()
            // Characters from the decimal point to the end are shrunk to 0.8 size. For example,
            // "102.00" shrinks ".00", while text without a point keeps one size.
            this.tvElectronicCardTotalPrice.text.indexOf(".").let {
                if (it == -1) return@let
                this.tvElectronicCardTotalPrice.text =
                    this.tvElectronicCardTotalPrice.text!!.setRelativeSizeSpan(it..this.tvElectronicCardTotalPrice.text.length, 0.8f)
            }
        }
    }

    /**
     * 更新安心充电服务费用提示样式
     */
    private fun updateSelectInsuranceStyle(serviceCostPrice: String = "0") {
        // The hint shows only when there is a fee text and the box is checked. Otherwise it is
        // hidden, so the hint always agrees with the total.
        if (serviceCostPrice.isNotNullOrEmpty() && mBinding.clChargeInsuranceBg.isCheckedOnce) {
            with(mBinding.tvElectronicCardPriceHint) {
                this.setVisible()
                val moneyText = getString(lvcc.charge.cloud.common.R.string.money_tag) + serviceCostPrice
                this.text = "含${moneyText}安心充电防护费用"
                // Finds the currency-tagged amount inside the sentence so that only that part is
                // colored red.
                val start = this.text.indexOf(moneyText)
                val end = this.text.indexOf(moneyText) + moneyText.length
                this.text =
                    this.text.setThemeSpanText(
                        start..end,
                        getColorValue(R.color.text_color_FF4040)
                    )
            }
        } else {
            mBinding.tvElectronicCardPriceHint.setGone()
        }
    }

    /**
     * 支付结果回调，在主线程执行
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun onPayResult(result: PayResultEvent?) {
        // A null event is logged and then ignored.
        Logger.printLog("支付结果===$result")
        result?.let { payResultEvent ->
            if (payResultEvent.isHandled == true) return
            // Marks the event handled, so later deliveries of the same event object return at
            // once.
            payResultEvent.isHandled = true
            if (payResultEvent.code == 0) {
                // Only code 0 with payWay 6 and a non-empty message is acted on. The message is
                // parsed as a URI, and its paySuccess parameter decides success.
                if (payResultEvent.payWay == 6 && payResultEvent.message != null) {
                    if (payResultEvent.message.isNotNullOrEmpty()) {
                        Uri.parse(payResultEvent.message).let {
                            if (it.getQueryParameter("paySuccess") == "1") {
                                if (mViewModel.buyMode == 13) {
                                    // In buyMode 13, the result page opens with orderNum, or with
                                    // an empty string when the parameter is missing.
                                    ElectronicCardServiceProvider.toBuyCardResultPage(
                                        orderNum = it.getQueryParameter("orderNum") ?: ""
                                    )
                                } else {
                                    // After any other successful payment, this page switches to
                                    // the renew type and notifies listeners with the estate id, if
                                    // there is one.
                                    buyType =
                                        ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type
                                    mViewModel.buyType = buyType
                                    if (estateId.isNotNullOrEmpty()) {
                                        EventBus.getDefault().post(
                                            BuyElectronicCardEvent(
                                                buyType,
                                                estateId
                                            )
                                        )
                                    }
                                    // Closes the page when it was opened from the confirm-pay
                                    // detail page, and otherwise reloads the card data in place.
                                    if (pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type) {
                                        finish()
                                    } else {
                                        mViewModel.refreshElectronicCardData(
                                            estateId = estateId
                                        )
                                    }
                                }
                            } else if (payResultEvent.message == "/pages/home/Home") {
                                // This exact message has no paySuccess parameter, so it reaches
                                // this branch and is shown as a cancelled payment.
                                TipsToast.showTips("支付已取消")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun userEventBus(): Boolean {
        return true
    }
}
