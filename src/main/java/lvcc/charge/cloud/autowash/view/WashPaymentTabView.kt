/*
 * A vertical panel for the wash payment flow that shows a prepaid rule grid and an electronic-card
 * section, each as a tab whose content area expands when it is selected. updatePaymentData
 * rebuilds tabList from a CustomPaymentTabInfo, fills the prepaid adapter and the card balance,
 * and then opens the default tab through refreshSelectTab. A tap on a tab header only reports the
 * method through onTabSelectListener, so the host must call refreshSelectTab to switch tabs. Card
 * state from the host goes through refreshElectronicCardDisplay into
 * updateElectronicCardViewStyle, which first applies initializationElectronicCardViewStyle and
 * then sets the visibility of the balance and renew views.
 */
package lvcc.charge.cloud.autowash.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import lvcc.charge.cloud.autowash.adapter.WashConsumptionRuleAdapter
import lvcc.charge.cloud.autowash.databinding.ViewWashPaymentTabBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import unnamed.CustomPaymentTabInfo
import unnamed.PaymentRequest
import unnamed.PaymentTab
import unnamed.getStringResource
import unnamed.hasText
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class WashPaymentTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Number of columns in the prepaid rule grid.
         */
        private const val SPAN_COUNT = 3
    }

    private val mBinding: ViewWashPaymentTabBinding
    /**
     * Holds one PaymentTab for each method shown, and refreshSelectTab walks this list. It is
     * cleared at the start of each updatePaymentData, so repeated calls do not add duplicate
     * entries.
     */
    private var tabList: MutableList<PaymentTab>
    private var prePayPaymentAdapter: WashConsumptionRuleAdapter? = null
    /**
     * Sent as a string with the renew purchase. It starts at 0, becomes -1 on each
     * updatePaymentData, and takes the card's estateId only when the card is supported.
     */
    private var estateId = 0
    private var defaultSelectTab: WashPaymentMethod? = null
     /**
      * Receives the adapter position of the tapped prepaid rule.
      */
     var onPrePayPaymentListener: ((position: Int) -> Unit)? = null
     var onTabSelectListener: ((method: WashPaymentMethod) -> Unit)? = null
    private var currentPaymentStates: List<PaymentRequest> = emptyList()

    val currentSelectedMethod: WashPaymentMethod?
        get() = currentPaymentStates.firstOrNull { it.isSelected }?.method

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        mBinding =
            ViewWashPaymentTabBinding.inflate(LayoutInflater.from(context), this, true)

        // This must run after mBinding is assigned. It reads the listener fields only when a click
        // happens, so listeners set after construction still take effect.
        obtainAttributes(context, attrs)
        tabList = arrayListOf()
    }


    fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        with(mBinding) {
            linearPrePayTab.setOnClick { onTabSelectListener?.invoke(WashPaymentMethod.PREPAID) }
            linearElectricCardTab.setOnClick {
                onTabSelectListener?.invoke(
                    WashPaymentMethod.ELECTRONIC_CARD
                )
            }

            // estateId is read when the link is tapped, not when the handler is set, so it uses
            // the value from the most recent updatePaymentData.
            washTvDiscountRenew.setOnClick {
                ElectronicCardServiceProvider.buy(
                    buyType = ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                    estateId = estateId.toString()
                )
            }

            prePayPaymentAdapter = WashConsumptionRuleAdapter()
            washRvPaymentPre.layoutManager = GridLayoutManager(context, SPAN_COUNT)
            washRvPaymentPre.adapter = prePayPaymentAdapter
            // The same handler is installed again in onAttachedToWindow, after
            // onDetachedFromWindow clears it.
            prePayPaymentAdapter?.setOnItemClickListener { _, position ->
                onPrePayPaymentListener?.invoke(position)
            }
        }
    }

    /**
     * Passes all five arguments unchanged to updateElectronicCardViewStyle.
     */
    fun refreshElectronicCardDisplay(
        isBindCard: Boolean,
        isFreeze: Boolean,
        isExpired: Boolean,
        electronicCardBalance: String,
        showDiscount: Boolean
    ) {
        updateElectronicCardViewStyle(
            isBindCard,
            isFreeze,
            isExpired,
            electronicCardBalance,
            showDiscount
        )
    }

    fun updatePaymentData(initializationInfo: CustomPaymentTabInfo?): WashPaymentTabView {
        estateId = -1
        defaultSelectTab = initializationInfo?.defaultSelectTab?.method
        with(mBinding) {
            tabList.clear()
            linearPrePayTab.show()
            washRvPaymentPre.show()

            // The divider is shown only when two or more tabs are listed.
            if ((initializationInfo?.paymentTabList?.size ?: 0) >= 2) {
                lineView1.show()
            }

            initializationInfo?.paymentTabList?.forEach { paymentTabInfo ->
                when (paymentTabInfo.method) {
                    WashPaymentMethod.PREPAID -> {
                        val details = paymentTabInfo.refund?.items

                        // The index comes from the default tab's refund, whichever method that tab
                        // has. For example, index 2 with three items marks the third item
                        // selected. Index 5 with three items gives null from getOrNull, so setData
                        // is skipped and the adapter keeps its earlier data.
                        val selectIndex =
                            initializationInfo.defaultSelectTab?.refund?.index ?: 0
                        val selectedItem = details?.getOrNull(selectIndex)
                        if (selectedItem != null && details != null) {
                            val modifiedList = details.toMutableList()
                            // Marks a copy in a new list, so the items in the incoming list are
                            // left unchanged.
                            modifiedList[selectIndex] = selectedItem.copy(
                                selected = true
                            )
                            prePayPaymentAdapter?.setData(modifiedList)
                        }

                        // The subtitle is shown only for non-blank text and is never hidden here.
                        paymentTabInfo.refund?.text?.let { text ->
                            if (text.hasText()) {
                                tvSubTitlePre.show()
                                tvSubTitlePre.text = text
                            }
                        }
                        tabList.add(
                            PaymentTab(
                                ivSelectStatusPre,
                                linearPrePayTab,
                                washRvPaymentPre,
                                WashPaymentMethod.PREPAID
                            )
                        )
                    }

                    WashPaymentMethod.ELECTRONIC_CARD -> {
                        val cardInfo = paymentTabInfo.electronicCard
                        // A missing or unsupported card hides both its header and its content and
                        // adds no tab, so refreshSelectTab never reaches these views.
                        if (cardInfo == null || !cardInfo.isSupported) {
                            linearElectricCardTab.hide()
                            linearWashElectronic.hide()
                            return@forEach
                        }
                        estateId = cardInfo.estateId
                        linearElectricCardTab.show()
                        linearWashElectronic.show()
                        // The renew row and the discount-renew link appear only when the card
                        // reports an insufficient balance.
                        washLinearRenew.isVisible = cardInfo.isInsufficient
                        washTvElectronicBalance.text =
                            "(${getStringResource(R.string.money_tag)}${cardInfo.balance})"
                        washTvDiscountRenew.isVisible = cardInfo.isInsufficient
                        tabList.add(
                            PaymentTab(
                                ivSelectStatusElectronic,
                                linearElectricCardTab,
                                linearWashElectronic,
                                WashPaymentMethod.ELECTRONIC_CARD
                            )
                        )
                    }

                    else -> {
                    }
                }
            }

            // If the default method is null or has no tab, every content area stays hidden.
            refreshSelectTab(defaultSelectTab)
        }

        return this@WashPaymentTabView
    }

    fun initializationElectronicCardViewStyle(
        isBindCard: Boolean,
        isFreeze: Boolean,
        isExpired: Boolean,
        electronicCardBalance: String
    ) {
        with(mBinding) {
            washTvElectronicHint.show()
            if (isBindCard) {
                if (isFreeze) {
                    if (isExpired) {
                        washLinearRenew.hide()
                    } else {
                        washLinearRenew.show()
                    }

                    // A balance below one unit overrides the renew visibility
                    val balance = electronicCardBalance.toDouble()
                    // This is true for any value below 1.0. Values in (0, 1) show the row, 0 hides
                    // it, and negative values leave it unchanged.
                    if (!(balance >= 1.0)) {
                        if (balance > 0.0 && balance < 1.0) {
                            washLinearRenew.show()
                        } else if (!(balance < 0.0)) {
                            washLinearRenew.hide()
                        }
                    }
                } else {
                    washLinearRenew.hide()
                }
            } else {
                washLinearRenew.hide()
            }
        }
    }

    /**
     * Clears the click handler while the view is detached, so the adapter holds no lambda that
     * refers to this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        prePayPaymentAdapter?.setOnItemClickListener(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        prePayPaymentAdapter?.setOnItemClickListener { _, position ->
            onPrePayPaymentListener?.invoke(position)
        }
    }

    /**
     * First resets every tab, then selects and shows each tab whose method matches. A null method
     * matches no tab, because each tab is built with a non-null method.
     */
    fun refreshSelectTab(method: WashPaymentMethod?) {
        for (it in tabList) {
            with(it) {
                statusIcon.isSelected = false
                contentLayout.hide()

                if (this.method == method) {
                    statusIcon.isSelected = true
                    contentLayout.show()
                }
            }
        }
    }

    /**
     * After the base renew-row styling, a bound card with isFreeze true shows the balance as
     * "(余额X元)". With a zero balance, both the balance and the discount link are hidden; otherwise
     * the link follows showDiscount. For an unbound card, both are hidden unless isFreeze is true
     * and the balance is at least 1. For example, "3" then shows "(余额3元)".
     */
    fun updateElectronicCardViewStyle(
        isBindCard: Boolean,
        isFreeze: Boolean,
        isExpired: Boolean,
        electronicCardBalance: String,
        showDiscount: Boolean
    ) {
        with(mBinding) {
            initializationElectronicCardViewStyle(
                isBindCard, isFreeze, isExpired, electronicCardBalance
            )

            if (isBindCard) {
                if (isFreeze) {
                    washTvElectronicBalance.show()
                    washTvElectronicBalance.text = "(余额${electronicCardBalance}元)"

                    // The check compares parsed doubles, so "0.00" also counts as zero.
                    if (electronicCardBalance.toDouble() != 0.0) {
                        if (showDiscount) {
                            washTvDiscountRenew.show()
                        } else {
                            washTvDiscountRenew.hide()
                        }

                    } else {
                        washTvDiscountRenew.hide()
                        washTvElectronicBalance.hide()
                    }
                } else {
                    washTvDiscountRenew.hide()
                }
            } else {
                washTvDiscountRenew.hide()
                washTvElectronicBalance.hide()
                // Short-circuit evaluation means the balance is parsed only when isFreeze is true.
                if (isFreeze && electronicCardBalance.toDouble() >= 1) {
                    washTvElectronicBalance.show()
                    washTvElectronicBalance.text = "(余额${electronicCardBalance}元)"
                }
            }
        }
    }
}
