/*
 * Builds a payment picker for a charging pile that shows up to three tabs: electronic card,
 * pre-payment and user balance. Callers push server data through updatePaymentData, which shows
 * the matching sections, fills their adapters and records each tab in tabList; refreshSelectTab
 * then marks one tab selected and reveals its content. User taps on tabs and list items update the
 * adapters' selection and are reported through the public callback properties. The getters read
 * the current choices back from the adapters. Adapter item listeners are set in init, removed on
 * detach and set again on attach.
 */
package lvcc.charge.pay.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeCardSubsidyAmountSetting
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardFaceValueInfo
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPileInitializationInfo
import lvcc.charge.cloud.common.model.custom.CustomCarPilePaymentTabInfo
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import lvcc.charge.cloud.common.pop.CustomTipPopupWindow
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.pay.adapter.CarPilePaymentTypeAdapter
import lvcc.charge.pay.adapter.ChargingPreAdapter
import lvcc.charge.pay.databinding.ViewCarPilePaymentTabBinding
import unnamed.CarPileTabItem
import unnamed.StringUtils2
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * Vertical, centered container that inflates its own binding and wires every click at
 * construction; the JvmOverloads constructor lets it be created from code or from XML inflation.
 */
class CarPilePaymentTabView @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(_context, attrs, defStyleAttr){

    private lateinit var mBinding: ViewCarPilePaymentTabBinding
    private var prePayPaymentAdapter: ChargingPreAdapter? = null
    private var paymentTypeAdapter: CarPilePaymentTypeAdapter? = null
    private lateinit var tabList: MutableList<CarPileTabItem>
    /**
     * Receives the tab type passed to refreshSelectTab, including -1 when no default tab was
     * configured.
     */
    var onTabSelectListener: ((Int) -> Unit)? = null
    private var paymentTabList: List<CustomCarPilePaymentTabInfo>? = null
    var onPrePayPaymentListener: ((Int) -> Unit)? = null
    var onPaymentTypeListener: ((Int) -> Unit)? = null
    var onElectronicAdapterListener: ((Int) -> Unit)? = null
    var onTabMonthlyClickListener: ((Int)->Unit)? = null
    /**
     * Copied from the initialization info in updatePaymentData; -1 means no default tab, and then
     * an electronic card item click also selects tab 1.
     */
    private var defaultSelectTab: Int = -1
    /**
     * Kept for the renew button's card page and handed to the electronic card view; a null value
     * is sent as an empty string.
     */
    private var estateId: String? = ""

    companion object{
        private const val SPAN_COUNT = 3
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val inflater = LayoutInflater.from(_context)
        // Passing true attaches the inflated layout directly under this LinearLayout, so no
        // addView call is needed.
        mBinding = ViewCarPilePaymentTabBinding.inflate(inflater, this, true)
        // The click lambdas registered here read tabList only when a click fires, after init has
        // finished, so assigning tabList on the next line is early enough.
        obtainAttributes(_context, attrs)
        tabList = mutableListOf()
    }

    fun obtainAttributes(context: Context, set: AttributeSet?) {
        val binding = mBinding
        // 标签类型：1 电子卡，2 预付款，3 用户余额
        binding.linearPrePayTab.setDebouncedClick(onClick = {
            refreshSelectTab(2)
        })
        // Besides switching to tab 1, this makes sure a card is chosen: if the card view reports
        // no selection (-1), index 0 is selected and reported as if the user had picked it.
        binding.linearElectricCardTab.setDebouncedClick(onClick = {
            refreshSelectTab(1)
            if (binding.clElectronicCard.getSelectPos() == -1) {
                binding.clElectronicCard.updateSelectPos(0)
                onElectronicAdapterListener?.invoke(0)
            }
        })
        binding.linearUserBalanceTab.setDebouncedClick(onClick = {
            refreshSelectTab(3)
        })
        //续费购卡,点击
        binding.tvDiscountRenew.setDebouncedClick(onClick = {
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0006.key)
            ElectronicCardServiceProvider.openCardPage(
                ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type, estateId?:"", ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type)
        })

