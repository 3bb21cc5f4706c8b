/*
 * Shows a two-wheel charging card screen that renews a card or buys a new one, and starts payment.
 * In initView, ARouter injects estateId, buyType and pageIndex. initPageData then copies them into
 * the shared view model, and loadPageData starts the requests. The observers registered in
 * initData fill the face-value grid, the gift list, the insurance price, the button and the hint.
 * Every change to the face value, the insurance box or the pay mode goes through
 * updateSelectFaceValue, which rewrites the displayed total. The buy button may show a retention
 * dialog first, then goPayCard sends that total, and the result comes back as a PayResultEvent on
 * the EventBus.
 */
package lvcc.charge.electroniccard.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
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
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as uiR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadUrlAutoType
import lvcc.charge.electroniccard.adapter.ItemGiftBuyCardEquityAdapter
import lvcc.charge.electroniccard.databinding.ActivityRenewElectronicChargeCardBinding
import lvcc.charge.electroniccard.viewmodel.BuyElectronicChargeCardViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementUrls
import unnamed.DensityUtils
import unnamed.Logger
import unnamed.formatAmount
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getStringResource
import unnamed.hide
import unnamed.isNotNullOrEmpty
import unnamed.StringUtils2
import unnamed.toColorSpan as setColor
import unnamed.setDebouncedClick
import unnamed.relativeSizeSpan as setRelativeSizeSpan
import unnamed.show
import org.greenrobot.eventbus.EventBus

/**
 * Callers reach this screen by this ARouter path and pass estateId, buyType and pageIndex as
 * intent extras, which the generated injector reads.
 */
