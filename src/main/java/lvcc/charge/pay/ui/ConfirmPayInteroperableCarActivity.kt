/*
 * Shows the confirm-and-pay screen for starting a charge on one interoperable connector, using the
 * connector and platform ids that ARouter injects. On each resume it asks the view model for port
 * details, charging standards and bound cars. LiveData observers registered in initData then
 * redraw the device card, the price row and the pay button. The prepaid amount comes either from a
 * three-column grid of fixed gears or from a custom amount field. Picking one clears the other,
 * and both paths end in mViewModel.setGear, whose gearLiveData drives the button text and hint.
 * The custom amount is clamped whenever the field loses focus, and a pay tap while it is focused
 * only drops focus, so the first tap never submits an unchecked amount.
 */
package lvcc.charge.pay.ui

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.ElectricType
import lvcc.charge.cloud.common.model.InteroperableChargePayPageInfo
import lvcc.charge.cloud.common.model.InteroperableDevicePolicyResponse
import lvcc.charge.cloud.common.model.PrepaidGearInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.adapter.InteroperablePrepaidGearAdapter
import lvcc.charge.pay.databinding.ActivityConfirmPayInteroperableCarBinding
import lvcc.charge.pay.databinding.LayoutNotCarServiceFeeBinding
import lvcc.charge.pay.viewmodel.ConfirmPayInteroperableCarViewModel

import unnamed.DateUtils
import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.SpanUtils
import unnamed.StringUtils2
import unnamed.TextStyleHelper
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setDrawable
import unnamed.show

/**
 * Opened through ARouter at this path; thirdConnectorId and platformType are filled from its
 * extras in initView.
 */