        paymentTypeAdapter = CarPilePaymentTypeAdapter()
        prePayPaymentAdapter = ChargingPreAdapter()
        // Pre-payment amounts use a 3-column grid in which items whose view type is 1 span the
        // whole row and all other items sit three to a row. For example, the sequence type 1, 0,
        // 0, 0, 0 gives one full-width row, a row of three and a row holding one item.
        binding.rvPaymentPre.also { recyclerView ->
            val gridLayoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (prePayPaymentAdapter?.getItemViewType(position) == 1) {
                            // 视图类型为1时，占据3个单位的宽度
                            SPAN_COUNT
                        } else {
                            // 否则，只占据1个单位的宽度
                            1
                        }
                    }
                }
            }
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = prePayPaymentAdapter
        }
        binding.rvPaymentUserBalance.also { recyclerView ->
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = paymentTypeAdapter
        }

        setItemClickListeners()
        // This long-click hook is registered only here, not in setItemClickListeners, so
        // onDetachedFromWindow does not remove it.
        prePayPaymentAdapter?.setOnItemLongClickListener { _, position ->
            onPrePayPaymentListener?.invoke(position)

        }
        // A tap on an electronic card is always forwarded; it also switches to tab 1 only when
        // updatePaymentData was given no default tab.
        binding.clElectronicCard.onPayViewClickListener = { _, position ->
            onElectronicAdapterListener?.invoke(position)
            if (defaultSelectTab == -1){
                refreshSelectTab(1)
            }
        }
    }

    /**
     * Drops the adapters' item listeners while the view is off screen; onAttachedToWindow sets
     * them again through setItemClickListeners.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        prePayPaymentAdapter?.setOnItemClickListener(null)
        paymentTypeAdapter?.setOnItemClickListener(null)
        paymentTypeAdapter?.setOnItemLongClickListener(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setItemClickListeners()
    }

    /**
     * Called both from obtainAttributes and on every attach, so it must only set listeners and
     * never add to a list of them.
     */
    private fun setItemClickListeners() {
        paymentTypeAdapter?.setOnItemClickListener { _, position ->
            val item = paymentTypeAdapter?.getItem(position)
            // 支付方式5且有多张月卡时，交由外部选择月卡
            val showMonthly = item?.payWay == 5 && (paymentTypeAdapter?.getItem(position)?.monthlyCardSize?:0) > 1
            if (showMonthly) {
                onTabMonthlyClickListener?.invoke(position)
                return@setOnItemClickListener
            }
            updateSelectPaymentPosition(position)
            onPaymentTypeListener?.invoke(position)
        }
        paymentTypeAdapter?.setOnItemLongClickListener { _, position ->
            val item = paymentTypeAdapter?.getItem(position)
            // A long press needs only one month card or more and does not check payWay, unlike the
            // tap above.
            val showMonthly = (item?.monthlyCardSize?:0) > 0
            if (showMonthly) {
                onTabMonthlyClickListener?.invoke(position)
            }
        }
        // The adapter records the selection before the callback runs, so the listener can read it
        // back through getCurrentPrePayPos or getPrePaySelectPrice.
        prePayPaymentAdapter?.setOnItemClickListener { _, position ->
            prePayPaymentAdapter?.setSelectedPosition(position)
            onPrePayPaymentListener?.invoke(position)
        }
    }

    /**
     * Every tab item is first deselected and hidden, and only the one whose tabType equals type is
     * selected and shown again. The subtitle handling runs once per item with the same outcome
     * each time. If tabList is empty, nothing changes on screen, but onTabSelectListener is still
     * invoked.
     */
    fun refreshSelectTab(type: Int){
        val binding = mBinding
        tabList.forEach {
            it.selectStatus.isSelected = false
            it.tabLayout.hide()
            if (it.tabType == type){
                it.selectStatus.isSelected = true
                it.tabLayout.show()
            }
            when(type){
                3 -> {
                    // The user-balance subtitle appears only when the payTabList entry of type 3
                    // has a non-empty refundText; a missing entry or null text hides it.
                    val item = paymentTabList?.firstOrNull { info -> info.viewTabType == type  }?.refundText
                    if (item != null && StringUtils2.isNotEmpty(item.toString())){
                        binding.tvSubTitleUserBalance.show()
                    } else {
                        binding.tvSubTitleUserBalance.hide()
                    }
                }
                // 未指定默认标签时，展示电子卡内容
                -1 -> if (it.tabType == 1) it.tabLayout.show()
                else -> binding.tvSubTitleUserBalance.hide()
            }
        }
        onTabSelectListener?.invoke(type)
    }

    /**
     * The getters below return the adapters' current choices, with fallbacks when an adapter is
     * null: an empty price, position -1 and pay way 0.
     */
    fun getSelectBuyCardInfo(): ElectronicCardFaceValueInfo? = mBinding.clElectronicCard.getSelectBuyCardInfo()

    fun getCurrentElectronicAdapterPos() = mBinding.clElectronicCard.getSelectPos()

    fun getPrePaySelectPrice() = prePayPaymentAdapter?.getSelectedPrice()?:""

    fun getCurrentPrePayPos(): Int{
        return prePayPaymentAdapter?.getSelectedPosition()?:-1
    }

    fun getCurrentSelectPayWay(): Int{
        return paymentTypeAdapter?.getSelectedPayWay()?:0
    }

    fun getSelectMonthlyCardInfo(): MonthCardInfo?{
        return paymentTypeAdapter?.getSelectedMonthCard()
    }

    fun updateMonthlyCarInfo(info: MonthCardInfo?){
        paymentTypeAdapter?.setMonthCardInfo(info)
    }

    /**
     * Sets the electronic card header from the card state and passes the same flags to the card
     * view. When the card is open and bought, the balance and renew button are shown, unless the
     * balance is zero, in which case the tag text is shown instead. When the card is open but not
     * bought, the tag text is shown. When it is not open, only the balance may be shown.
     */
    fun updateElectronicCardViewStyle(
        isOpenElectronicChargeCard: Boolean, isBuyElectronicChargeCard: Boolean,
        isCompareLimitMoney: Boolean, electronicCardBalance: String,
        electronicTagInfo: CustomElectronicTagInfo?, isDisplayBuyElectronicCard: Boolean){
        val binding = mBinding
        binding.clElectronicCard.initializationElectronicCardViewStyle(
            isOpenElectronicChargeCard, isBuyElectronicChargeCard, isCompareLimitMoney, electronicCardBalance,
            isDisplayBuyElectronicCard)
        // The subsidy tip icon appears only in setPlatformSubsidiesHit, so every normal refresh
        // hides it here.
        binding.imgSubsidiesTip.hide()
        if (isOpenElectronicChargeCard){
            if (isBuyElectronicChargeCard){
                binding.tvElectronicBalance.show()
                binding.tvElectronicBalance.text = "(余额${electronicCardBalance}元)"
                binding.tvSubTitleElectronic.hide()
                if (electronicCardBalance.toDouble() == 0.0){
                    binding.tvDiscountRenew.hide()
                    binding.tvElectronicBalance.hide()
                    updateElectronicContentStyle(electronicTagInfo)
                } else {
                    // With a balance above zero, the renew button follows
                    // isDisplayBuyElectronicCard, while the balance text shown above stays
                    // visible.
                    if (isDisplayBuyElectronicCard){
                        binding.tvDiscountRenew.show()
                    } else {
                        binding.tvDiscountRenew.hide()
                    }
                }
            } else {
                binding.tvDiscountRenew.hide()
                updateElectronicContentStyle(electronicTagInfo)
            }
        } else {
            binding.tvDiscountRenew.hide()
            binding.tvElectronicBalance.hide()
            binding.tvSubTitleElectronic.hide()
            if (isBuyElectronicChargeCard){
                // With the card not open, a bought card still shows its balance once it is at
                // least 1.0; for example, "1.00" is shown and "0.50" stays hidden.
                if (electronicCardBalance.toDouble() >= 1.0){
                    binding.tvElectronicBalance.show()
                    binding.tvElectronicBalance.text = "(余额${electronicCardBalance}元)"
                }
            }
        }
    }

    /**
     * A null info hides the subtitle. contentType 0 shows content when it is non-null, and
     * otherwise leaves the visibility as it was. contentType 1 hides the subtitle, and any other
     * type leaves it untouched.
     */
    fun updateElectronicContentStyle(electronicTagInfo: CustomElectronicTagInfo?){
        electronicTagInfo?.also {
            if (electronicTagInfo.contentType == 0){
                if (electronicTagInfo.content != null){
                    mBinding.tvSubTitleElectronic.show()
                    mBinding.tvSubTitleElectronic.text = electronicTagInfo.content
                }
            } else if (electronicTagInfo.contentType == 1){
                mBinding.tvSubTitleElectronic.hide()
            }
        }?: run { mBinding.tvSubTitleElectronic.hide() }
    }

    fun updateSelectPaymentPosition(position: Int){
        paymentTypeAdapter?.setSelectedPosition(position)
    }

    /**
     * Used instead of updateElectronicCardViewStyle when the server asks to show a subsidy amount.
     * It forces the tab, renew button and balance visible, shows the subsidy amount as the balance
     * ("0.00" if the setting or amount is null) and adds a tip icon that opens a popup.
     */
    private fun setPlatformSubsidiesHit(estateId: String?, chargeCardSubsidyAmountSetting: ChargeCardSubsidyAmountSetting?) {
        mBinding.apply {
            linearElectricCardTab.show()
            tvDiscountRenew.show()
            tvElectronicBalance.show()
            tvElectronicBalance.text = "(余额${chargeCardSubsidyAmountSetting?.subsidyAmount?:"0.00"}元)"
            imgSubsidiesTip.show()
            imgSubsidiesTip.setDebouncedClick(onClick = {
                CustomTipPopupWindow(it.context).show(imgSubsidiesTip, "此金额为平台赠送金额，续费后可使用")
            })
            clElectronicCard.show()
            clElectronicCard.estateId = estateId?:""
            clElectronicCard.setPlatformSubsidiesHit()
        }
    }

    /**
     * Rebuilds the tabs from scratch and returns this so calls can be chained. Only the
     * user-balance tab and its list are hidden first, so pre-payment and electronic card views
     * keep any visibility a previous call gave them. tabList is cleared and then gains one item
     * for each payTabList entry of a known type, in list order. An entry type that appears twice
     * adds two items.
     */
    fun updatePaymentData(
        initializationInfo: CustomCarPileInitializationInfo
    ): CarPilePaymentTabView {
        estateId = initializationInfo.estateId
        defaultSelectTab = initializationInfo.defaultSelectTab
        mBinding.apply {
            linearUserBalanceTab.hide()
            rvPaymentUserBalance.hide()
            tabList.clear()
            // The user-balance adapter is cleared because type 3 may be missing from the new data.
            // The pre-payment adapter is only replaced when a type 2 entry arrives.
            paymentTypeAdapter?.clear2()
            paymentTabList = initializationInfo.payTabList
            paymentTabList?.forEach {
                if (it.viewTabType == 2) {
                    linearPrePayTab.show()
                    rvPaymentPre.show()
                    lineView1.show()
                    prePayPaymentAdapter?.setData(it.consumptionStandardList)
                    if (it.refundText != null && StringUtils2.isNotEmpty(it.refundText.toString())) {
                        tvSubTitlePre.show()
                        tvSubTitlePre.text = it.refundText
                    }
                    tabList.add(CarPileTabItem(ivSelectStatusPre, linearPrePayTab, rvPaymentPre, 2))
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228U0002.key)
                }
                if (it.viewTabType == 1) {
                    if (it.defaultElectronic?.isShowSubsidyAmount == 1){
                        // The second argument is true only when a default tab was configured, that
                        // is, when defaultSelectTab is not -1.
                        clElectronicCard.updateAdapterData(it.electronicValueList.toMutableList(), initializationInfo.defaultSelectTab != -1)
                        clElectronicCard.estateId = initializationInfo.estateId?:""
                        setPlatformSubsidiesHit(initializationInfo.estateId, it.defaultElectronic?.chargeCardSubsidyAmountSetting)
                    }else{
                        linearElectricCardTab.show()
                        clElectronicCard.show()
                        clElectronicCard.updateAdapterData(it.electronicValueList.toMutableList(), initializationInfo.defaultSelectTab != -1)
                        clElectronicCard.estateId = initializationInfo.estateId?:""
                        val isOpenElectronicChargeCard = it.defaultElectronic?.isOpenElectronicChargeCard?:false
                        val isBuyElectronicChargeCard = it.defaultElectronic?.isBuyElectronicChargeCard?:false
                        val isElectronicCompareLimitMoney = it.defaultElectronic?.isElectronicCompareLimitMoney?:false
                        val electronicChargeCardBalance = it.defaultElectronic?.electronicChargeCardBalance?:"0"
                        val electronicTagInfo = initializationInfo.electronicTagInfo
                        val isDisplayBuyElectronicCard = it.defaultElectronic?.isSupportDisplayBuyElectronicCard?:false
                        updateElectronicCardViewStyle(
                            isOpenElectronicChargeCard, isBuyElectronicChargeCard,
                            isElectronicCompareLimitMoney, electronicChargeCardBalance,
                            electronicTagInfo, isDisplayBuyElectronicCard)
                    }

                    tabList.add(
                        CarPileTabItem(
                            ivSelectStatusElectronic,
                            linearElectricCardTab,
                            clElectronicCard,
                            1
                        )
                    )
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228U0003.key)

                }
                if (it.viewTabType == 3) {
                    linearUserBalanceTab.show()
                    rvPaymentUserBalance.show()
                    paymentTypeAdapter?.setData(it.userBalanceList)
                    if (it.refundText != null && StringUtils2.isNotEmpty(it.refundText.toString())) {
                        tvSubTitleUserBalance.show()
                        lineView3.show()
                        tvSubTitleUserBalance.text = it.refundText
                    }
                    tabList.add(
                        CarPileTabItem(
                            ivSelectStatusUserBalance,
                            linearUserBalanceTab,
                            rvPaymentUserBalance,
                            3
                        )
                    )
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228U0004.key)
                }
            }
            // Applies the configured default tab. With -1, every tab stays unselected but the
            // electronic card content is still shown when tab 1 exists.
            refreshSelectTab(initializationInfo.defaultSelectTab)
        }
        return this
    }
}
