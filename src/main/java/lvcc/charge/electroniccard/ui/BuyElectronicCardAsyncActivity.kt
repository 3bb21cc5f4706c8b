/*
 * Shows a screen where the user buys or renews a two-wheel charging e-card, picks a face value and
 * an optional protection service, and then hands an order to payment through EventBus. initView
 * injects the ARouter extras, parses the page config, seeds the view model and starts loading. The
 * cardInfoLiveData observer then fills the card view, selects an affordable face value and drops
 * the loading overlay. updateSelectFaceValue is the only writer of totalPayPrice, which goPayCard
 * later reads, so every change to the selection or to the insurance checkbox must run it before
 * paying. A tap on the buy button may first show a retention dialog that offers insurance, and
 * every path ends in goPayCard, which posts the order and closes the screen. onPayResult then
 * handles a payment result event by navigating onward or by showing a cancellation toast.
 */
package lvcc.charge.electroniccard.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import lvcc.charge.cloud.chargepile.adapter.ItemFaceValueAdapter
import lvcc.charge.cloud.chargepile.dialog.recharge.RechargeHintDialog
import lvcc.charge.cloud.common.R as CommonR
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.BuyElectronicCardAsyncPage
import lvcc.charge.cloud.common.model.BuyElectronicCardHarfDialogConfig
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CustomElectronicChargeCardData
import lvcc.charge.cloud.common.model.ElectronicCardBuyCardPageKey
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.TwoWheelAsyncBuyElectronicCardCharge
import lvcc.charge.cloud.common.model.event.BuyElectronicCardEvent
import lvcc.charge.cloud.common.model.event.BuyElectronicCardPayChargeEventInfo
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadUrlAutoType
import lvcc.charge.electroniccard.adapter.ItemGiftBuyCardEquityAdapter
import lvcc.charge.electroniccard.databinding.ActivityBuyElectronicCardAsyncBinding
import lvcc.charge.electroniccard.viewmodel.BuyElectronicChargeCardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementUrls
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.toColorSpan as colorText
import unnamed.DensityUtils
import unnamed.formatMoney
import unnamed.getColorValue
import unnamed.getDimensionPixelSize
import unnamed.getStringResource
import unnamed.hasText
import unnamed.hide
import unnamed.isNotNullOrEmpty
import unnamed.relativeSizeSpan
import unnamed.setDebouncedClick
import unnamed.show

