/*
 * Runs the car-owner page that buys or renews an electronic charging card for a station and starts
 * payment. initView injects the routed arguments, copies them into the view model, wires both
 * lists and all click handlers, and only then requests card info and insurance config. The
 * cardData observer fills the face-value grid, reselects selectPos, shows that value's gift
 * equities and recomputes the total. The pay button runs detainmentDialog, which may offer the
 * insurance option before goPayCard sends the displayed total. The payment result comes back as a
 * PayResultEvent to onPayResult, which reads query parameters from its message and chooses where
 * to go using buyMode and pageIndex.
 */
package lvcc.charge.electroniccard.ui.car

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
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
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.electroniccard.adapter.ItemGiftBuyCardEquityAdapter
import lvcc.charge.electroniccard.databinding.ActivityCarPileElectronicCardBinding
import lvcc.charge.electroniccard.viewmodel.BuyElectronicChargeCardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementUrls
import unnamed.Logger as AppLog
import unnamed.DensityUtils
import unnamed.StringChecker
import unnamed.SpanUtils as TextSpanUtils
import unnamed.StringUtils2
import unnamed.formatMoney
import unnamed.formatPrice
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.hide
import unnamed.isNotNullOrEmpty as isNotEmptyText
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 车主付费场景购买电子卡
 */
