/*
 * Shows the charging price standard and power limits for a two-wheeler pile. Chained setters store
 * the configuration, and show() applies it. show() picks a pricing strategy by
 * chargingStandardViewType, builds the price data, and binds it into a shared popup. It then uses
 * showViewType to choose between a text entry that opens the popup, an inline price layout, or
 * hiding everything. The setters must run before show(); updateElectricPayWayIsSelected re-runs
 * show() with the new payment flag.
 */
package lvcc.charge.pay.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import lvcc.charge.cloud.chargepile.dialog.ChargingStandardPopWindow
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ChargingMethodType
import lvcc.charge.cloud.common.model.PriceStandardElectric
import lvcc.charge.cloud.common.model.PriceStandardVO
import lvcc.charge.cloud.common.model.UserChargerConfig
import lvcc.charge.cloud.common.model.getChargingStyleByType
import lvcc.charge.pay.databinding.TwoWheelStandardItemBinding
import lvcc.charge.pay.dialog.ChargeFieldInformationDialog
import unnamed.ConsumptionStandardManager
import unnamed.DimenUtils
import unnamed.PriceStandardProvider
import unnamed.PriceStandardStrategyFactory
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.isValidNumber
import unnamed.setOnClick
import unnamed.setVisible
import unnamed.show

class TwoWheelStandardView @JvmOverloads constructor(
    _context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(_context, attrs, defStyleAttr) {
    private val mBinding: TwoWheelStandardItemBinding
    private var userChargerConfig: UserChargerConfig? = null
    private var chargingStandardViewType: Int? = null
    /**
     * The default of -1 matches neither 1 nor 2, so if this is never set, show() hides the
     * standard section.
     */
    private var showViewType: Int? = -1
    /**
     * This is created on the first show(). Until then, taps that open it do nothing because of the
     * null-safe call.
     */
    private var chargingStandardPopWindow: ChargingStandardPopWindow? = null

    /**
     * 电费标准
     */
    private var priceStandardVO: PriceStandardVO? = null

    private var consumptionStandardStrategy: PriceStandardProvider? = null
    /**
     * This is built in setStandardType. show() reads its standardType to pick the electric
     * time-detail rule; it stays null if setStandardType was never called.
     */
    private var consumptionStandardManager: ConsumptionStandardManager? = null
    private var isDeviceCoins /** 是否是交电产品 */ = false
    private var isShowCountryTip /** 是否显示国标税提示语 */ = false
    /**
     * When true, custom pricing in show() is enabled only if the target pile's electric card
     * supports the preferential price.
     */
    private var isElectricCardPayWaySelected = false
    private var isTargetedElectricCardSupportPreferential = false
    var rechargeCenterListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val inflater = LayoutInflater.from(_context)
        // Passing true attaches the inflated children directly to this LinearLayout, so the
        // vertical orientation set above applies to them.
        mBinding = TwoWheelStandardItemBinding.inflate(inflater, this, true)
        initViews()
    }

    private fun chargeFieldInformationDialog() {
        // The context is cast to FragmentActivity. Hosting this view in any other kind of context
        // throws ClassCastException when the information layout is tapped.
        ChargeFieldInformationDialog.Builder(context as FragmentActivity)
            .setCancelListener()
            .show()
    }

    private fun initChargePowerInfo() {
        userChargerConfig?.let {
            // A missing idle time or max wattage is shown as 0.
            mBinding.emptyLoadTime.text = TimeUtils.formatSecondsOptional(it.idleTime ?: 0)
            mBinding.limitedPower.text = "${it.maxWatt ?: 0}W"
            // fullTime may arrive as Int, Double or another number type. A Double that
            // isValidNumber rejects becomes 0, and a valid one such as 30.7 is truncated to 30.
            mBinding.doubleTimer.text = "${
                it.fullTime.let { num ->
                    when (num) {
                        null -> 0
                        is Int -> num
                        is Double -> if (num.isValidNumber()) num.toInt() else 0
                        else -> num.toInt()
                    }
                }
            }分钟"

        }

    }

    private fun initChargingStandardPopWindow() {
        // This keeps one popup per view, so repeated show() calls rebind the same window.
        if (chargingStandardPopWindow == null) {
            chargingStandardPopWindow = ChargingStandardPopWindow(context)
        }
    }

    private fun initViews() {
        mBinding.apply {
            // The title width is only known after layout, so the statement indent is computed on
            // the first global layout.
            standardTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed at once so the indent is set only once, not on every
                    // later layout pass.
                    standardTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setChargingDeclarationStyle(
                        standardTitle.width + DimenUtils.dpToPx(
                            4
                        )
                    )
                }
            })
            rechargeCenter.setOnClick {
                rechargeCenterListener?.invoke()
            }
            chargingStandardTextLayout.setOnClick { showChargingStandardDialog() }
            informationLayout.setOnClick { chargeFieldInformationDialog() }
        }
    }

    fun setUserChargeConfig(userChargeConfig: UserChargerConfig?): TwoWheelStandardView {
        userChargerConfig = userChargeConfig
        return this
    }

    private fun setChargingDeclarationStyle(maxWidthStandardTitle: Int) {
        val content = getStringResource(R.string.standard_statement)
        val textContent = SpannableString(content)
        // Only the first line is indented, by the title width, and later lines start at 0. For
        // example, a 120 px title plus 4 dp (8 px at density 2) gives a 128 px first-line margin,
        // so the statement begins beside the title.
        val leadingMarginSpan: LeadingMarginSpan = LeadingMarginSpan.Standard(
            maxWidthStandardTitle, 0
        )
        textContent.setSpan(
            leadingMarginSpan,
            0,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.statement.text = textContent
    }

    private fun showChargingStandardDialog() {
        // For coin-type devices, the popup opens only when the view type is time-based charging.
        if (isDeviceCoins && (chargingStandardViewType != ChargingMethodType.CHARGING_METHOD_TIME.type)) return
        chargingStandardPopWindow?.showPopupWindow()
    }

    /**
     * 显示计费详情/计费拆分
     * @param showViewType 1:计费详情  2:计费拆分
     */
    fun checkStandardDialogType(showViewType: Int?): TwoWheelStandardView {
        this.showViewType = showViewType
        return this
    }

    /**
     * 是否是交电设备
     */
    fun isDeviceCoins(isDeviceCoins: Boolean): TwoWheelStandardView {
        this.isDeviceCoins = isDeviceCoins
        return this
    }

    /**
     * 是否显示国家标准税提示语
     */
    fun isShowCountryTips(isShowCountryTip: Boolean): TwoWheelStandardView {
        this.isShowCountryTip = isShowCountryTip
        return this
    }

    fun isShowOperationStatementView(isVisible: Boolean): TwoWheelStandardView {
        mBinding.chargeStatementLayout.visibility = if (isVisible) VISIBLE else GONE
        return this
    }

    fun isShowRechargeCenter(isShow: Boolean): TwoWheelStandardView {
        mBinding.rechargeCenter.setVisible(isShow)
        return this
    }

    fun setChargingStandardViewType(chargingStandardViewType: Int?): TwoWheelStandardView {
        this.chargingStandardViewType = chargingStandardViewType
        return this
    }

    fun setStandardType(priceStandardVO: PriceStandardVO?): TwoWheelStandardView {
        // A new manager is built on every call, even when priceStandardVO is null.
        consumptionStandardManager = ConsumptionStandardManager(priceStandardVO)
        this.priceStandardVO = priceStandardVO
        return this
    }

    /**
     * 目标桩 电卡是否支持优惠
     *
     * @param isSupport true: 支持
     */
    fun setTargetedElectricCardSupportPreferential(isSupport: Boolean): TwoWheelStandardView {
        isTargetedElectricCardSupportPreferential = isSupport
        return this
    }

    /**
     * 展示计费标准
     */
    fun show() {
        initChargingStandardPopWindow()
        consumptionStandardStrategy =
            PriceStandardStrategyFactory.create(chargingStandardViewType)
        // For an unknown view type, the method returns after only creating the popup. Nothing is
        // bound, visibility is unchanged, and power info is not filled.
        if (consumptionStandardStrategy == null) return
        // Custom pricing is disabled only when electric card payment is selected and the target
        // pile does not support the preferential price.
        val isCustomEnabled =
            if (isElectricCardPayWaySelected) isTargetedElectricCardSupportPreferential else true
        consumptionStandardStrategy?.setCustomEnabled(isCustomEnabled)
        val standardCurrencyCustom =
            consumptionStandardStrategy?.buildCustomBatteryCarPrice(priceStandardVO)
        standardCurrencyCustom?.isDeviceCoins = isDeviceCoins
        val customStandardType: Int? = consumptionStandardManager?.standardType
        val standardPriceUnitList =
            standardCurrencyCustom?.standardPriceUnitList
        val peakFlatValleyList: List<PriceStandardElectric>? =
            standardCurrencyCustom?.peakFlatValleyList
        //是否支持展示计时时间详情
        var isShowTimeElectric = false
        // The time detail applies only to electric charging. For standard type 0 it needs
        // priceStandardVO.viewType == 2, and for type 3 it needs the preferential price flag. Both
        // cases also need custom pricing enabled, and any other type gives false.
        if (chargingStandardViewType == ChargingMethodType.CHARGING_METHOD_ELECTRIC.type) {
            isShowTimeElectric = if (customStandardType == 0) {
                priceStandardVO?.viewType == 2 && isCustomEnabled
            } else if (customStandardType == 3) {
                standardCurrencyCustom?.isShowPreferentialPrice == true && isCustomEnabled
            } else {
                false
            }
        }
        // If setChargingStyle or setShowCountryTip returns null, bindData is skipped and the popup
        // keeps its earlier data.
        chargingStandardPopWindow?.apply {
            setChargingStyle(
                chargingStandardViewType,
                customStandardType,
                priceStandardVO?.isStandardUnitCustomShow ?: false,
                isShowTimeElectric
            )?.apply {
                setShowCountryTip(isShowCountryTip)
                    ?.bindData(
                        standardPriceUnitList,
                        peakFlatValleyList,
                        standardCurrencyCustom?.isOpenPeakFlat ?: false,
                        userChargerConfig
                    )
            }
        }
        when (showViewType) {
            1 -> {
                mBinding.chargingStandardTextLayout.show()
                mBinding.chargingStandardLayout.hide()
                mBinding.chargingStandardName.hide()
            }

            2 -> {
                mBinding.chargingStandardTextLayout.hide()
                mBinding.chargingStandardLayout.show()
                mBinding.chargingStandardName.show()
                // If no style matches the view type, the name and inline layout stay visible but
                // unfilled.
                getChargingStyleByType(chargingStandardViewType)?.apply {
                    mBinding.chargingStandardName.text = typeName
                    mBinding.chargingStandardName.background =
                        getDrawableResource(bgResId)
                    mBinding.chargingStandardName.setTextColor(getColorValue(textResColorId))
                    // The `!!` cannot fail here, because the early return above guarantees the
                    // strategy is non-null.
                    val bindChargingMethod = consumptionStandardStrategy!!.getChargingMethod()
                    bindChargingMethod.bindChargingStandard(
                        mBinding.chargingStandardLayout,
                        isShowCountryTip,
                        standardCurrencyCustom!!
                    )
                    // The detail link uses the same popup rule as the text entry, including the
                    // coin-device restriction.
                    bindChargingMethod.setOnDetailClick {
                        showChargingStandardDialog()
                    }
                    bindChargingMethod.bindSinglePrice(
                        mBinding.singlePrice,
                        standardCurrencyCustom
                    )
                }
            }

            else -> {
                mBinding.chargingStandardTextLayout.hide()
                mBinding.chargingStandardLayout.hide()
                mBinding.chargingStandardName.hide()
                // Branches 1 and 2 never re-show the title or the recharge center. Once hidden
                // here, the recharge center returns only through isShowRechargeCenter.
                mBinding.standardTitle.hide()
                mBinding.rechargeCenter.hide()
            }
        }
        // Power info is filled after every branch, but only when a strategy was found.
        initChargePowerInfo()
    }

    /**
     * 收银台切换支付方式
     * 电卡支付是否选中
     * 重新调用show 刷新界面数据
     */
    fun updateElectricPayWayIsSelected(isElectricCardPayWaySelected: Boolean) {
        this.isElectricCardPayWaySelected = isElectricCardPayWaySelected
        // With no view type set, the flag is only stored and takes effect on the next show().
        chargingStandardViewType?.let {
            it.toInt()
            show()
        }
    }
}