@Route(path = "/pay/activity/car_confirm_pay_interconnect")
class ConfirmPayInteroperableCarActivity :
    BaseMvvmActivity<ActivityConfirmPayInteroperableCarBinding, ConfirmPayInteroperableCarViewModel>(
        ActivityConfirmPayInteroperableCarBinding::inflate
    ) {

    /**
     * Log tag passed to every Logger.log call in this activity.
     */
    private val pageTag = "InteroperableCarTag"

    /**
     * Bounds enforced by checkGearCustomInputAmount: input below 10.0 becomes 10, and input above
     * 999.99 becomes 999.99.
     */
    private val customMinPrice = 10.0
    private val customMaxPrice = 999.99

    /**
     * Created on first access in initPayWayView. An item click first drops the custom selection.
     * If the field was focused, clearing its focus runs validation, which pushes a custom gear, so
     * setGear for the tapped item must come afterwards for the fixed gear to win.
     */
    private val gearAdapter by lazy {
        InteroperablePrepaidGearAdapter().apply {
            setOnItemClick { gearItem ->
                cancelCustomAmountSelected()
                mViewModel.setGear(gearItem)
            }
        }
    }

    /**
     * Filled by ARouter from the "portNum" extra in initView and stays -1 if that extra is absent.
     * It serves as the connector id for port, policy and detail page requests.
     */
    @Autowired(name = "portNum")
    @JvmField
    var thirdConnectorId: Int = -1

    /**
     * Filled from the "type" extra and forwarded in the statement and price detail URLs and in the
     * charging standards request.
     */
    @Autowired(name = "type")
    @JvmField
    var platformType: Int = -1


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            this.keyboardEnable(true)
            init()
        }

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // Injection must run before setConnectorId below, otherwise the view model would receive
        // the default -1.
        ARouter.getInstance().inject(this@ConfirmPayInteroperableCarActivity)

        mViewModel.setConnectorId(thirdConnectorId)

        mBinding.run {

            // Enlarges the title bar's right icon to a 46dp square.
            titleBar.getRightIcon().layoutParams.apply {
                width = FrameworkR.dimen.dp_46.getDimensionPixelSize2()
                height = FrameworkR.dimen.dp_46.getDimensionPixelSize2()
            }


            TextStyleHelper.applyLinkStyle(chargeInstructions)

            chargeInstructions.setDebouncedClick {
                val url = "subPackageE/pages/Station/ChargingStatement?platformType=$platformType"
                WebServiceProvider.openWebPage("充电声明", url)
            }

            // Navigation starts only once page info with a device has loaded; before that the tap
            // does nothing.
            addressText.setDebouncedClick {
                mViewModel.getPageInfo()?.device?.let {
                    ChargePileServiceProvider.startNavigation(
                        this@ConfirmPayInteroperableCarActivity,
                        it.lat,
                        it.lng,
                        it.address
                    )
                }
            }
            // An empty listener still makes the view clickable, so its taps are consumed instead
            // of reaching views beneath it.
            chargingInfo.setOnClickListener { }

            // The 500 ms debounce stops rapid taps from submitting payment repeatedly.
            pay.setDebouncedClick(500L) {
                startCharge()
            }

        }

        //设置选择档位/金额
        initPayWayView()
    }


    /**
     * 启动充电
     */
    private fun startCharge() {
        // While the custom field is focused, the first tap only clears focus and hides the
        // keyboard. The focus listener then validates the amount, and a later tap submits.
        if (mBinding.gearCustom.hasFocus()) {
            setGearCustomClearFocus()
        } else {
            mViewModel.submitPayment()
        }
    }

    /**
     * 设置选择档位/金额相关ui及数据
     */
    private fun initPayWayView() {
        mBinding.run {
            subTitlePre.text = "剩余金额原路退回"

            paymentPre.layoutManager = GridLayoutManager(this@ConfirmPayInteroperableCarActivity, 3)
            paymentPre.adapter = gearAdapter

            // Fixed gears come from the view model. The adapter's own selected item, which may be
            // none, becomes the initial gear. The custom option is cleared first so the two never
            // start out both active.
            val gears = mViewModel.createPrepaidGears()
            gearAdapter.setData(gears)

            cancelCustomAmountSelected()
            mViewModel.setGear(gearAdapter.findSelected())

            //自定义金额控件
            gearCustomView.setDebouncedClick {
                setGearCustomSelected()
            }
            // Blocks copy and paste menus on the amount field, so only typed digits reach
            // validation.
            disableEditTextContextMenu(gearCustom)

            //初始选中档位
            val defGear = gears.getOrNull(0)
            val currentAmount = defGear?.gearAmount ?: 10.0

            val formatAmount = StringUtils2.formatDecimal(currentAmount.toString())
            Logger.log("初始选中档位金额：$formatAmount", tag = pageTag)
            gearCustom.setText(formatAmount)

            //输入框编辑焦点变化监听事件
            gearCustom.setOnFocusChangeListener { _, hasFocus ->
                Logger.log("监听输入框编辑焦点：$hasFocus", tag = pageTag)

                // Gaining focus selects the custom option. Losing focus validates the text while
                // the pay button is unclickable for 100 ms, so a press outside that removed focus
                // through dispatchTouchEvent is not also taken as a pay click.
                if (hasFocus) {
                    setGearCustomSelected()
                } else {
                    mBinding.pay.isClickable = false
                    checkGearCustomInputAmount()
                    mBinding.pay.postDelayed(
                        {
                            mBinding.pay.isClickable = true
                        },
                        100L
                    )
                }
            }

            //自定义功能输入框ime事件处理
            gearCustom.setOnEditorActionListener { _, actionId, _ ->
                var consumed = false
                // The keyboard's Next action acts as done: it clears focus, which runs validation,
                // hides the keyboard, and returns true to stop default handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    setGearCustomClearFocus()
                    consumed = true
                }

                consumed

            }
        }
    }

    /**
     * Stops the field from showing text menus. Long presses are consumed and disabled, and both
     * action mode callbacks are replaced by ones whose onCreateActionMode returns false.
     */
    private fun disableEditTextContextMenu(text: EditText) {
        text.customInsertionActionModeCallback = null
        text.customSelectionActionModeCallback = null
        text.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // On each press, clears every pending callback and message on the handler the
                    // view is attached to.
                    v.handler?.removeCallbacksAndMessages(null)
                }

                MotionEvent.ACTION_UP -> {
                    v.performClick()
                }
            }
            // Returning false keeps the normal EditText touch handling, such as focus and cursor
            // placement.
            false
        }
        text.setOnLongClickListener {
            true
        }
        text.setLongClickable(false)
        text.customInsertionActionModeCallback = CustomInsertionActionModeCallback()
        text.customSelectionActionModeCallback = CustomSelectionActionModeCallback()
    }

    /**
     * Acts only on the change to selected, so repeated clicks and focus events do not validate
     * again. Validation pushes the current text to the view model as a custom gear.
     */
    private fun setGearCustomSelected() {
        mBinding.run {
            if (!gearCustomView.isSelected) {
                gearAdapter.clearSelection()
                checkGearCustomInputAmount()
                gearCustomView.isSelected = true
            }
        }
    }

    /**
     * clearFocus fires the focus listener only if the field was focused. That listener then
     * validates and sets a custom gear, so callers choosing a fixed gear must set it after this
     * call.
     */
    fun cancelCustomAmountSelected() {
        mBinding.run {
            if (gearCustomView.isSelected) {
                gearCustomView.isSelected = false
                gearCustom.clearFocus()
            }
        }
    }

    private fun setGearCustomClearFocus() {
        mBinding.gearCustom.clearFocus()
        KeyboardUtils.hideSoftInput(this, mBinding.gearCustom)
    }

    /**
     * Turns the field text into a bounded custom gear. Non-numeric text counts as 0.0. For
     * example, "5" becomes 10 with a tip, "1200" becomes 999.99 with a tip, and an in-range value
     * is rewritten in the formatDecimal form.
     */
    private fun checkGearCustomInputAmount() {
        var value = 0.0
        mBinding.gearCustom.text.toString().let {
            val doubleValue = it.toDoubleOrNull() ?: 0.0

            value = StringUtils2.formatMoney(doubleValue).toDoubleOrNull() ?: 0.0
            //限制最小金额
            if (value < customMinPrice) {
                // customMinPrice is 10.0, a whole number, so this yields 10, and the tip and the
                // field show "10" rather than "10.0".
                val intMinPrice = (customMinPrice as Number).let { price ->
                    when {
                        price is Int -> price
                        price.toDouble() % 1.0 == 0.0 -> price.toDouble().toInt()
                        else -> null
                    }
                }
                value = customMinPrice
                TipsToast.showTips("自定义金额不能小于${intMinPrice}元")
                mBinding.gearCustom.setText(intMinPrice.toString())
            } else if (value > customMaxPrice) {
                //限制最大金额
                value = customMaxPrice
                TipsToast.showTips("自定义金额不能大于${customMaxPrice}元")
                mBinding.gearCustom.setText(customMaxPrice.toString())
            } else {
                val formatAmount = StringUtils2.formatDecimal(value.toString())
                mBinding.gearCustom.setText(formatAmount)
            }
        }

        // Whichever branch ran, the resulting value is sent as a non-fixed gear, which refreshes
        // the pay button through gearLiveData.
        val gear = PrepaidGearInfo(isFixedGear = false, gearAmount = value)
        mViewModel.setGear(gear)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from navigation or web pages shows fresh port status
        // and prices.
        loadPageData()
    }

    override fun onDestroy() {
        // Dismisses any loading dialog before the activity is torn down.
        hidingDialog()
        super.onDestroy()
    }

    private fun loadPageData() {
        loadPageDeviceData()
        mViewModel.getChargingStandards(thirdConnectorId, platformType)
        mViewModel.getMyBindCars()
    }

    private fun loadPageDeviceData() {
        // The callback reports loading state: true shows the loading dialog and false hides it.
        mViewModel.getPortDetail(thirdConnectorId) {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    override fun initData() {
        super.initData()
        // Null page info and null policy emissions are ignored. A null gear is still passed on, so
        // the button falls back to its plain text.
        mViewModel.pageInfoLiveData.observe(this) {
            it?.let { value ->
                updatePageDataUI(value)
            }
        }

        mViewModel.policy.observe(this) {
            it?.let { response ->
                updateChargingStandardsUI(response)
            }
        }

        mViewModel.gearLiveData.observe(this) {
            updateStartChargeBtnUI(it)
        }
    }

    /**
     * Writes the chosen amount into the pay button and the hint below it. A null gear leaves plain
     * button text and hides the hint.
     */
    private fun updateStartChargeBtnUI(gear: PrepaidGearInfo?) {
        Logger.log("更新选中档位数据：${gear?.toJson()}", tag = pageTag)
        mBinding.run {
            gear?.let {
                val amount = StringUtils2.formatNumber(it.gearAmount.toString())
                var tvText: CharSequence = "${R.string.money_tag.getStringResource()}$amount 启动充电"
                pay.text = tvText
                // Shrinks the span from the decimal point to the first space to 0.8 size. When the
                // amount has no ".", indexOf gives -1. Any exception from SpanUtils is swallowed,
                // and tvText keeps the unspanned text.
                val startIndex = pay.text.indexOf(".")
                val endIndex = pay.text.indexOf(" ")
                try {
                    tvText = SpanUtils.setRelativeSize(pay.text, startIndex..endIndex, 0.8f)
                } catch (e: Exception) {
                }
                pay.text = tvText

                paymentHintText.apply {

                    // When the device is not idle, the hint states the prepaid amount. When it is
                    // idle, the hint shows the car_enter_payment_hint resource with two tappable
                    // phrases.
                    if (!mViewModel.isDeviceIdle()) {
                        text = "预收${amount}元充电费"
                        val startIndex = text.indexOf(".")
                        val endIndex = text.indexOf("元")
                        try {
                            text = SpanUtils.setRelativeSize(text, startIndex..endIndex, 0.8f)
                        } catch (e: Exception) {
                        }
                    } else {
                        //idle
                        text = getString(R.string.car_enter_payment_hint)

                        // Each link range starts at its phrase's index in the hint text. The
                        // second span is applied on top of refreshSpan, so both links survive. One
                        // link re-requests port details and the other opens the instructions page.
                        val refreshSpan = SpanUtils.setLinkSpan(
                            text, text.indexOf("点击刷新")..text.indexOf("点击刷新") + 4,
                            FrameworkR.color.app_theme_text_color_30BF62.getColorValue()
                        ) {
                            loadPageDeviceData()
                        }

                        text = SpanUtils.setLinkSpan(
                            refreshSpan, text.indexOf("点击这里")..text.indexOf("点击这里") + 4,
                            FrameworkR.color.app_theme_text_color_30BF62.getColorValue()
                        ) {
                            WebServiceProvider.openWebPage("操作说明", "/subPackageE/pages/Station/chargingStatus")
                        }

                        // LinkMovementMethod lets the spans receive taps, and the transparent
                        // highlight hides the press tint.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                    }
                    show()
                }
            }
            if (gear == null) {

                pay.text = "启动充电"
                paymentHintText.hide()
            }
        }
    }


    /**
     * Fills the device card from page info, showing "--" wherever the device or a value is
     * missing.
     */
    private fun updatePageDataUI(info: InteroperableChargePayPageInfo) {
        val device = info.device
        mBinding.run {
            detectionStatus.show()
            carChargeName.text = device?.name ?: "--"
            val electricType = device?.electricType ?: 0

            val electricTypeStr = electricType.toString()

            chargeStatus.let {
                // The type is compared as a string. Any other value, including a missing type that
                // becomes 0, gets the slow style.
                if (electricTypeStr == ElectricType.CHARGE_FAST.type) {
                    it.text = ElectricType.CHARGE_FAST.text
                    it.background = R.drawable.radius_3dp_bg_apptheme.getDrawableResource()
                } else {
                    it.text = ElectricType.CHARGE_SLOW.text
                    it.background = R.drawable.radius_3dp_bg_ff983f.getDrawableResource()
                }
            }

            // A maxWatt of "60" gives 60kW, and "60.0" also gives 60kW after ".0" is dropped.
            // "7.5" or null gives 0kW.
            val eText = "${
                device?.maxWatt?.let {
                    it.toIntOrNull() ?: if (it.endsWith(".0"))
                        it.substring(0, it.length - 2).toIntOrNull()
                    else null
                } ?: 0
            }kW"
            electricCount.let {
                it.show()
                it.text = eText

                if (electricTypeStr == ElectricType.CHARGE_FAST.type) {
                    it.setTextColor(FrameworkR.color.app_theme_text_color_30BF62.getColorValue())
                    it.background = R.drawable.storke_line_1dp_radius_3dp_apptheme.getDrawableResource()
                } else {
                    it.setTextColor(FrameworkR.color.text_color_tint_ff983f.getColorValue())
                    it.background = R.drawable.storke_line_1dp_radius_3dp_ff983f.getDrawableResource()
                }
            }


            //插枪状态(0 未插枪 1、2 已插枪)
            useStatus.let {
                // Statuses 1 and 2 both show as plugged in and 0 as not plugged in. Any other
                // value, or a missing device, hides the tag.
                when (device?.status) {
                    1, 2 -> {
                        it.show()
                        it.setTextColor(R.color.text_color_FF5400.getColorValue())
                        it.text = "已插枪"
                        it.background = R.drawable.radius_3dp_bg_ff5400.getDrawableResource()
                        it.setDrawable(R.mipmap.link_icon)
                    }

                    0 -> {
                        it.show()
                        it.setTextColor(FrameworkR.color.text_color_8E95A2.getColorValue())
                        it.text = "未插枪"
                        it.background = R.drawable.radius_3dp_bg_e8eaed.getDrawableResource()
                        it.setDrawable(R.mipmap.unlike_icon)
                    }

                    else -> {
                        it.hide()
                    }
                }
            }

            // Payment is enabled only for status 2. Status 1 shows as plugged in but keeps the
            // button disabled.
            var canEnable = false
            device?.status?.let {
                if (it == 2) {
                    canEnable = true
                }
            }

            pay.isEnabled = canEnable

            val invoiceFlag = info.businessInvoiceFlag ?: false
            if (invoiceFlag) {
                supportInvoicingTag.show()
            } else {
                supportInvoicingTag.hide()
            }

            addressText.text = device?.address ?: "--"

            // formatRecentCharge returns null when there is nothing to show, and the label is then
            // hidden.
            val sTime = info.nowTime.toString()
            val eTime = info.lastCharge.toString()

            val interval = DateUtils.formatRecentCharge(sTime, eTime)
            interval?.let {
                chargingRecently.show()
                chargingRecently.text = it
            }
            if (interval == null) {
                chargingRecently.hide()
            }

            stopCarInstructions.text = info.parkingFreeDuration ?: "--"

            // Redraws the button and hint, because the hint depends on isDeviceIdle, which can
            // change with new page info.
            updateStartChargeBtnUI(mViewModel.getGear())
        }
    }

    /**
     * 更新收费标准数据
     */
    private fun updateChargingStandardsUI(info: InteroperableDevicePolicyResponse) {
        val policyInfo = info.PolicyInfo

        // Clears old rows first, so each policy emission replaces the price row instead of adding
        // another.
        mBinding.priceInfo.removeAllViews()

        LayoutNotCarServiceFeeBinding.inflate(layoutInflater).run {
            currentPriceTime.text = policyInfo?.TimeRange ?: "--"

            price.text = policyInfo?.OriginalTotalFee ?: "--"

            val dianFeeValue =
                StringUtils2.formatNumber(policyInfo?.OriginalElecPrice, 4)
            val fuwuFeeValue =
                StringUtils2.formatNumber(policyInfo?.OriginalSevicePrice, 4)

            priceDetailStr.text = "电费￥$dianFeeValue/度丨服务费￥$fuwuFeeValue/度"

            priceDetailNext.setDebouncedClick {
                goStandardConfigDetailPage()
            }
            mBinding.priceInfo.addView(root)
        }
    }

    /**
     * 跳转到电价详情页面
     */
    private fun goStandardConfigDetailPage() {
        // The detail page receives both platformType and thirdConnectorId as query parameters.
        val url =
            "/subPackageEs/pages/Interconnect/ChargingStandard?platformType=$platformType&thirdConnectorId=$thirdConnectorId"
        WebServiceProvider.openWebPage("电价详情", url)
    }

    /**
     * A press outside the focused EditText's on-screen area hides the keyboard and clears focus,
     * which validates the custom amount. The event is then dispatched as usual.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                ) {
                    KeyboardUtils.hideSoftInput(this, view)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