@Route(path = "/electroniccard/activity/renewelectronicchargecard")
class RenewElectronicChargeCardActivity :
    BaseMvvmActivity<ActivityRenewElectronicChargeCardBinding, BuyElectronicChargeCardViewModel>(
        ActivityRenewElectronicChargeCardBinding::inflate
    ) {

    /**
     * Holds the last value written by the insurance-row click handler; the pricing and dialog code
     * read ivInsuranceSelect.isSelected instead.
     */
    private var isSelectInsurance = false

    /**
     * Used as a string for the view model, the buy params and refreshEstate, and parsed with
     * toIntOrNull for loadCardData, so a non-numeric id skips that load.
     */
    @JvmField
    @Autowired(name = "estateId")
    var estateId: String = ""

    /**
     * Stays 1 when the extra is absent; onPayResult sets it to the renew type after a successful
     * payment outside mode 13.
     */
    @JvmField
    @Autowired(name = "buyType")
    var buyType: Int = 1

    /**
     * Stays -1 when the extra is absent; -1 then takes the else branch of each tracking switch
     * that has one, and the insurance-click switch, which has no else, logs nothing.
     */
    @JvmField
    @Autowired(name = "pageIndex")
    var pageIndex: Int = -1

    /**
     * Selecting a cell replaces the gift list with that item's gift list, or null when nothing is
     * selected, then recomputes the total so the price text matches the new selection.
     */
    private val itemFaceValueAdapter by lazy {
        ItemFaceValueAdapter().apply {
            setOnItemClickListener { _, position ->
                this.selectPosition(position)
                giftBuyCardEquityAdapter.setData(this.getSelectedItem()?.giftEquityList)
                updateSelectFaceValue()
            }
        }
    }

    private val giftBuyCardEquityAdapter by lazy {
        ItemGiftBuyCardEquityAdapter()
    }

    /**
     * Runs on each buy click and shows the dialog only when all five checks hold: insurance is
     * enabled, the box is unticked, the chosen face value carries insurance, buyMode is 12 and the
     * view model asks for the hint. If any check fails, payment starts at once. Both dialog
     * buttons also end in goPayCard and differ only in whether insurance is ticked first.
     */
    private fun detainmentDialog() {
        if (mViewModel.isChargeInsuranceEnabled()
            && !mBinding.ivInsuranceSelect.isSelected
            && mViewModel.isInsuranceFaceValue(itemFaceValueAdapter.getSelectedFaceValue())
            && mViewModel.buyMode == 12
            && mViewModel.isRechargeHintNeeded()
        ) {
            val builder = RechargeHintDialog.Builder(this)
            builder.setTitle("安心充电提示")
            // The dialog shows the insurance amount and the fee text derived from the currently
            // selected face value.
            val faceValue = itemFaceValueAdapter.getSelectedFaceValue()
            val insuranceAmount = mViewModel.getInsuranceAmount(faceValue)
            val insuranceText = mViewModel.getInsuranceText(insuranceAmount)
            builder.setCardPurchaseHint(insuranceText, insuranceAmount)
            // The confirm button ticks insurance and sets selectLiveData to 1, which also fires
            // the selection observer in initData. updateSelectFaceValue must run before goPayCard,
            // because goPayCard reads the price text, which must already include the fee.
            builder.setonConfirmListener {
                when (pageIndex) {
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0006.key
                        )
                    }
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0011.key
                        )
                    }
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DIALOG.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0016.key
                        )
                    }
                    else -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0002.key
                        )
                    }
                }
                mBinding.ivInsuranceSelect.isSelected = true
                mViewModel.selectLiveData.value = 1
                updateSelectFaceValue()
                goPayCard()
                it?.dismiss()
            }
            // The left button keeps insurance off; the total needs no recompute because the box
            // had to be unticked for the dialog to appear.
            builder.setOnLeftListener {
                when (pageIndex) {
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259R0001.key
                        )
                    }
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259R0002.key
                        )
                    }
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DIALOG.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259R0003.key
                        )
                    }
                    else -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259R0000.key
                        )
                    }
                }
                mBinding.ivInsuranceSelect.isSelected = false
                mViewModel.selectLiveData.value = 0
                goPayCard()
                it?.dismiss()
            }
            builder.show()
            // The impression event is logged after show, chosen by pageIndex in the same way as
            // the button events.
            when (pageIndex) {
                ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259T0001.key
                    )
                }
                ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM.type -> {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259T0002.key
                    )
                }
                ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DIALOG.type -> {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259T0003.key
                    )
                }
                else -> {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259T0000.key
                    )
                }
            }
        } else {
            goPayCard()
        }
    }

    /**
     * Does nothing when no face value is selected. The first parameter is the on-screen price
     * text, so it carries whatever updateSelectFaceValue last wrote, insurance fee included. The
     * callback's boolean picks the loading indicator: true calls showLoading, false calls
     * hidingDialog.
     */
    private fun goPayCard() {
        itemFaceValueAdapter.getSelectedItem()?.also {
            val params = BuyElectronicCardRequestParams(
                mBinding.tvElectronicCardPrice.text.toString(),
                it.faceValuePrice,
                it.electronicCardGiftPrice,
                estateId,
                it.faceValueId,
                mBinding.linearHelperBuyCard.cardNum
            )
            mViewModel.buyCard(params, ElectronicCardConsumerEntrance.BICYCLE_RENEW_CARD_PAGE) {
                if (it) {
                    showLoading(false)
                } else {
                    hidingDialog()
                }
            }
        }
    }

    /**
     * Must run after ARouter injection, because it copies the injected fields into the view model;
     * pageSource is fixed at 3 for this screen.
     */
    private fun initPageData() {
        mViewModel.chargeDeviceType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        mViewModel.estateId = estateId
        mViewModel.buyType = buyType
        mViewModel.pageSource = 3
    }

    /**
     * Results arrive only through the LiveData observers registered in initData, so those must
     * exist before this is called.
     */
    private fun loadPageData() {
        mViewModel.loadInfo(estateId)
        mViewModel.loadDeviceConfig(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
    }

    /**
     * Mode 13 only swaps in the buy-card text. In other modes the button config supplies the text
     * and colours, and a colour is used only when it has exactly 7 characters, such as "#30BF62";
     * otherwise the text is white and the fill is theme green. With no config, default text and
     * colours apply. The background cast requires a GradientDrawable.
     */
    private fun setBuyButtonStyle() {
        val viewGone = mBinding.tvEnterBuy.visibility != View.VISIBLE
        if (viewGone) {
            mBinding.tvEnterBuy.show()
        }
        if (mViewModel.buyMode == 13) {
            mBinding.tvEnterBuy.text = getStringResource(R.string.confirm_buy_card_charge)
        } else {
            mViewModel.getButtonConfig()?.let { config ->
                mBinding.tvEnterBuy.text = config.content ?: "确认续卡充电"
                val contentColor = config.contentColor
                mBinding.tvEnterBuy.setTextColor(
                    if (contentColor != null && contentColor.length == 7) {
                        Color.parseColor(config.contentColor)
                    } else getColorValue(uiR.color.white)
                )
                (mBinding.tvEnterBuy.background as GradientDrawable).apply {
                    this.cornerRadius = DensityUtils.dp2px(40f).toFloat()
                    val buttonColor = config.buttonColor
                    if (buttonColor != null && buttonColor.length == 7) {
                        this.setColor(Color.parseColor(config.buttonColor))
                    } else {
                        this.setColor(getColorValue(uiR.color.app_theme_text_color_30BF62))
                    }
                }
                // Returning Unit makes let non-null, so the run fallback fires only when
                // getButtonConfig returns null.
                Unit
            } ?: run {
                mBinding.tvEnterBuy.text = "确认续卡充电"
                mBinding.tvEnterBuy.setTextColor(getColorValue(uiR.color.white))
                (mBinding.tvEnterBuy.background as GradientDrawable).apply {
                    this.cornerRadius = DensityUtils.dp2px(40f).toFloat()
                    this.setColor(getColorValue(R.color.color_30bf62))
                }
            }
        }
    }

    //按购卡类型加载权益banner
    private fun setEquityBanner(buyType: Int) {
        // A buy type equal to ELECTRONIC_CARD_BUY_TYPE loads the buy banner; every other value
        // loads the renew banner.
        val url = if (buyType == ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type) {
            mViewModel.getBuyBannerUrl()
        } else {
            mViewModel.getRenewBannerUrl()
        }

        val imageView = mBinding.ivEquityBanner
        // The view is shown before each load; the trailing lambda passed to loadUrlAutoType hides
        // it again.
        imageView.show()
        imageView.loadUrlAutoType(url) {
            imageView.hide()
        }
    }

    /**
     * Appends the count to the label and colours it red. For times "5", startIndex is where "5"
     * sits in the text. An empty string leaves the previous text untouched.
     */
    private fun updateInsuranceServiceContent(times: String) {
        if (times.isNotNullOrEmpty()) {
            val textView = mBinding.tvInsuranceServiceContent
            textView.text = "安心充电防护服务".plus(times).plus("次")
            var startIndex = textView.text.indexOf(times)
            textView.text = textView.text.setColor(
                IntRange(startIndex, startIndex + times.length),
                getColorValue(uiR.color.text_color_FF4040)
            )
        }
    }

    /**
     * Starts from the selected face value, or "" when nothing is selected. Only when that value
     * carries insurance and buyMode is 12 is the insurance row shown and its fee pushed to
     * priceLiveData. The fee joins the total only while the box is ticked: for face value "50" and
     * fee "2", a ticked box gives StringUtils2.sumDecimal("50", "2") and an unticked one leaves
     * "50". Otherwise priceLiveData becomes "0" and the row and fee hint are hidden.
     */
    fun updateSelectFaceValue() {
        var totalPrice = itemFaceValueAdapter.getSelectedFaceValue().orEmpty()
        //是否包含安心充电
        if (mViewModel.isInsuranceFaceValue(totalPrice) && mViewModel.buyMode == 12) {
            mBinding.clChargeInsuranceBg.show()
            val insuranceAmount = mViewModel.getInsuranceAmount(totalPrice)
            updateInsuranceServiceContent(times = insuranceAmount.toString())
            val insuranceText = mViewModel.getInsuranceText(insuranceAmount)
            mViewModel.priceLiveData.value = insuranceText.orEmpty()
            if (mBinding.ivInsuranceSelect.isSelected) {
                totalPrice = StringUtils2.sumDecimal(totalPrice, insuranceText)
            }
            updateSelectInsuranceStyle(insuranceText)
        } else {
            mViewModel.priceLiveData.value = "0"
            mBinding.clChargeInsuranceBg.hide()
            mBinding.tvElectronicCardPriceHint.hide()
        }

        // Everything from the decimal point to the end is drawn at 0.8 size; a formatted amount
        // with no point gets no span.
        mBinding.tvElectronicCardPrice.text = totalPrice.formatAmount()
        var startIndex = mBinding.tvElectronicCardPrice.text.indexOf(".")
        if (startIndex != -1) {
            mBinding.tvElectronicCardPrice.text = mBinding.tvElectronicCardPrice.text.setRelativeSizeSpan(
                IntRange(startIndex, mBinding.tvElectronicCardPrice.text.length),
                0.8F
            )
        }
    }

    /**
     * The "includes fee" hint appears only when the fee text is non-empty and the box is ticked.
     * The currency tag plus fee, for example the tag followed by "2", is found with indexOf and
     * coloured red.
     */
    private fun updateSelectInsuranceStyle(priceText: String = "0") {
        if (priceText.isNotNullOrEmpty() && mBinding.ivInsuranceSelect.isSelected) {
            mBinding.tvElectronicCardPriceHint.show()
            mBinding.tvElectronicCardPriceHint.text = "含".plus(getString(R.string.money_tag).plus(priceText))
                .plus("安心充电防护费用")
            var startIndex = mBinding.tvElectronicCardPriceHint.text.indexOf(
                getString(R.string.money_tag).plus(priceText)
            )
            mBinding.tvElectronicCardPriceHint.text = mBinding.tvElectronicCardPriceHint.text.setColor(
                IntRange(startIndex, startIndex + getString(R.string.money_tag).plus(priceText).length),
                getColorValue(uiR.color.text_color_FF4040)
            )
        } else {
            mBinding.tvElectronicCardPriceHint.hide()
        }
    }

    override fun initData() {
        super.initData()

        // Fires for any write of 1, whether from the row click or the dialog confirm. The three
        // confirm-pay pages are excluded here because the click handlers log their own keys for
        // them.
        mViewModel.selectLiveData.observe(this) {
            //选中安心充电且不在确认支付页时埋点
            if (it != null && it == 1 &&
                pageIndex != ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type &&
                pageIndex != ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM.type &&
                pageIndex != ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DIALOG.type
            ) {
                BurialPointProvider.onPageCollectionEvent(
                    ElectronicCardBuyCardPageKey.KEY_1259C0001.key
                )
            }
        }

        // Rebinds the card header first. Both adapters are cleared before refilling, so a reload
        // with an empty face-value list leaves both lists empty. With values present, the first
        // one is auto-selected and its gifts shown before the total is computed. onDataLoaded, the
        // renew-flow event and the renew banner run even when data is null.
        mViewModel.cardDataLiveData.observe(this@RenewElectronicChargeCardActivity) { data ->
            data?.also {
                mBinding.electronicBuyCardView
                    .setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                    .setElectronicCardBalance(it.amount.formatAmount())
                    .setElectronicCardGiftPrice((it.giftMoney ?: "0.00").formatAmount())
                    .setBuyCardStationName(
                        it.estateName,
                        it.applyGeneralEstateList,
                        it.generalFlag
                    )
                    .setElectronicCardNum(it.chargingCardNo)

                val faceValueList = it.faceValueList
                //面值选择适配数据
                itemFaceValueAdapter.setData(null)
                giftBuyCardEquityAdapter.setData(null)
                if (faceValueList.isNotEmpty()) {
                    itemFaceValueAdapter.setData(faceValueList)
                    itemFaceValueAdapter.selectPosition(0)
                    faceValueList.firstOrNull()?.apply {
                        if (this.giftEquityList.isNotEmpty()) {
                            giftBuyCardEquityAdapter.setData(this.giftEquityList)
                        }
                    }

                    updateSelectFaceValue()
                }
                // A non-numeric estateId makes toIntOrNull return null and skips loadCardData.
                estateId.toIntOrNull()?.let { id -> mViewModel.loadCardData(null, id) }
                mBinding.linearGiftEquity.hide()
            }
            mViewModel.onDataLoaded()
            if (mViewModel.isRenewFlow()) {
                BurialPointProvider.onPageCollectionEvent(
                    ElectronicCardBuyCardPageKey.KEY_1259U0000.key
                )
            }
            setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
        }

        // A null price clears the insurance price label instead of showing stale text.
        mViewModel.priceLiveData.observe(this@RenewElectronicChargeCardActivity) {
            if (it != null) {
                mBinding.tvInsurancePrice.text = it
            } else {
                mBinding.tvInsurancePrice.text = ""
            }
        }

        // The emitted value is ignored; setBuyButtonStyle reads the config back from the view
        // model.
        mViewModel.buttonConfigLiveData.observe(this) {
            setBuyButtonStyle()
        }

        mViewModel.hintLiveData.observe(this) {
            mBinding.tvHint.text = it
        }
    }

    /**
     * Injection must precede initPageData so the extras reach the view model. loadPageData comes
     * last so the adapters and listeners exist before data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ARouter.getInstance().inject(this)
        initPageData()

        mBinding.recyclerFaceValue.apply {
            isNestedScrollingEnabled = false
            addItemDecoration(
                GridSpacingItemDecoration(
                    SPAN_COUNT,
                    getDimensionPixelSize2(uiR.dimen.dp_10),
                    false
                )
            )
            // Uses the same SPAN_COUNT as the spacing decoration, so the columns and the gaps stay
            // aligned.
            layoutManager = GridLayoutManager(this@RenewElectronicChargeCardActivity, SPAN_COUNT)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false//不启动动画效果
            itemAnimator = null
            setHasFixedSize(true)
            adapter = itemFaceValueAdapter
        }

        mBinding.recyclerGiftEquity.apply {
            layoutManager =
                LinearLayoutManager(this@RenewElectronicChargeCardActivity, RecyclerView.HORIZONTAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false//不启动动画效果
            itemAnimator = null
            setHasFixedSize(true)
            adapter = giftBuyCardEquityAdapter
        }

        // Flips the box and writes 1 or 0 to selectLiveData. A tick is logged here only for the
        // three confirm-pay pages, since the switch has no else. The total is then recomputed so
        // the fee is added or removed.
        mBinding.clChargeInsuranceBg.setDebouncedClick {
            isSelectInsurance = !mBinding.ivInsuranceSelect.isSelected
            mBinding.ivInsuranceSelect.isSelected = isSelectInsurance
            mViewModel.selectLiveData.value = if (isSelectInsurance) {
                //安心充电选中才进行埋点
                when (pageIndex) {
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0005.key
                        )
                    }
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0010.key
                        )
                    }
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DIALOG.type -> {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0015.key
                        )
                    }
                }
                1
            } else {
                0
            }
            updateSelectFaceValue()
        }

        // Logs the click by page, then logs an extra event in renew flow with mode 12, then runs
        // detainmentDialog. The agreement state is logged after the dialog or payment starts, and
        // not at all when agreementChecked is null.
        mBinding.tvEnterBuy.setDebouncedClick {
            when (pageIndex) {
                ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type -> {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259C0003.key
                    )
                }
                ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM.type -> {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259C0008.key
                    )
                }
                ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DIALOG.type -> {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259C0013.key
                    )
                }
                else -> {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259C0000.key
                    )
                }
            }
            if (mViewModel.isRenewFlow() && mViewModel.buyMode == 12) {
                BurialPointProvider.onPageCollectionEvent(
                    ElectronicCardBuyCardPageKey.KEY_1259C0022.key
                )
            }
            detainmentDialog()
            //上报埋点（未勾选/勾选）
            mViewModel.agreementChecked?.apply {
                if (this) {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259C0018.key
                    )
                } else {
                    BurialPointProvider.onPageCollectionEvent(
                        ElectronicCardBuyCardPageKey.KEY_1259C0019.key
                    )
                }
            }
        }

        mBinding.tvBuyHint.setDebouncedClick {
            WebServiceProvider.openWebWithData(
                "用户购卡须知",
                AgreementUrls.instance.getBuyCardNoticeUrl()
            )
        }

        mBinding.electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)

        // checkId 0 selects mode 12 (renew); any other id selects 13 (buy for another card). Mode
        // 12 hides the helper card-number view and shows renew wording, the notice row and the
        // renew banner. Mode 13 shows the helper view, hides the fee hint and notice row and uses
        // buy wording and the buy banner. The restyle and recompute that follow also show or hide
        // the insurance row, which depends on mode 12.
        mBinding.payModeSelectView.onClickListener = { checkId: Int ->
            mViewModel.buyMode = checkId
            if (checkId == 0) {
                mViewModel.buyMode = 12
            } else {
                mViewModel.buyMode = 13
            }
            if (mViewModel.buyMode == 12) {
                mBinding.linearHelperBuyCard.hide()
                mBinding.tvEnterBuy.text = "确认续卡充电"
                mBinding.tvBuyHint.text = "续费须知"
                mBinding.tvFaceValueTitle.text = "续费金额"
                mBinding.tvGiftEquityTitle.text = "赠送续费权益"
                mBinding.linearBuyHint.show()
                mBinding.electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
            } else {
                mBinding.linearHelperBuyCard.show()
                mBinding.tvElectronicCardPriceHint.hide()
                mBinding.tvEnterBuy.text = "确认购卡充电"
                mBinding.tvBuyHint.text = "购买须知"
                mBinding.tvFaceValueTitle.text = "选择面值"
                mBinding.tvGiftEquityTitle.text = "赠送购卡权益"
                mBinding.linearBuyHint.hide()
                mBinding.electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
            }
            setBuyButtonStyle()
            updateSelectFaceValue()
        }
        loadPageData()
    }

    override fun userEventBus(): Boolean {
        return true
    }

    /**
     * Runs at priority 2 on the main thread. isHandled marks the event as consumed, so a repeat
     * delivery, or any later receiver that checks the flag, skips it. Only code 0 with payWay 6
     * and a non-empty message goes on, and the message is parsed as a URI.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onPayResult(resultEvent: PayResultEvent?) {
        Logger.logI("支付结果===$resultEvent")
        resultEvent ?: return
        if (resultEvent.isHandled == true) return
        resultEvent.isHandled = true
        if (resultEvent.code == 0 && resultEvent.payWay == 6 &&
            resultEvent.message != null && resultEvent.message.isNotNullOrEmpty()
        ) {
            var url: Uri = Uri.parse(resultEvent.message)
            // In mode 13, success refreshes the order by orderNum, or "" when absent. In other
            // modes the screen switches to the renew type, broadcasts BuyElectronicCardEvent when
            // estateId is set, and closes for the confirm-pay pages.
            if (url.getQueryParameter("paySuccess") == "1") {
                val payType = mViewModel.buyMode
                if (payType == 13) {
                    val orderNum = url.getQueryParameter("orderNum")
                    ElectronicCardServiceProvider.refreshOrder(orderNum = orderNum ?: "")
                } else {
                    buyType = ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type
                    mViewModel.buyType = buyType
                    if (estateId.isNotNullOrEmpty()) {
                        EventBus.getDefault().post(BuyElectronicCardEvent(buyType, estateId))
                    }
                    if (pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type) {
                        finish()
                    } else if (pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type) {
                        finish()
                    } else if (pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_BOTTOM.type) {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0009.key
                        )
                        finish()
                    } else if (pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DIALOG.type) {
                        BurialPointProvider.onPageCollectionEvent(
                            ElectronicCardBuyCardPageKey.KEY_1259C0014.key
                        )
                        finish()
                    }
                    // On any page except CONFIRM_PAY_DETAIL, the estate data is refreshed with
                    // refreshEstate.
                    if (pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type) {
                        finish()
                    } else {
                        mViewModel.refreshEstate(estateId)
                    }
                }
            } else if (resultEvent.message == "/pages/home/Home") {
                TipsToast.showMessage("支付已取消")
            }
        }
    }

    companion object {
        //面值列表列数
        const val SPAN_COUNT = 3
    }
}