@Route(path = "/electroniccard/activity/buyelectronicchargecard_dialog")
class BuyElectronicCardAsyncActivity :
    BaseMvvmActivity<ActivityBuyElectronicCardAsyncBinding, BuyElectronicChargeCardViewModel>(
        ActivityBuyElectronicCardAsyncBinding::inflate) {
    companion object {
        /**
         * Number of columns in the face-value grid. Both the GridLayoutManager and the spacing
         * decoration use it, so the gaps line up with the columns.
         */
        const val SPAN_COUNT = 3
    }

    /**
     * Rotation for the loading icon, built in initLoadingAnimation. It stays null until
     * initPageData runs, and initView runs that before showImageLoading(true).
     */
    private var animation: Animation? = null
    /**
     * Follows the insurance checkbox after each tap on the insurance area. The buttons of the
     * retention dialog set the checkbox directly and do not update this field.
     */
    private var isSelectInsurance = false
    /**
     * Formatted total from the last updateSelectFaceValue call, including the insurance price when
     * the checkbox was selected. goPayCard sends it to buildOrderNo, so a stale value would give
     * an order total that differs from the screen.
     */
    private var totalPayPrice: String = "0"
    /**
     * Parsed from pageConfigJson in initPageData. It is null when the extra is absent or fails to
     * parse, and then the insurance area stays hidden because userHasInsurance must be exactly
     * false to show it.
     */
    private var pageConfigInfo: BuyElectronicCardHarfDialogConfig? = null

    @Autowired(name = "pageConfig")
    @JvmField
    var pageConfigJson: String? = null

    @Autowired(name = "estateId")
    @JvmField
    var estateId : String = ""

    @Autowired(name = "buyType")
    @JvmField
    var buyType : Int = 1

    @Autowired(name = "pageIndex")
    @JvmField
    var pageIndex : Int = -1

    @Autowired(name = "confirmBuyCardBurialPointCode")
    @JvmField
    var confirmBuyCardBurialPointCode: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before initPageData, which reads pageConfigJson, estateId and buyType from the
        // injected fields.
        ARouter.getInstance().inject(this)
        initPageData()
        mBinding.run {
            rvElectronicFaceValue.run {
                isNestedScrollingEnabled = false
                addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT,
                    getDimensionPixelSize(R.dimen.dp_12), false))
                layoutManager = GridLayoutManager(this@BuyElectronicCardAsyncActivity, SPAN_COUNT)
                adapter = itemFaceValueAdapter
            }
            // The face-value click listener compares each item against the adapter's total price
            // value. With no config this threshold is "0".
            itemFaceValueAdapter.setTotalPrice(pageConfigInfo?.payChargeNumber ?: "0")
            rvElectronicGiftCard.run {
                layoutManager = LinearLayoutManager(this@BuyElectronicCardAsyncActivity,
                    LinearLayoutManager.HORIZONTAL, false)
               (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                itemAnimator = null
                setHasFixedSize(true)
                adapter = giftBuyCardEquityAdapter
            }
            // Toggles the insurance choice and keeps the view model flag (1 or 0) in step for
            // goPayCard. It then recomputes so the shown price and totalPayPrice gain or drop the
            // insurance.
            clChargeInsuranceBg.setDebouncedClick {
                isSelectInsurance = ivInsuranceCheck.isSelected.not()
                ivInsuranceCheck.isSelected = isSelectInsurance
                mViewModel.insuranceChecked.value = if (isSelectInsurance) 1 else 0
                updateSelectFaceValue()
            }
            // Reports tracking events, then calls detainmentDialog, which either shows the
            // insurance retention dialog or goes straight to goPayCard.
            tvEnterBuy.setDebouncedClick {
                if (confirmBuyCardBurialPointCode.isNullOrEmpty()){
                    postRetainDialogExposure(4)
                }else{
                    BurialPointProvider.onPageCollectionEvent(confirmBuyCardBurialPointCode.orEmpty())
                }
                // The balance state is reported only on the not-enough-balance page, and a null
                // buyCardBalanceEnable sends nothing.
                if (pageIndex == BuyElectronicCardAsyncPage.CONFIRM_PAY_NOT_ENOUGH_BUY_CARD_PAGE.pageIndex) {
                    mViewModel.buyCardBalanceEnable?.let {
                        if(it){
                            BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1259C0020.key)
                        }else{
                            BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1259C0021.key)
                        }
                    }
                }
                if(mViewModel.isRenewMode && mViewModel.buyMode == 12){
                    BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1344C0015.key)
                }
                // The events below are still posted after this call returns, even when goPayCard
                // has already called finish(), because finish() does not end the running click
                // handler.
                detainmentDialog()
                // Sends one of four keys, chosen by needsConfirm() and the balance flag; nothing
                // is sent while the flag is null.
                mViewModel.buyCardBalanceEnable?.let {
                    if(mViewModel.needsConfirm()){
                        if (it) {
                            BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1344C0013.key)
                        } else {
                            BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1344C0011.key)
                        }
                    }else{
                        if (it) {
                            BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1344C0012.key)
                        } else {
                            BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1344C0014.key)
                        }
                    }
                }
            }
            tvBuyHint.setDebouncedClick { WebServiceProvider.openWebWithData("用户购卡须知", AgreementUrls.getCardNoticeUrl()) }
        }
        // Shows the loading overlay, which disables the buy button until a non-null card info
        // result hides it, and starts the card and device loads.
        loadPageData()
    }

    override fun initData() {
        super.initData()
        // A non-null card fills the card view, requests face values, selects a default gear and
        // hides the overlay. A null card only shows an error toast.
        mViewModel.cardInfoLiveData.observe(this) {
            if (it != null) {
                updatePageViewInfoData(it)
                // A non-numeric estateId becomes a null stationId.
                mViewModel.loadFaceValues(id = null, stationId = estateId.toIntOrNull())
                initGearAdapterSelectDefault(it)
                showImageLoading(false)
            } else {
                TipsToast.showError("网络繁忙，请稍后再试！")
            }
            // Runs for both null and non-null results, and renew mode reports its exposure key
            // afterwards.
            mViewModel.onDataLoaded()
            if (mViewModel.isRenewMode) {
                BurialPointProvider.onPageCollectionEvent(ElectronicCardBuyCardPageKey.KEY_1344U0000.key)
            }
        }
        mViewModel.insurancePriceLiveData.observe(this) {
            if (it != null) {
                mBinding.tvInsuranceSinglePrice.setText(it)
            } else {
                mBinding.tvInsuranceSinglePrice.setText("")
            }
        }
        // The emitted value is ignored, because setBuyButtonStyle reads the button config from the
        // view model itself.
        mViewModel.buttonConfigLiveData.observe(this) {
            setBuyButtonStyle()
        }
        mViewModel.textTitle.observe(this) {
            mBinding.tvInsuranceContent.setText(it)
        }
    }

    private fun loadPageData() {
        showImageLoading(true)
        mViewModel.loadCardInfo(estateId)
        mViewModel.loadDeviceInfo(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
    }

    /**
     * Toggles the spinner, the overlay and the buy button together, so the user cannot pay while
     * data is loading.
     */
    private fun showImageLoading(showLoading: Boolean) {
        mBinding.run {
            if (showLoading) {
                ivLoadingImg.startAnimation(animation)
                llLoading.show()
                tvEnterBuy.isEnabled = false
            } else {
                ivLoadingImg.clearAnimation()
                llLoading.hide()
                tvEnterBuy.isEnabled = true
            }
        }
    }

    /**
     * Renew mode in the view model takes precedence over buyType. Otherwise buyType 1 sets the buy
     * title, hint and banner, and any other value sets the renew ones. A null card changes
     * nothing.
     */
    private fun updatePageViewInfoData(data: CustomElectronicChargeCardData?){
        if(data!=null){
            mBinding.run {
                electronicBuyCardView
                    .setElectronicCardBalance(price = data.amount.formatMoney())
                    .setElectronicCardGiftPrice((data.giftMoney ?: "0.00").formatMoney())
                    .setBuyCardStationName(data.estateName, data.applyGeneralEstateList, data.generalFlag)
                    .setElectronicCardNum(data.chargingCardNo)
                if(mViewModel.isRenewMode){
                    //续费
                    electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                    tvFaceValueTitle.text = "续费金额"
                    tvBuyHint.text = "续费须知"
                    setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                }else{
                    if (buyType == 1){
                        //购买
                        electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                        tvFaceValueTitle.text = "选择面值"
                        tvBuyHint.text = "购买须知"
                        setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
                    }else{
                        //续费
                        electronicBuyCardView.setElectronicBuyType(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                        tvFaceValueTitle.text = "续费金额"
                        tvBuyHint.text = "续费须知"
                        setEquityBanner(ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type)
                    }
                }
            }
        }
    }

    /**初始档位适配器 选中默认档位*/
    private fun initGearAdapterSelectDefault(data: CustomElectronicChargeCardData) {
        // Clears both adapters before the new list goes in, so no items or selection remain from
        // an earlier result.
        itemFaceValueAdapter.setData(null)
        giftBuyCardEquityAdapter.setData(null)
        val list = data.faceValueList
        itemFaceValueAdapter.setData(list)
        mBinding.rvElectronicFaceValue.scheduleLayoutAnimation()
        // Asks the adapter to select an affordable face value against the view model's minimum. A
        // result of -1 means none qualifies and takes the else branch.
        val selectPosition = itemFaceValueAdapter.selectAffordable(mViewModel.minFaceValue)
        if (selectPosition != -1) {
            // A position outside the list falls back to the first item's gift equities.
            val safePos = if (selectPosition in list.indices) selectPosition else 0
            giftBuyCardEquityAdapter.setData(list.getOrNull(safePos)?.giftEquityList)
            updateSelectFaceValue()
            mBinding.linearGiftEquity.hide()
        } else {
            // 无档位满足时的状态归零
            mBinding.clChargeInsuranceBg.hide() // 隐藏底部保险缴费区
            mViewModel.insurancePriceLiveData.value = "0" // 价格清零
            giftBuyCardEquityAdapter.setData(list.getOrNull(0)?.giftEquityList) // 默认显示第一个档位的权益
            updateSelectFaceValue()

            // Notice dialog with only a confirm button. Dismissing it leaves the screen open, so
            // the user can still tap another face value.
            val builder = CustomSingleDialog.Builder(this)
            builder.setMessage("温馨提示")
            builder.setBodyText("当前充电卡无档位满足开电，请修改开电档位后再加购")
            builder.setExtraVisible(false)
            builder.setCloseVisible(false)
            builder.setConfirmText("我知道了")
            builder.setOnConfirmClick {
                it?.dismiss()
            }
            builder.create().show()
        }
    }

    /**
     * Recomputes the insurance area and the total from the adapter's selection. It writes
     * totalPayPrice, the price text and insurancePriceLiveData, so it must run after any change to
     * the selection or to the insurance checkbox.
     */
    fun updateSelectFaceValue() {
        mBinding.run {
            var faceValue = itemFaceValueAdapter.getSelectedFaceValue().orEmpty()
            val selectedItem = itemFaceValueAdapter.getSelectedItem()

            // 档位满足且用户未购买保险时，计算保险
            if (mViewModel.isAffordable(faceValue)
                && mViewModel.buyMode == 12
                && pageConfigInfo?.userHasInsurance == false
                && selectedItem != null
            ) {
                // The insurance area shows only when the selection is affordable, buyMode is 12,
                // the config says the user has no insurance and an item is selected.
                clChargeInsuranceBg.show()
                // The count and the price both come from the face value, so this label, the price
                // and the retention dialog agree for the same selection.
                val defaultNum = mViewModel.getInsuranceCount(faceValue)
                updateInsuranceServiceContent(defaultNum.toString())

                val needShowPrice = mViewModel.getInsurancePrice(defaultNum)
                mViewModel.insurancePriceLiveData.value = (needShowPrice.orEmpty())

                if (ivInsuranceCheck.isSelected) {
                    // The insurance price is added only while the checkbox is selected. For
                    // example, a face value of 100 with a price of 3 gives 103 before formatting.
                    faceValue = StringUtils2.sumDecimal(faceValue, needShowPrice)
                }
                updateSelectInsuranceStyle(needShowPrice)
            } else {
                // 彻底隐藏保险区
                clChargeInsuranceBg.hide()
                tvElectronicCardPriceHint.hide()
                // Resets the price so no stale value stays behind the hidden area.
                mViewModel.insurancePriceLiveData.value = "0"
            }

            // 更新最终展示金额
            totalPayPrice = faceValue.formatMoney()
            tvElectronicCardTotalPrice.setText(faceValue.formatMoney())

            // 金额字号处理
            val firstIndex = tvElectronicCardTotalPrice.text.indexOf(".")
            // Shrinks the text from the decimal point onward to 0.8 size. For "103.00" the dot is
            // at index 3, so ".00" is shrunk; text without a dot gets no span.
            if (firstIndex != -1) {
                tvElectronicCardTotalPrice.setText(tvElectronicCardTotalPrice.text.relativeSizeSpan(
                    firstIndex..tvElectronicCardTotalPrice.text.length, 0.8F
                ))
            }
        }
    }

    /**
     * Writes the service-count label and colors the number. A count with no text leaves the label
     * unchanged.
     */
    private fun updateInsuranceServiceContent(defaultNum: String){
        if(defaultNum.hasText()){
            mBinding.run {
                val timeText = "安心充电防护服务${defaultNum}次"
                tvInsuranceServiceCount.setText(timeText)
                // The color range starts at the first occurrence of the count. The fixed prefix is
                // eight characters long and has no digits, so a count of "3" gives the range 8..9.
                tvInsuranceServiceCount.setText(tvInsuranceServiceCount.text.colorText(
                    tvInsuranceServiceCount.text.indexOf(defaultNum)..tvInsuranceServiceCount.text.indexOf(
                        defaultNum)+defaultNum.length, getColorValue(R.color.text_color_FF4040)))
            }
        }
    }

    /**
     * Shows the fee hint only when a price is present and the checkbox is selected, coloring the
     * money tag plus price inside it. In every other case the hint is hidden.
     */
    private fun updateSelectInsuranceStyle(needShowPrice: String="0"){
        mBinding.run {
            if(needShowPrice.hasText()&&ivInsuranceCheck.isSelected){
                tvElectronicCardPriceHint.show()
                val insurancePrice = getString(CommonR.string.money_tag)+needShowPrice
                tvElectronicCardPriceHint.setText("含$insurancePrice${"安心充电防护费用"}")
                tvElectronicCardPriceHint.setText(
                    tvElectronicCardPriceHint.text
                        .colorText(tvElectronicCardPriceHint.text.indexOf(insurancePrice)..
                                tvElectronicCardPriceHint.text.indexOf(insurancePrice)+insurancePrice.length,
                            getColorValue(R.color.text_color_FF4040)))
            }else{
                tvElectronicCardPriceHint.hide()
            }
        }
    }

    /**
     * Created lazily when initView first uses it. A tapped item whose calculateItemTotal result is
     * below getTotalPriceValue() is rejected with a toast, and the previous selection is kept.
     */
    private val itemFaceValueAdapter by lazy {
        ItemFaceValueAdapter().apply {
            setOnItemClickListener { _, position ->
                val js = calculateItemTotal(position,mViewModel.minFaceValue)
                val isVailable = js < getTotalPriceValue()
                if (isVailable) {
                    TipsToast.show("小于选择的充电档位")
                } else {
                    // An accepted tap selects the item, shows its gift equities and recomputes the
                    // total.
                    selectPosition(position)
                    giftBuyCardEquityAdapter.setData(getSelectedItem()?.giftEquityList)
                    updateSelectFaceValue()
                }
            }
        }
    }
    /**
     * Makes the buy button visible and styles it. buyMode 13 gets the fixed confirm text;
     * otherwise the view model's button config sets the text and colors, and with no config the
     * title, white text and green background are used.
     */
    private fun setBuyButtonStyle() {
        mBinding.tvEnterBuy.run {
            if (this.visibility != View.VISIBLE) {
                this.show()
            }
            if (mViewModel.buyMode == 13) {
                this.setText(getStringResource(CommonR.string.confirm_buy_card_charge))
            } else {
                val btnConfig = mViewModel.buttonConfig()
                // The fallback title depends on buyType alone, not on renew mode.
                val title = if (this@BuyElectronicCardAsyncActivity.buyType == 1)
                    mViewModel.buyText else mViewModel.renewText
                val button = this
                btnConfig?.run {
                    button.setText(this@run.content ?: title)
                    this@run.contentColor.let {
                        // Only 7-character strings such as "#30BF62" are parsed. Null or any other
                        // length falls back to the default color.
                        if (it != null && it.length == 7) {
                            button.setTextColor(Color.parseColor(it))
                        } else {
                            button.setTextColor(getColorValue(R.color.white))
                        }
                    }
                    (button.background as GradientDrawable).run {
                        cornerRadius = DensityUtils.dpToPx(40f)
                        buttonColor.let {
                            if (it != null && it.length == 7) {
                                setColor(Color.parseColor(it))
                            } else {
                                setColor(getColorValue(R.color.app_theme_text_color_30BF62))
                            }
                        }
                    }
                }?:run {
                    this.setText(title)
                    this.setTextColor(getColorValue(R.color.white))
                    (this.background as GradientDrawable).run {
                        cornerRadius = DensityUtils.dpToPx(40f)
                        setColor(getColorValue(CommonR.color.color_30bf62))
                    }
                }
            }
        }
    }

    /**
     * The buy type shows the buy banner and any other type shows the renew banner. The view is
     * shown first and hidden again only if the image fails to load.
     */
    private fun setEquityBanner(type: Int) {
        val bannerImage = if (type == ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type) {
            mViewModel.buyBannerUrl()
        } else {
            mViewModel.renewBannerUrl()
        }
        mBinding.imgEquityBanner.run {
            this.show()
            this.loadUrlAutoType(bannerImage,
                errorBlock = {
                    this.hide()
                })
        }
    }

    private fun initPageData() {
          // A parse failure prints the stack trace and leaves the config null instead of throwing.
          pageConfigInfo = pageConfigJson?.runCatching {
            createGson(true).fromJson<BuyElectronicCardHarfDialogConfig>(
                pageConfigJson, object : com.google.gson.reflect.TypeToken<BuyElectronicCardHarfDialogConfig>() {}.type)
        }?.onFailure { it.printStackTrace() }?.getOrNull()
        initLoadingAnimation()
        // The view model gets these values here, before loadPageData runs at the end of initView.
        mViewModel.estateId = estateId
        mViewModel.chargeDeviceType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type
        mViewModel.buyType = buyType
        mViewModel.isLoadingEnabled = true
        // pageSource is 5 for the buy type and 6 for any other buyType.
        if (buyType == ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type){
            mViewModel.pageSource = 5
        }else{
            mViewModel.pageSource = 6
        }
    }

    /**
     * One full turn every 2 seconds around the view center. repeatCount 40 means 41 turns, about
     * 82 seconds, after which the icon stops; fillAfter keeps the final frame.
     */
    private fun initLoadingAnimation() {
        animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000L
        }
        animation?.repeatCount = 40
        animation?.fillAfter = true
    }

    /**
     * Runs on a buy tap. If insurance is offered but unchecked, the selection is affordable,
     * buyMode is 12 and the view model allows a retention dialog, the dialog offers the service;
     * otherwise payment starts at once.
     */
    private fun detainmentDialog() {
        val enterBuy = mBinding.tvEnterBuy.text
        // An empty button label stops the tap here, so neither the dialog nor payment runs.
        if (enterBuy.isNullOrEmpty()) return
        if (mViewModel.isInsuranceOffered() && !mBinding.ivInsuranceCheck.isSelected
            && mViewModel.isAffordable(itemFaceValueAdapter.getSelectedFaceValue())
            && mViewModel.buyMode == 12 && mViewModel.shouldShowRetainDialog()) {
            val alertDialog = RechargeHintDialog.Builder(this)
            alertDialog.setTitle("安心充电提示")
            val selectFaceValue = itemFaceValueAdapter.getSelectedFaceValue()
            val insuranceNum = mViewModel.getInsuranceCount(selectFaceValue)
            val insurancePrice = mViewModel.getInsurancePrice(insuranceNum)
            alertDialog.setCardPurchaseHint(price=insurancePrice, count=insuranceNum)
            // Accepting checks the box, sets the flag and recomputes before goPayCard, so
            // totalPayPrice includes the insurance price.
            alertDialog.setonConfirmListener {
                // 确认购买保险后再支付
                postRetainDialogExposure(3)
                mBinding.ivInsuranceCheck.isSelected = true
                mViewModel.insuranceChecked.value = 1
                updateSelectFaceValue()
                goPayCard()
                it?.dismiss()
            }
            // Declining pays at once; the total was already computed with the box unchecked, so no
            // recompute is needed.
            alertDialog.setOnLeftListener {
                // 放弃保险，直接支付
                postRetainDialogExposure(2)
                mBinding.ivInsuranceCheck.isSelected = false
                mViewModel.insuranceChecked.value = 0
                goPayCard()
                it?.dismiss()
            }
            alertDialog.setButtonTextStyle(getDimensionPixelSize(R.dimen.dp_40), 15)
            alertDialog.create().show()
            // 挽留弹窗曝光
            postRetainDialogExposure(1)
        } else {
            goPayCard()
        }
    }

    /**
     * Builds the order from totalPayPrice and the selected item, posts it on EventBus with the
     * insurance flag and estateId, then closes. With no selection it only shows a toast and stays
     * open.
     */
    private fun goPayCard(){
        val selectedItem = itemFaceValueAdapter.getSelectedItem()
        if(selectedItem!=null){
            val url = mViewModel.buildOrderNo(totalPayPrice,
                selectedItem.faceValuePrice,selectedItem.electronicCardGiftPrice,
                estateId,selectedItem.faceValueId,null,mViewModel.buyMode)
            // Reads the view model flag that the insurance toggle and both dialog buttons keep in
            // step.
            val isEnabled = mViewModel.insuranceChecked.value == 1
            EventBus.getDefault().post(BuyElectronicCardPayChargeEventInfo(url,isEnabled, estateId))
            finish()
        }else{
            TipsToast.show("请选择购卡面值")
        }
    }
    private val giftBuyCardEquityAdapter by lazy {
        ItemGiftBuyCardEquityAdapter()
    }

    /**
     * Maps an action (1 dialog shown, 2 declined, 3 accepted, 4 buy tapped without a custom code)
     * and the current pageIndex to a tracking key. A pageIndex outside the five pages leaves the
     * code empty, so nothing is sent.
     */
    private fun postRetainDialogExposure(action:Int){
        var eventCode = ""
        when (action) {
            1 -> {
                when (pageIndex) {
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344T0000.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_BOTTOM_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344T0001.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_RENEW_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344T0002.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_BOTTOM_RENEW_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344T0003.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_NOT_ENOUGH_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344T0004.key
                    }
                }
            }
            2 -> {
                when (pageIndex) {
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344R0000.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_BOTTOM_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344R0001.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_RENEW_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344R0002.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_BOTTOM_RENEW_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344R0003.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_NOT_ENOUGH_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344R0004.key
                    }
                }
            }
            3 -> {
                when (pageIndex) {
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0000.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_BOTTOM_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0001.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_RENEW_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0002.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_BOTTOM_RENEW_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0003.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_NOT_ENOUGH_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0004.key
                    }

                }
            }
            4 -> {
                when (pageIndex) {
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0005.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_BOTTOM_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0006.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_RENEW_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0007.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_BOTTOM_RENEW_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0008.key
                    }
                    BuyElectronicCardAsyncPage.CONFIRM_PAY_NOT_ENOUGH_BUY_CARD_PAGE.pageIndex -> {
                        eventCode = TwoWheelAsyncBuyElectronicCardCharge.KEY_1344C0009.key
                    }
                }
            }
        }
        if(eventCode.isNotNullOrEmpty()){
            BurialPointProvider.onPageCollectionEvent(eventCode)
        }
    }

    /**
     * Main-thread subscriber at priority 2, so it gets PayResultEvent before lower-priority
     * subscribers. It marks the event handled and skips an event already marked, so each event is
     * processed here at most once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    fun onPayResult(event: PayResultEvent?) {
        Logger.debug("支付结果===$event")
        if (event != null) {
            if (event.isHandled == true) return
            event.isHandled = true
            val paySource = event.message
            // Acts only on code 0 with payWay 6, and reads the message as a URI whose paySuccess
            // and orderNum query parameters decide the outcome.
            if (event.code == 0 && event.payWay == 6) {
                if (paySource != null && paySource.hasText()) {
                    val uri = Uri.parse(paySource)
                    if (uri.getQueryParameter("paySuccess") == "1") {
                        // buyMode 13 opens the order by its orderNum, which is empty if missing.
                        // Other modes switch to the renew type and notify listeners.
                        if(mViewModel.buyMode == 13) {
                            ElectronicCardServiceProvider.navigateOrder(orderNum = uri.getQueryParameter("orderNum").orEmpty())
                        } else {
                            buyType = ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type
                            mViewModel.buyType = buyType
                            // The card event is posted only when estateId is not empty.
                            if (estateId.isNotNullOrEmpty()) {
                                EventBus.getDefault()
                                    .post(BuyElectronicCardEvent(buyType, estateId))
                            }
                            Logger.info("支付成功：------page=$pageIndex")
                            // Navigation depends on the calling page. The three buy-card entry
                            // pages go to the mine page, the detail and list pages just close, and
                            // any other page reopens the buy page with the renew type.
                            if(pageIndex == ElectronicCardPage.ELECTRONIC_HOME_BUY_CARD.type
                                || pageIndex == ElectronicCardPage.ELECTRONIC_CHARGE_STATION_BUY_CARD.type
                                || pageIndex == ElectronicCardPage.ELECTRONIC_NEAR_STATION_BUY_CARD.type){
                                MainServiceProvider.navigateToChargeService("/pages/mine/Mine")
                                ElectronicCardServiceProvider.onBuyCardFinished(pageIndex)
                                finish()
                            }
                            else if(pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_INVALID_DETAIL.type
                                || pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type
                                ||  pageIndex == ElectronicCardPage.ELECTRONIC_CARD_PAGE_INVALID_LIST.type){
                                finish()
                            }else{
                                ElectronicCardServiceProvider.goToBuyPage(buyType, estateId)
                                finish()
                            }
                        }
                    }else if (paySource == "/pages/home/Home"){
                         TipsToast.show("支付已取消")
                    }
                }
            }
        }
    }

    /**
     * onPayResult receives events only while this activity is registered with EventBus.
     */
    override fun userEventBus(): Boolean {
        return true
    }
}
