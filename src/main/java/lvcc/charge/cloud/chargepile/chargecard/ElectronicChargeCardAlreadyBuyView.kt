/*
 * Shows an electronic charging card the user already owns. Depending on the status passed to
 * updateElectronicChargeCardBuyStatus, it displays either a balance section with a check icon or a
 * renew section. That update call stores buyStatus and buyCardType, and the click handlers read
 * both later, so the renew and content clicks depend on the last update. The view never toggles
 * its own check state: a content click only reports the current selection to onCheckedListener,
 * and the caller decides whether to call setChargeCardChecked.
 */
package lvcc.charge.cloud.chargepile.chargecard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import lvcc.charge.cloud.chargepile.databinding.ViewElectronicChargeCardAlreadyBuyBinding
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.BuyElectronicCardAsyncPage
import lvcc.charge.cloud.common.model.ElectronicCardBalanceStatus
import lvcc.charge.cloud.common.model.ElectronicCardBatteryCarConfirmPayPageKey
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.event.AsyncBuyCardChargeJumpPageEvent
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import unnamed.formatAmount
import unnamed.formatDisplayAmount
import unnamed.hide
import unnamed.setOnClick
import unnamed.show
import org.greenrobot.eventbus.EventBus

/**
 * 电子充电卡已购买
 */
class ElectronicChargeCardAlreadyBuyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = ViewElectronicChargeCardAlreadyBuyBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the check icon's current selected state, not a toggled value.
     */
    var onCheckedListener: ((Boolean) -> Unit)? = null

    /**
     * Starts as sufficient, so before the first update a content click already reaches the
     * listener.
     */
    private var buyStatus = ElectronicCardBalanceStatus.ELECTRONIC_CARD_SUFFICIENT_BALANCE_STATUS.type

    //是否异步购买电子充电卡
    private var openAsyncBuyCardCharge: Boolean = false

    //电站id
    private var estateId = ""

    //电子充电卡购买类型
    private var buyCardType = ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type


    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Listeners are attached inside obtainAttributes, so they exist whether or not attrs is
        // null.
        obtainAttributes(context, attrs)

    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(this, R.styleable.InsuranceChargeView)
            val bgColor = typedArray.getColor(
                R.styleable.InsuranceChargeView_bg_color,
                ContextCompat.getColor(context, R.color.transparent)
            )
            typedArray.recycle()
            setBackgroundColor(bgColor)
            setPadding(0, 0, 0, 0)
        }

        mBinding.tvElectronicChargeCardRenew.setOnClick {
            // Checked first: with the async flag on, the renew click posts the renew-card page
            // event whatever the status is.
            if (openAsyncBuyCardCharge) {
                val page = BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_RENEW_CARD_PAGE
                EventBus.getDefault().post(
                    AsyncBuyCardChargeJumpPageEvent(
                        page.pageIndex,
                        page.tip,
                        estateId
                    )
                )
            } else if (buyStatus == ElectronicCardBalanceStatus.ELECTRONIC_CARD_INSUFFICIENT_BALANCE_STATUS.type
                || buyStatus == ElectronicCardBalanceStatus.ELECTRONIC_CARD_NOT_PAY_GEARAMOUNT_STATUS.type
            ) {
                // Reached only for the insufficient-balance and not-paid statuses. Any other
                // status, with async off, makes the renew tap do nothing.
                BurialPointProvider.onPageCollectionEvent(
                    ElectronicCardBatteryCarConfirmPayPageKey.KEY_100C0006.key
                )
                // buyCardType comes from the last update, so the same button can open either a buy
                // or a renew payment.
                ElectronicCardServiceProvider.jumpToCardPayPage(
                    electronicCardBuyType = buyCardType,
                    estateId = estateId,
                    electronicCardPageType =
                    ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL_CENTER.type
                )
            }
        }

        mBinding.clElectronicChargeCardContent.setOnClick {
            // Only the sufficient status forwards clicks; in every other status, tapping the card
            // content is ignored.
            if (ElectronicCardBalanceStatus.ELECTRONIC_CARD_SUFFICIENT_BALANCE_STATUS.type == buyStatus) {
                onCheckedListener?.invoke(isCheckedChargeCard())
            }
        }
        mBinding.tvElectronicTitle.setOnClick{
            WebServiceProvider.openWebUrl("电子充电卡使用指南","/subPackageF/pages/electronicChargingCard/electronicCardUsageGuide")
        }
    }



    /**
     * 是否支持续费
     * true->支持 false不支持
     */
    private fun updateIsSupportDisplay(supportDisplay: Boolean) {
        mBinding.run {
            if (supportDisplay) {
                this.tvElectronicChargeCardRenew.show()
            } else {
                this.tvElectronicChargeCardRenew.hide()
            }
        }
    }


    /**
     * 获取电子充电卡购买状态
     */
    fun getElectronicChargeCardBuyType() = buyStatus

    /**
     * 是否被选中
     */
    fun isCheckedChargeCard(): Boolean = mBinding.ivElectronicChargeCardCheck.isSelected

    /**
     * 设置选中状态
     */
    fun setChargeCardChecked(isChecked: Boolean) {
        // The selected state drives the check icon's appearance and is what isCheckedChargeCard
        // reports.
        mBinding.ivElectronicChargeCardCheck.isSelected = isChecked
    }

    /**
     *设置图标是否可见
     */
    fun setCheckVisible(visible: Boolean) {
        mBinding.ivElectronicChargeCardCheck.apply {
            if (visible) show() else hide()
        }
    }

    fun setEstateId(estateId: String): ElectronicChargeCardAlreadyBuyView {
        this.estateId = estateId
        return this

    }

    fun setOpenAsyncBuyCardCharge(open: Boolean): ElectronicChargeCardAlreadyBuyView {
        this.openAsyncBuyCardCharge = open
        return this
    }

    /**
     * The balance text is updated on every call. The status decides which section is visible, and
     * showRenew and supportDisplayRenew only matter for the renew branches.
     */
    fun updateElectronicChargeCardBuyStatus(electronicCardBalance: String, buyStatus: Int = 0,
                                            showRenew: Boolean,
                                            supportDisplayRenew: Boolean,
                                            forceSufficient: Boolean,
                                            buyType: Boolean = false) {

        // buyType true selects the buy type; the default false selects renew.
        buyCardType = if (buyType)
            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type else ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type
        //显示余额数据
        mBinding.balanceText.text = electronicCardBalance.formatAmount().formatDisplayAmount()
        // forceSufficient replaces the caller's status with the literal 1, ignoring the buyStatus
        // argument.
        this.buyStatus = if (forceSufficient)
            1
        else buyStatus
        mBinding.run {
            // The qualified this@ reads the stored property, not the buyStatus parameter that
            // shadows it, so a forced value of 1 is what gets matched.
            when (this@ElectronicChargeCardAlreadyBuyView.buyStatus) {
                ElectronicCardBalanceStatus.ELECTRONIC_CARD_SUFFICIENT_BALANCE_STATUS.type -> {

                    linearElectronicBalance.show()
                    linearElectronicCardRenew.hide()
                    // The balance branch is the only one that makes the check icon visible;
                    // showRenew and supportDisplayRenew are ignored here.
                    setCheckVisible(true)
                }

                //没有套餐信息
                ElectronicCardBalanceStatus.ELECTRONIC_CARD_NOT_PAY_GEARAMOUNT_STATUS.type -> {
                    // For the not-paid status, showRenew false keeps the balance layout but hides
                    // the check icon, so the card cannot be selected visually.
                    if (showRenew) {
                        linearElectronicBalance.hide()
                        linearElectronicCardRenew.show()
                        updateIsSupportDisplay(supportDisplayRenew)
                    } else {
                        linearElectronicBalance.show()
                        linearElectronicCardRenew.hide()
                        setCheckVisible(false)
                    }
                }
                else -> {
                    // The insufficient status and any unknown value land here. The check icon's
                    // visibility is not changed, so it keeps whatever a previous update set.
                    linearElectronicBalance.hide()
                    linearElectronicCardRenew.show()
                    updateIsSupportDisplay(supportDisplayRenew)
                }
            }

        }

    }


}