@Route(path = "/electroniccard/activity/carbuyelectroniccard")
class CarPileBuyElectronicCardActivity :
    BaseMvvmActivity<ActivityCarPileElectronicCardBinding, BuyElectronicChargeCardViewModel>(
        ActivityCarPileElectronicCardBinding::inflate
    ) {

    /**
     * 默认选中面值
     */
    @Autowired(name = "selectPos")
    @JvmField
    var selectPos = 0

    /**
     * 充电站点 id
     */
    @Autowired(name = "estateId")
    @JvmField
    var estateId: String = ""

    /**
     * 购卡类型
     */
    @Autowired(name = "buyType")
    @JvmField
    var buyType = 1

    /**
     * 来源页面，用于支付结束后的页面跳转
     */
    @Autowired(name = "pageIndex")
    @JvmField
    var pageIndex: Int = -1

    // 12-第一个标签，13-第二个标签（代他人购卡）
    private var tabPosition = 12

    /**
     * Created lazily, so the first use inside initView attaches it to the grid. A click stores the
     * position in selectPos, so a later cardData emission reselects the same item instead of the
     * routed default.
     */
    private val itemFaceValueAdapter: ItemFaceValueAdapter by lazy {
        ItemFaceValueAdapter().apply {
            setOnItemClickListener { _, position ->
                this@CarPileBuyElectronicCardActivity.selectPos = position
                selectPosition(position)
                // Runs after selectPosition, so getSelectedItem returns the newly chosen item; a
                // null item passes a null list and empties the gift row.
                giftBuyCardEquityAdapter.setData(getSelectedItem()?.giftEquityList)
                // Recomputes the total because the new face value may change whether the insurance
                // fee row applies.
                updateSelectFaceValue()
            }
        }
    }

    /**
     * Fed only from the selected face value's giftEquityList, both on click and when card data
     * loads.
     */
    private val giftBuyCardEquityAdapter: ItemGiftBuyCardEquityAdapter by lazy {
        ItemGiftBuyCardEquityAdapter()
    }

    /**
     * 是否显示挽留弹框
     */
    private fun detainmentDialog() {
        //防护费提醒挽留弹框
        if (!mViewModel.isInsuranceOpen() || mBinding.clChargeInsuranceBg.isCheckedOnce || !mViewModel.isInsuranceFaceValue(itemFaceValueAdapter.getSelectedFaceValue()) || mViewModel.buyMode != 12) {
            // The dialog is skipped and payment starts at once when the feature is off, the option
            // is already ticked, the selected value does not qualify for insurance, or buyMode is
            // not 12, the own-card tab.
            goPayCard()
            return
        }
        // Both branches end in goPayCard, so the hint dialog can delay payment but never cancels
        // it.
        if (mViewModel.canShowHintDialog()) {
            val builder = RechargeHintDialog.Builder(this)
            builder.setTitle("安心充电提示")
            val faceValue = itemFaceValueAdapter.getSelectedFaceValue()
            // The count derived from the face value drives both the number passed to the dialog
            // and the fee text returned by insurancePrice.
            val money = mViewModel.insuranceCount(faceValue)
            val content = mViewModel.insurancePrice(money)
            builder.setCardPurchaseHint(content, money)
            // Ticking the option and calling updateSelectFaceValue before goPayCard matters:
            // goPayCard reads the total from tvElectronicCardTotalPrice, so the fee is included
            // only if the text is refreshed first.
            builder.setonConfirmListener {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1307C0003.key)
                mBinding.clChargeInsuranceBg.setIvSelected(true)
                mViewModel.insuranceCheckState.value = 1
                updateSelectFaceValue()
                goPayCard()
                it?.dismiss()
            }
            // The dialog can only open while the option is unticked, so the displayed total
            // already excludes the fee and is not recomputed before paying.
            builder.setOnLeftListener {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1307C0002.key)
                mBinding.clChargeInsuranceBg.setIvSelected(false)
                mViewModel.insuranceCheckState.value = 0
                goPayCard()
                it?.dismiss()
            }
            builder.show()
            // Logged after the dialog is shown, so it records an impression, while the two button
            // events record the choice.
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1307T0000.key)
        } else {
            goPayCard()
        }
    }

    /**
     * 购买电子充电卡并发起支付
     */
    private fun goPayCard() {
        // With no selected face value, nothing is requested and no loading indicator appears.
        itemFaceValueAdapter.getSelectedItem()?.let {
            // The amount sent is the formatted text on screen, so it includes the insurance fee
            // whenever updateSelectFaceValue added it. The card number from the helper view
            // belongs to the other-person tab.
            val params = BuyElectronicCardRequestParams(
                mBinding.tvElectronicCardTotalPrice.text.toString(), it.faceValuePrice,
                it.electronicCardGiftPrice, estateId,
                it.faceValueId, mBinding.linearHelperBuyCard.cardNum
            )
            // The callback switches the blocking loading view on while the request runs and hides
            // it once isLoading turns false.
            mViewModel.buyElectronicCard(
                params,
                ElectronicCardConsumerEntrance.CAR_BUY_CARD_PAGE
            ) { isLoading: Boolean ->
                if (isLoading) {
                    showLoading(false)
                } else {
                    hidingDialog()
                }
            }
        }
    }

    /**
     * Must run after ARouter injection, otherwise the view model would receive the field defaults
     * instead of the routed estateId and buyType.
     */
    private fun initPageData() {
        mViewModel.chargeDeviceType = ChargeDeviceType.CARS_CHARGE_TYPE.type
        mViewModel.estateId = estateId
        mViewModel.buyType = buyType
        mViewModel.pageSource = 2
    }

    /**
     * Called last in initView, so every observer and adapter exists before results arrive through
     * cardData and the insurance LiveData.
     */
    private fun loadPageData() {
        mViewModel.loadBuyCardInfo(estateId, 3)
        mViewModel.loadInsuranceConfig(ChargeDeviceType.CARS_CHARGE_TYPE.type)
    }

    /**
     * Tab 13, buying for someone else, shows the card number input and hides the price hint and
     * the buy-notice row. Tab 12 switches between renew and buy labels according to isRenew.
     */
    private fun updateBuyCardViewUiType() {
        mBinding.run {
            if (tabPosition == 13) {
                this.linearHelperBuyCard.show()
                this.tvElectronicCardPriceHint.hide()
                this.linearBuyHint.hide()
                this.electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                this.tvFaceValueTitle.text = "选择面值"
                this.tvBuyHint.text = "购买须知"
            } else {
                this.linearHelperBuyCard.hide()
                this.linearBuyHint.show()
                if (mViewModel.isRenew()) {
                    this.electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                    this.tvFaceValueTitle.text = "续费金额"
                    this.tvBuyHint.text = "续费须知"
                } else {
                    this.electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                    this.tvFaceValueTitle.text = "选择面值"
                    this.tvBuyHint.text = "购买须知"
                }
            }
        }
    }

    /**
     * An empty period leaves the service count from the previous call unchanged.
     */
    private fun updateInsuranceServiceContent(period: String) {
        if (period.isNotEmptyText()) {
            mBinding.clChargeInsuranceBg.setServiceCount(period)
        }
    }

    /**
     * Recalculates the payable total from the selected face value and the insurance state.
     * Example: a value of 100 with a fee of 2 gives 102 while the option is ticked and 100 when it
     * is not. servicePrice holds the fee either way, so the insurance row can still show the price
     * while unticked.
     */
    internal fun updateSelectFaceValue() {
        mBinding.run {
            var buyMoney = itemFaceValueAdapter.getSelectedFaceValue().formatPrice()
            // The fee applies only to qualifying values on tab 12. In every other case
            // servicePrice is reset to "0" and both the row and the hint are hidden.
            if (mViewModel.isInsuranceFaceValue(buyMoney) && mViewModel.buyMode == 12) {
                this.clChargeInsuranceBg.show()
                val money = mViewModel.insuranceCount(buyMoney)
                updateInsuranceServiceContent(money.toString())
                val content = mViewModel.insurancePrice(money)
                mViewModel.servicePrice.value = content
                if (mBinding.clChargeInsuranceBg.isCheckedOnce) {
                    buyMoney = StringUtils2.sumDecimal(buyMoney, content)
                }
                updateSelectInsuranceStyle(content)
            } else {
                mViewModel.servicePrice.value = "0"
                this.clChargeInsuranceBg.hide()
                this.tvElectronicCardPriceHint.hide()
            }
            // Written first, so the decimal point can be found in the formatted text.
            this.tvElectronicCardTotalPrice.text = buyMoney.formatMoney()
            val price = this.tvElectronicCardTotalPrice.text
            val endIndex = price.indexOf(".")
            // The span runs from the decimal point to the end, so the fraction is drawn at 80%
            // size. Text without a point is left as plain text.
            if (endIndex != -1) {
                this.tvElectronicCardTotalPrice.text = TextSpanUtils.setRelativeSize(
                    this.tvElectronicCardTotalPrice.text,
                    IntRange(endIndex, this.tvElectronicCardTotalPrice.text.length),
                    0.8f
                )
            }
        }
    }

    /**
     * 安心充电防护费用提示
     */
    private fun updateSelectInsuranceStyle(content: String = "0") {
        // The hint shows only when there is a fee and the option is ticked. Otherwise it is
        // hidden, which also clears a hint left from an earlier selection.
        mBinding.run {
            if (content.isNotEmptyText() && this.clChargeInsuranceBg.isCheckedOnce) {
                this.tvElectronicCardPriceHint.show()
                // The search below always finds moneyTag, because the hint text has just been
                // built to contain it.
                val moneyTag = "${getString(R.string.money_tag)}${content}"
                this.tvElectronicCardPriceHint.text = "含${moneyTag}安心充电防护费用"
                this.tvElectronicCardPriceHint.text = TextSpanUtils.setForegroundColor(
                    this.tvElectronicCardPriceHint.text,
                    IntRange(
                        this.tvElectronicCardPriceHint.text.indexOf(moneyTag),
                        this.tvElectronicCardPriceHint.text.indexOf(moneyTag) + moneyTag.length
                    ),
                    getColorValue(lvcc.charge.cloud.framework.R.color.text_color_FF4040)
                )
            } else {
                this.tvElectronicCardPriceHint.hide()
            }
        }
    }

    /**
     * Registers the observers. The matching loads start at the end of initView.
     */
    override fun initData() {
        super.initData()
        //购卡信息
        mViewModel.cardData.observe(this) {
            // A null emission skips the UI update, but onCardDataLoaded and the renew event below
            // still run.
            it?.let { info ->
                mBinding.run {
                    this.electronicBuyCardView.setBuyCardStationName(
                        info.estateName,
                        info.applyGeneralEstateList,
                        info.generalFlag
                    )

                    //面值列表
                    val listData = info.faceValueList
                    // Both lists are cleared first, so an empty faceValueList leaves them empty
                    // and skips the total recalculation.
                    itemFaceValueAdapter.setData(null)
                    giftBuyCardEquityAdapter.setData(null)
                    listData.let { list ->
                        if (list.isNotEmpty()) {
                            itemFaceValueAdapter.setData(list)
                            // selectPos holds the routed default on the first load and the last
                            // clicked position after that.
                            itemFaceValueAdapter.selectPosition(this@CarPileBuyElectronicCardActivity.selectPos)

                            val info2 = itemFaceValueAdapter.getSelectedItem()
                            info2?.let { item ->
                                if (item.giftEquityList.isNotEmpty()) {
                                    giftBuyCardEquityAdapter.setData(item.giftEquityList)
                                }
                            }
                            updateSelectFaceValue()
                        }
                    }
                    // An empty or non-numeric estateId skips the request, and estateId defaults to
                    // "" when the route omits it.
                    estateId.toIntOrNull()?.let { id -> mViewModel.requestEstateInfo(null, id) }
                    //促销费用为 0 时隐藏赠送权益
                    if (info.isPromotionFeeZero) {
                        // The whole gift row hides no matter how many equities were loaded.
                        this.linearGiftEquity.hide()
                    } else {
                        this.linearGiftEquity.show()
                    }
                    // Runs after each load, so the renew or buy labels follow the latest isRenew
                    // result.
                    updateBuyCardViewUiType()
                    // A missing giftMoney is shown as "0.00". The station name is set again here,
                    // after the earlier call at the top of this block.
                    this.electronicBuyCardView.setElectronicCardBalance(info.amount.formatMoney())
                        .setElectronicCardGiftPrice((info.giftMoney ?: "0.00").formatMoney())
                        .setBuyCardStationName(
                            info.estateName,
                            info.applyGeneralEstateList,
                            info.generalFlag
                        )
                        .setElectronicCardNum(info.chargingCardNo)
                }
            }
            // Called for every emission, null included, after the UI work above.
            mViewModel.onCardDataLoaded()
            if (mViewModel.isRenew()) {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1307U0000.key)
            }
        }

        // A null price clears the insurance row's price text rather than leaving the old value.
        mViewModel.servicePrice.observe(this) {
            if (it != null) {
                mBinding.clChargeInsuranceBg.setServicePrice(it.formatPrice())
            } else {
                mBinding.clChargeInsuranceBg.setServicePrice("")
            }
        }

        //监听安心充电是否勾选
        mViewModel.insuranceCheckState.observe(this) {
            // Logs only when the state becomes 1. Unticking does not log an event here.
            if (it != null && it == 1) {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1258C0001.key)
            }
        }

        // Any emitted config, whatever its value, triggers a full restyle using the current
        // tabPosition.
        mViewModel.buttonConfigLive().observe(this) {
            setBuyButtonStyle()
        }

        //安心充电选项的小标题
        mViewModel.getInsuranceSubTitleTag().observe(this) {
            // The sub-title tag passes straight to the insurance view, which decides what to
            // display.
            mBinding.clChargeInsuranceBg.setInsuranceSubTitleByTag(it)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Until this call, estateId, buyType, selectPos and pageIndex keep their declared
        // defaults.
        ARouter.getInstance().inject(this)
        initPageData()
        mBinding.run {
            //设置安心充电防护费business
            this.clChargeInsuranceBg.setBusinessType(ChargeDeviceType.CARS_CHARGE_TYPE.type)

            // The grid shares SPAN_COUNT with its spacing decoration, so the columns and gaps stay
            // aligned.
            this.rvElectronicFaceValue.run {
                isNestedScrollingEnabled = false
                addItemDecoration(
                    GridSpacingItemDecoration(
                        SPAN_COUNT, getDimensionPixelSize2(lvcc.charge.cloud.framework.R.dimen.dp_10),
                        false
                    )
                )
                layoutManager = GridLayoutManager(
                    this@CarPileBuyElectronicCardActivity, SPAN_COUNT
                )
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                //禁止adapter里面item进行闪动
                itemAnimator = null
                // Items are refreshed in place, which avoids re-measuring the RecyclerView when
                // the selection changes.
                setHasFixedSize(true)
                adapter = itemFaceValueAdapter
            }
            // The gift equities scroll horizontally in a single row.
            this.rvElectronicGiftCard.run {
                val linearLayoutManager = LinearLayoutManager(this@CarPileBuyElectronicCardActivity)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager = linearLayoutManager
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                //禁止adapter里面item进行闪动
                itemAnimator = null
                setHasFixedSize(true)
                adapter = giftBuyCardEquityAdapter
            }

            //支付
            this.tvEnterBuy.setDebouncedClick {
                // The pay click is always logged. The renew event is logged only on the first tab.
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1307C0004.key)
                if (mViewModel.isRenew() && tabPosition == 12) {
                    BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1307C0006.key)
                }
                // Payment always goes through the insurance check, never directly to goPayCard.
                this@CarPileBuyElectronicCardActivity.detainmentDialog()
            }
            //购卡须知
            this.tvBuyHint.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1307C0001.key)
                // Opens the notice in the web page service under the given title.
                WebServiceProvider.openUrl(
                    "用户购卡须知",
                    AgreementUrls.electronicCardNoticeUrl()
                )
            }
            // The callback receives the previous checked state and flips it. The event is logged
            // only when the option goes from unticked to ticked, and the view model state mirrors
            // the view as 1 or 0.
            this.clChargeInsuranceBg.onClickListener = {
                if (!it) {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardBuyPageKey.KEY_1307C0000.key)
                }
                this.clChargeInsuranceBg.setIvSelected(!it)
                mViewModel.insuranceCheckState.value = if (this.clChargeInsuranceBg.isCheckedOnce) 1 else 0
                //重新计算实际支付金额
                updateSelectFaceValue()
            }

            // The routed buyType is passed on as the insurance component's page value.
            val insuranceBusiness = buyType
            this.clChargeInsuranceBg.setBuyElectronicCardPage(insuranceBusiness)

            //选择充卡金额/续费 tab
            this.linearTab.onClickListener = { position: Int ->
                mViewModel.selectTab(position)
                tabPosition =
                    if (position == 0) 12 else 13
                updateBuyCardViewUiType()
                setBuyButtonStyle()
                updateSelectFaceValue()
            }
        }
        // Starts the network loads once everything above has been set up.
        loadPageData()
    }

    /**
     * Returns true so that onPayResult, an EventBus subscriber, can receive PayResultEvent.
     */
    override fun userEventBus(): Boolean {
        return true
    }

    /**
     * Tab 13 changes only the label, so any colour and background set earlier on tab 12 remain.
     */
    private fun setBuyButtonStyle() {
        mBinding.tvEnterBuy.run {
            // Any emission first makes the button visible if it was hidden.
            if (this.visibility != View.VISIBLE) this.show()
            if (tabPosition == 13) {
                this.text = getStringResource(R.string.confirm_buy_card_charge)
            } else {
                this.text = mViewModel.buyButtonText()
                this.setTextColor(getColorValue(lvcc.charge.cloud.framework.R.color.white))
                // The button's existing background drawable is changed in place to a 40dp corner
                // radius and the green fill.
                val gradientDrawable = this.background as GradientDrawable
                gradientDrawable.cornerRadius = DensityUtils.dp2px(40f).toFloat()
                gradientDrawable.setColor(getColorValue(R.color.color_30bf62))
            }
        }
    }

    /**
     * Runs on the main thread with priority 2, so EventBus delivers the event here before
     * lower-priority subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun onPayResult(payResult: PayResultEvent?) {
        AppLog.log("支付结果===$payResult")
        // The event is marked handled before anything else is checked, so it counts as consumed
        // even when it does not qualify below.
        if (payResult == null || payResult.isHandled == true) return
        payResult.isHandled = true
        // Only code 0 with payWay 6 and a non-empty message is processed. The message is read as a
        // URI, for example "path?paySuccess=1&orderNum=A1".
        if (payResult.code == 0 && payResult.payWay == 6 && payResult.message != null && payResult.message!!.isNotEmptyText()) {
            val action = payResult.message
            val intent = Uri.parse(action)
            val paySuccess = intent.getQueryParameter("paySuccess")
            if (paySuccess == "1") {
                // For buyMode 13, only a refresh is triggered, with orderNum or "" if the
                // parameter is absent, and the page stays open.
                if (mViewModel.buyMode == 13) {
                    val orderNum = intent.getQueryParameter("orderNum") ?: ""
                    ElectronicCardServiceProvider.refreshAfterPay(orderNum = orderNum)
                } else {
                    // buyType is switched to the renew type before it is posted and used to open
                    // the card page.
                    buyType = ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type // 用于跳转页面

                    //通知购卡成功
                    if (StringChecker.isNotEmpty(estateId)) {
                        // The success event is posted only when estateId is not empty.
                        EventBus.getDefault().post(BuyElectronicCardEvent(buyType, estateId))
                    }
                    AppLog.log("支付成功：------page=$pageIndex")

                    // pageIndex defaults to -1 when not routed, and that value falls to the else
                    // branch.
                    when (pageIndex) {
                        ElectronicCardPage.ELECTRONIC_HOME_BUY_CARD.type, ElectronicCardPage.ELECTRONIC_CHARGE_STATION_BUY_CARD.type, ElectronicCardPage.ELECTRONIC_NEAR_STATION_BUY_CARD.type -> {
                            // 购买成功后跳转我的页面，并关闭该页面
                            MainServiceProvider.navigateToChargeService("/pages/mine/Mine")
                            // Called after navigating to the mine page and before this page
                            // closes.
                            ElectronicCardServiceProvider.onBuyCardSuccess(pageIndex)
                            finish()
                        }

                        // These sources, like the single source below, simply close this page.
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_INVALID_DETAIL.type, ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type, ElectronicCardPage.ELECTRONIC_CARD_PAGE_INVALID_LIST.type -> {
                            //支付成功关闭该页面
                            finish()
                        }

                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_OTHER_FINISH.type -> {
                            //支付购卡成功后结束当前页即可
                            finish()
                        }

                        else -> {
                            // Opens the card page with the renew buyType and the same estateId,
                            // then closes this page.
                            ElectronicCardServiceProvider.openElectronicCardPage(buyType, estateId)
                            finish()
                        }
                    }
                }
            } else {
                // When paySuccess is not "1", the toast appears only if the message equals that
                // home path. Any other message closes nothing and shows nothing.
                if (payResult.message == "/pages/home/Home") TipsToast.showTips("支付已取消")
            }
        }
    }

    companion object {
        /**
         * Used as both the grid's column count and its spacing span, so changing it keeps the two
         * in step.
         */
        const val SPAN_COUNT = 3
    }

}
