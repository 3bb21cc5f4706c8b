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

import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.TextStyleHelper
import unnamed.formatDecimal
import unnamed.formatDouble
import unnamed.formatInterval
import unnamed.formatNumber
import unnamed.getColorRes
import unnamed.getDimenPx
import unnamed.getDrawableRes
import unnamed.getStringRes
import unnamed.hide
import unnamed.isWholeNumber
import unnamed.setClick
import unnamed.setClickSpan
import unnamed.setDebounceClick
import unnamed.setDrawable
import unnamed.setRelativeSize
import unnamed.setThrottleClick
import unnamed.show

@Route(path = "/pay/activity/car_confirm_pay_interconnect")
class ConfirmPayInteroperableCarActivity :
    BaseMvvmActivity<ActivityConfirmPayInteroperableCarBinding, ConfirmPayInteroperableCarViewModel>(
        ActivityConfirmPayInteroperableCarBinding::inflate
    ) {

    /**
     * Log tag for every Logger call on this page.
     */
    private val pageTag = "InteroperableCarTag"

    /**
     * Allowed range for a typed custom amount. Values outside it are clamped to the nearest bound
     * with a toast.
     */
    private val customMinPrice = 10.0
    private val customMaxPrice = 999.99

    private val gearAdapter by lazy {
        InteroperablePrepaidGearAdapter().apply {
            setOnItemClick { gearItem ->
                cancelCustomAmountSelected()
                // This runs after cancelCustomAmountSelected. Its clearFocus may fire the field's
                // focus listener, which stores the typed amount as the gear. Assigning here
                // afterwards makes the tapped preset win.
                mViewModel.gear = gearItem
            }
        }
    }

    /**
     * Filled by ARouter.inject in initView. If the extra is absent, it stays -1.
     */
    @Autowired(name = "portNum")
    @JvmField
    var thirdConnectorId: Int = -1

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

        // This must run before the next line reads thirdConnectorId. Otherwise the view model gets
        // -1.
        ARouter.getInstance().inject(this@ConfirmPayInteroperableCarActivity)

        mViewModel.connectorId = thirdConnectorId

        mBinding.run {

            titleBar.rightIcon.layoutParams.apply {
                width = FrameworkR.dimen.dp_46.getDimenPx()
                height = FrameworkR.dimen.dp_46.getDimenPx()
            }


            TextStyleHelper.applyStyle(tvChargeInstructions)

            tvChargeInstructions.setDebounceClick {
                val url = "subPackageE/pages/Station/ChargingStatement?platformType=$platformType"
                WebServiceProvider.openWebPage("充电声明", url)
            }

            addressTx.setDebounceClick {
                mViewModel.pageInfo?.device?.let {
                    ChargePileServiceProvider.startNavigation(
                        this@ConfirmPayInteroperableCarActivity,
                        it.lat,
                        it.lng,
                        it.address
                    )
                }
            }
            chargingInfo.setClick { }

            tvPay.setThrottleClick(500L) {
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
        // While the custom field has focus, the first tap only commits and validates the typed
        // amount. A second tap submits the payment.
        if (mBinding.etGearCustom.hasFocus()) {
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

            val gears = mViewModel.createPrepaidGears()
            gearAdapter.setData(gears)

            cancelCustomAmountSelected()
            // The custom selection is cancelled first, so the adapter's own selection decides the
            // initial gear.
            mViewModel.gear = gearAdapter.findSelected()

            //自定义金额控件
            llGearCustomView.setDebounceClick {
                setGearCustomSelected()
            }
            disableEditTextContextMenu(etGearCustom)

            //初始选中档位
            val defGear = gears.getOrNull(0)
            // The custom field is prefilled with the first preset's amount, or 10.0 when there are
            // no presets.
            val currentAmount = defGear?.gearAmount ?: 10.0

            val formatAmount = formatDecimal(currentAmount.toString())
            Logger.log("初始选中档位金额：$formatAmount", tag = pageTag)
            etGearCustom.setText(formatAmount)

            //输入框编辑焦点变化监听事件
            etGearCustom.setOnFocusChangeListener { _, hasFocus ->
                Logger.log("监听输入框编辑焦点：$hasFocus", tag = pageTag)

                if (hasFocus) {
                    setGearCustomSelected()
                } else {
                    // The pay button stays unclickable for 100 ms while the amount is checked. A
                    // tap that took the focus away is then not also taken as a pay tap.
                    mBinding.tvPay.isClickable = false
                    checkGearCustomInputAmount()
                    mBinding.tvPay.postDelayed(
                        {
                            mBinding.tvPay.isClickable = true
                        },
                        100L
                    )
                }
            }

            //自定义功能输入框ime事件处理
            etGearCustom.setOnEditorActionListener { _, actionId, _ ->
                var consumed = false
                // IME "next" commits the amount the same way as leaving the field. Returning true
                // keeps focus from moving to another view.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    setGearCustomClearFocus()
                    consumed = true
                }

                consumed

            }
        }
    }

    /**
     * Blocks long press and the copy and paste toolbars, so only typed digits reach the field.
     */
    private fun disableEditTextContextMenu(text: EditText) {
        text.customInsertionActionModeCallback = null
        text.customSelectionActionModeCallback = null
        text.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Pending callbacks and messages on the view's handler are dropped whenever a
                    // touch starts.
                    v.handler?.removeCallbacksAndMessages(null)
                }

                MotionEvent.ACTION_UP -> {
                    v.performClick()
                }
            }
            // Returning false lets the normal touch handling (focus, cursor) still run.
            false
        }
        text.setOnLongClickListener {
            true
        }
        text.setLongClickable(false)
        text.customInsertionActionModeCallback = CustomInsertionActionModeCallback()
        text.customSelectionActionModeCallback = CustomSelectionActionModeCallback()
    }

    private fun setGearCustomSelected() {
        mBinding.run {
            // The guard keeps repeated clicks or focus events from re-running validation and
            // clearing preset selection again.
            if (!llGearCustomView.isSelected) {
                gearAdapter.clearSelection()
                checkGearCustomInputAmount()
                llGearCustomView.isSelected = true
            }
        }
    }

    fun cancelCustomAmountSelected() {
        mBinding.run {
            if (llGearCustomView.isSelected) {
                llGearCustomView.isSelected = false
                // Clearing focus fires the focus listener, which validates and stores the typed
                // amount.
                etGearCustom.clearFocus()
            }
        }
    }

    private fun setGearCustomClearFocus() {
        mBinding.etGearCustom.clearFocus()
        KeyboardUtils.hideSoftInput(this, mBinding.etGearCustom)
    }

    private fun checkGearCustomInputAmount() {
        var value = 0.0
        mBinding.etGearCustom.text.toString().let {
            // Empty or unparseable input becomes 0.0, so it is clamped up to the minimum.
            val doubleValue = it.toDoubleOrNull() ?: 0.0

            value = formatDouble(doubleValue).toDoubleOrNull() ?: 0.0
            //限制最小金额
            if (value < customMinPrice) {
                // Turns the minimum into an Int when it is whole, so the toast and field show e.g.
                // "10" instead of "10.0".
                val intMinPrice = (customMinPrice as Number).let { price ->
                    when {
                        price is Int -> price
                        isWholeNumber(price.toDouble()) -> price.toDouble().toInt()
                        else -> null
                    }
                }
                value = customMinPrice
                TipsToast.showTips("自定义金额不能小于${intMinPrice}元")
                mBinding.etGearCustom.setText(intMinPrice.toString())
            } else if (value > customMaxPrice) {
                //限制最大金额
                value = customMaxPrice
                TipsToast.showTips("自定义金额不能大于${customMaxPrice}元")
                mBinding.etGearCustom.setText(customMaxPrice.toString())
            } else {
                val formatAmount = formatDecimal(value.toString())
                mBinding.etGearCustom.setText(formatAmount)
            }
        }

        // A gear is always stored, including after clamping. For example, "5" becomes 10.0 and
        // "1200" becomes 999.99.
        val gear = PrepaidGearInfo(customAmountFlag = false, gearAmount = value)
        mViewModel.gear = gear
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so device status, pricing and cars refresh after returning from
        // navigation or web pages.
        loadPageData()
    }

    override fun onDestroy() {
        hidingDialog()
        super.onDestroy()
    }

    private fun loadPageData() {
        loadPageDeviceData()
        mViewModel.fetchChargingStandards(thirdConnectorId, platformType)
        mViewModel.loadMyBindCars()
    }

    private fun loadPageDeviceData() {
        // The callback gets true when loading starts and false when it ends.
        mViewModel.loadPortDetail(thirdConnectorId) {
            if (it) {
                showLoading()
            } else {
                hidingDialog()
            }
        }
    }

    override fun initData() {
        super.initData()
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

        // Null is passed on as well, so the button falls back to its plain label.
        mViewModel.gearLiveData.observe(this) {
            updateStartChargeBtnUI(it)
        }
    }

    private fun updateStartChargeBtnUI(gear: PrepaidGearInfo?) {
        Logger.log("更新选中档位数据：${gear?.toJson()}", tag = pageTag)
        mBinding.run {
            gear?.let {
                val amount = formatNumber(it.gearAmount.toString())
                var tvText: CharSequence = "${R.string.money_tag.getStringRes()}$amount 启动充电"
                tvPay.text = tvText
                // Shrinks the decimal part, e.g. "30.00 " in "￥30.00 启动充电", to 0.8 size. With no
                // "." the index is -1. Any exception is swallowed and the unstyled text kept.
                val startIndex = tvPay.text.indexOf(".")
                val endIndex = tvPay.text.indexOf(" ")
                try {
                    tvText = tvPay.text.setRelativeSize(startIndex..endIndex, 0.8f)
                } catch (e: Exception) {
                }
                tvPay.text = tvText

                tvPaymentHintText.apply {

                    // The hint depends on isDeviceIdle(), so it is rebuilt on every page update.
                    if (!mViewModel.isDeviceIdle()) {
                        text = "预收${amount}元充电费"
                        val startIndex = text.indexOf(".")
                        val endIndex = text.indexOf("元")
                        try {
                            text = text.setRelativeSize(startIndex..endIndex, 0.8f)
                        } catch (e: Exception) {
                        }
                    } else {
                        //idle
                        text = getString(R.string.car_enter_payment_hint)

                        val refreshSpan = text.setClickSpan(
                            range = text.indexOf("点击刷新")..text.indexOf("点击刷新") + 4,
                            onPrimary = true,
                            onClick = {
                                loadPageDeviceData()
                            }
                        )

                        text = refreshSpan.setClickSpan(
                            range = text.indexOf("点击这里")..text.indexOf("点击这里") + 4,
                            onPrimary = true,
                            onClick = {
                                WebServiceProvider.openWebPage("操作说明", "/subPackageE/pages/Station/chargingStatus")
                            }
                        )

                        // Click spans only respond with LinkMovementMethod. A transparent
                        // highlight avoids a coloured flash on tap.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                    }
                    show()
                }
            }
            // With no gear, the button shows a plain label and the prepaid hint is hidden.
            if (gear == null) {

                tvPay.text = "启动充电"
                tvPaymentHintText.hide()
            }
        }
    }


    private fun updatePageDataUI(info: InteroperableChargePayPageInfo) {
        val device = info.device
        mBinding.run {
            tvDetectionStatus.show()
            carChargeName.text = device?.name ?: "--"
            // A missing type becomes 0. Any value other than the fast type is shown as slow
            // charging.
            val electricType = device?.electricType ?: 0

            val electricTypeStr = electricType.toString()

            chargeStatus.let {
                if (electricTypeStr == ElectricType.CHARGE_FAST.type) {
                    it.text = ElectricType.CHARGE_FAST.text
                    it.background = R.drawable.radius_3dp_bg_apptheme.getDrawableRes()
                } else {
                    it.text = ElectricType.CHARGE_SLOW.text
                    it.background = R.drawable.radius_3dp_bg_ff983f.getDrawableRes()
                }
            }

            // maxWatt is shown as whole kW. "120" and "120.0" both give "120kW". Any other
            // unparseable value, or null, gives "0kW".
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
                    it.setTextColor(FrameworkR.color.app_theme_text_color_30BF62.getColorRes())
                    it.background = R.drawable.storke_line_1dp_radius_3dp_apptheme.getDrawableRes()
                } else {
                    it.setTextColor(FrameworkR.color.text_color_tint_ff983f.getColorRes())
                    it.background = R.drawable.storke_line_1dp_radius_3dp_ff983f.getDrawableRes()
                }
            }


            //插枪状态(0 未插枪 1、2 已插枪)
            useStatus.let {
                // Status 1 or 2 means a plug is in and 0 means none. Any other value or null hides
                // the label.
                when (device?.status) {
                    1, 2 -> {
                        it.show()
                        it.setTextColor(R.color.text_color_FF5400.getColorRes())
                        it.text = "已插枪"
                        it.background = R.drawable.radius_3dp_bg_ff5400.getDrawableRes()
                        it.setDrawable(R.mipmap.link_icon)
                    }

                    0 -> {
                        it.show()
                        it.setTextColor(FrameworkR.color.text_color_8E95A2.getColorRes())
                        it.text = "未插枪"
                        it.background = R.drawable.radius_3dp_bg_e8eaed.getDrawableRes()
                        it.setDrawable(R.mipmap.unlike_icon)
                    }

                    else -> {
                        it.hide()
                    }
                }
            }

            var canEnable = false
            device?.status?.let {
                // Charging can start only at status 2. Status 1 shows "已插枪" but keeps the button
                // disabled.
                if (it == 2) {
                    canEnable = true
                }
            }

            tvPay.isEnabled = canEnable

            val invoiceFlag = info.businessInvoiceFlag ?: false
            if (invoiceFlag) {
                tvSupportInvoicingTag.show()
            } else {
                tvSupportInvoicingTag.hide()
            }

            addressTx.text = device?.address ?: "--"

            val sTime = info.nowTime.toString()
            val eTime = info.lastCharge.toString()

            val interval = formatInterval(sTime, eTime)
            interval?.let {
                tvChargingRecently.show()
                tvChargingRecently.text = it
            }
            // formatInterval returning null hides the recent-charging row.
            if (interval == null) {
                tvChargingRecently.hide()
            }

            stopCarInstructions.text = info.parkingFreeDuration ?: "--"

            // Re-renders the button and hint against the new device state.
            updateStartChargeBtnUI(mViewModel.gear)
        }
    }

    /**
     * 更新收费标准数据
     */
    private fun updateChargingStandardsUI(info: InteroperableDevicePolicyResponse) {
        val policyInfo = info.policyInfo

        // Cleared first because this runs on each policy update, e.g. every onResume. Without it,
        // price rows would stack.
        mBinding.priceInfo.removeAllViews()

        LayoutNotCarServiceFeeBinding.inflate(layoutInflater).run {
            tvTimeRange.text = policyInfo?.timeRange ?: "--"

            tvTotalFee.text = policyInfo?.originalTotalFee ?: "--"

            val dianFeeValue =
                formatNumber(policyInfo?.originalElecPrice, 4)
            val fuwuFeeValue =
                formatNumber(policyInfo?.originalSevicePrice, 4)

            tvPriceDetail.text = "电费￥$dianFeeValue/度丨服务费￥$fuwuFeeValue/度"

            tvPriceDetailNext.setDebounceClick {
                goStandardConfigDetailPage()
            }
            mBinding.priceInfo.addView(root)
        }
    }

    /**
     * 跳转到电价详情页面
     */
    private fun goStandardConfigDetailPage() {
        val url =
            "/subPackageEs/pages/Interconnect/ChargingStandard?platformType=$platformType&thirdConnectorId=$thirdConnectorId"
        WebServiceProvider.openWebPage("电价详情", url)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // A touch outside the focused EditText hides the keyboard and clears focus. This
                // happens on ACTION_DOWN, before the tapped view gets the gesture. The focus
                // listener then validates the amount and briefly disables the pay button.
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
        // The event is still dispatched, so the tapped view handles it normally.
        return super.dispatchTouchEvent(event)
    }

}
