/*
 * Buys a new month card or renews an existing one, and the mode depends on whether the routed
 * userCardId is empty. When buying, prices are loaded for the routed cardId and the user enters or
 * scans a card number. When renewing, the card detail is loaded first and its rechargeMonthInfoId
 * is used to fetch prices. View model LiveData drive the screen: monthRechargeInfo fills the
 * header and the price grid, insuranceCharge sets up the insurance panel, and loading starts
 * payment. Every payment path ends in goPay, which sends the selected price, the card number, the
 * insurance choice and the area id to the view model.
 */
package lvcc.charge.pay.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lvcc.charge.cloud.chargepile.dialog.AgreementDialogFragment
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.MonthCardPrice
import lvcc.charge.cloud.common.model.MonthlyCardType
import lvcc.charge.cloud.common.model.RechargeMothInfo
import lvcc.charge.cloud.common.provider.MonthCardProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.textChangeFlow
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.adapter.MonthlyCardPriceAdapter
import lvcc.charge.pay.databinding.ActivityBuyMonthlyCardBinding
import lvcc.charge.pay.dialog.MonthCardRenewDialog
import lvcc.charge.pay.viewmodel.PayMonthlyCardViewModel
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.show

/**
 * 月卡购买和续费
 */
@RequiresApi(Build.VERSION_CODES.O)
@Route(path = "/pay/activity/card_pay")
class PayMonthCardActivity : BaseMvvmActivity<ActivityBuyMonthlyCardBinding,PayMonthlyCardViewModel>(ActivityBuyMonthlyCardBinding::inflate) {
    companion object {
        /**
         * Column count shared by the price grid's layout manager and its spacing decoration, so
         * the two stay in step.
         */
        const val SPAN_COUNT = 3
    }

    /**
     * Price-package id used to request prices only when userCardId is empty; ARouter fills it on
     * inject from the "key_card_id" extra.
     */
    @Autowired(name = "key_card_id")
    @JvmField
    var cardId: Int = 0

    /**
     * 月卡的ID
     */
    @Autowired(name = "key_user_card_id")
    @JvmField
    var userCardId: String = ""
    /**
     * Detail of the card being renewed, set by the monthCardInfo observer and handed to the renew
     * dialog; it stays null while buying.
     */
    private var monthlyCardDetail: MonthCardInfo? = null
    /**
     * Package id taken from the latest monthRechargeInfo and sent with every payment.
     */
    private var packageId: Int = 0
    /**
     * Sent to goPay as the operation kind: 0 while buying, set to 1 in initView for renewal.
     */
    private var operationType = 0
    /**
     * Position last chosen in the insurance panel, which the packageType getter turns into 1 for
     * position 0 and 0 for any other position.
     */
    private var packageIndex: Int = 0
    /**
     * Area id kept as a string from monthRechargeInfo.areaId and passed as estateId on payment.
     */
    private var estateId = ""
    private var dialogFragment: AgreementDialogFragment? = null
    /**
     * Created on first use, and tapping a price item recomputes the displayed total from that
     * item.
     */
    private val mPriceAdapter: MonthlyCardPriceAdapter by lazy {
        MonthlyCardPriceAdapter().also {
            it.setOnItemClickListener { _, position ->
                updateUI(it.getItem(position))
            }
        }
    }

    /**
     * 保险的下标
     */
    private val packageType: Int
        get() = if (packageIndex == 0) 1 else 0

    /**
     * Created once and reused, so each renew tap refreshes its content instead of building a new
     * dialog.
     */
    private var renewDialog: MonthCardRenewDialog? = null

    /**
     * Does nothing when price is null; otherwise the price value itself, turned into a string, is
     * sent as the price id argument.
     */
    private fun goPay(price: MonthCardPrice?) {
        price?.let {
            val id = it.price.toString()
            if (id.isEmpty()) it.id.toString()
            mViewModel.goPay(
                this,
                packageId,
                mBinding.etCardNum.text.toString(),
                it.month,
                it.batteryId,
                id,
                operationType,
                maxWatt = it.maxWatt,
                isInsuranceSelect = mBinding.clChargeInsurance.isInsuranceSelect(),
                insurancePrice = mBinding.clChargeInsurance.getSelectIndexPrice(),
                packageType = packageType,
                estateId = estateId
            ) { isLoading ->
                if (isLoading) {
                    // The view model reports progress through this callback, and true shows the
                    // loading view.
                    this@PayMonthCardActivity.showLoading()
                } else {
                    this@PayMonthCardActivity.hidingDialog()
                }
            }
        }
    }

    /**
     * Shows the card price plus the insurance panel's selected price, summed by StringUtils2.add
     * on their string forms; a null price leaves the old total on screen.
     */
    private fun updateUI(price: MonthCardPrice?) {
        price?.let { cardPrice ->
            mBinding.tvPrice.text = StringUtils2.add(
                cardPrice.price.toString(),
                mBinding.clChargeInsurance.getSelectIndexPrice()
            )
        }
    }

    /**
     * Chooses the price source by mode: renewal waits for the card detail, while buying asks for
     * cardId's prices at once.
     */
    override fun initData() {
        super.initData()
        if (!TextUtils.isEmpty(userCardId)) {
            mViewModel.monthCardInfo.observe(this) {
                monthlyCardDetail = it
                if (it != null) {
                    // Each new card detail triggers a fresh price request keyed by its
                    // rechargeMonthInfoId.
                    mViewModel.getMonthCardPriceInfo(it.rechargeMonthInfoId)
                }
            }
        } else {
            mViewModel.getMonthCardPriceInfo(cardId)
        }
        mViewModel.monthRechargeInfo.observe(this) {
            it?.let { info ->
                mBinding.tvEstateAddressHint.text = "仅限${info.areaName}使用"
                estateId = info.areaId.toString()
                // The header and the price list both come from this one response, so the package
                // id, area and prices always match.
                packageId = info.id
                setHeadUI(info)
                mPriceAdapter.setData(info.monthCardPriceList)
                // After the list is replaced, the total is recomputed from whatever the adapter
                // now reports as selected.
                updateUI(mPriceAdapter.getSelectedItem())
            }
        }
        mViewModel.insuranceCharge.observe(this) {
            if (it != null) {
                if (it.showInsuranceMonthly) {
                    // Original prices are the per-day original price times 30 and times 365; for
                    // example 0.5 gives 15 per month and 182.5 per year.
                    val originalPriceMonth =
                        StringUtils2.multiply(it.insuranceOriginalPrice.toString(), "30")
                    val originalPriceYear =
                        StringUtils2.multiply(it.insuranceOriginalPrice.toString(), "365")
                    // The yearly saving is the original yearly price minus the actual yearly
                    // price, for example 182.5 − 150 = 32.5.
                    val preferentialYear = StringUtils2.subtract(
                        originalPriceYear,
                        it.chargeInsuranceYearPrice
                    )
                    val preferentialMonth = StringUtils2.subtract(
                        originalPriceMonth,
                        it.chargeInsuranceMonthlyPrice
                    )
                    val compensationAmount =
                        if (it.chargeInsuranceMonthlyCompensationAmount >= 10000) {
                            StringUtils2.divide(
                                it.chargeInsuranceMonthlyCompensationAmount.toString(),
                                "10000"
                            )
                        } else {
                            it.chargeInsuranceMonthlyCompensationAmount.toString()
                        }
                    mBinding.clChargeInsurance.setYearPrice(it.chargeInsuranceYearPrice)
                        .setMonthlyPrice(
                            it.chargeInsuranceMonthlyPrice
                        ).setYearOriginalPrice(originalPriceYear)
                        .setMonthlyOriginalPrice(originalPriceMonth)
                        .setInsuranceMonthlyDay_2(it.insuranceMonthlyDays)
                        .setInsuranceYearDay_2(it.chargeInsuranceYearDays)
                        .setYearPreferential(preferentialYear)
                } else {
                    mBinding.clChargeInsurance.hide()
                }
            }
        }
        // A true value here starts payment with the currently selected price; goPay is otherwise
        // reached only from the tips dialog and the renew dialog.
        mViewModel.loading.observe(this) {
            if (it == true) {
                goPay(mPriceAdapter.getSelectedItem())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Fills cardId and userCardId from the route extras; the userCardId checks below read the
        // injected value.
        ARouter.getInstance().inject(this)
        mBinding.rvRechargeListView.addItemDecoration(
            GridSpacingItemDecoration(
                SPAN_COUNT,
                getDimensionPixelSize2(FrameworkR.dimen.dp_9),
                false
            )
        )
        mBinding.rvRechargeListView.layoutManager =
            GridLayoutManager(this, SPAN_COUNT)
        mBinding.rvRechargeListView.adapter = mPriceAdapter
        mBinding.tvScanMonthCard.setDebouncedClick {
            // Only a scan result of exactly 10 characters is written into the card number field; a
            // null result or any other length shows an error tip.
            ScanServiceProvider.windowScan(this) {
                Logger.i("扫码结果：$it")
                if (it?.length != 10) {
                    TipsToast.showTips("未识别的二维码！")
                } else {
                    mBinding.etCardNum.setText(it)
                }
            }
        }
        // Changing the insurance option records its position for packageType and re-adds the new
        // insurance price to the selected card price.
        mBinding.clChargeInsurance.onClickListener = { _, position ->
            packageIndex = position
            val price = mPriceAdapter.getSelectedItem()
            if (price != null) {
                updateUI(price)
            }
        }
        if (TextUtils.isEmpty(userCardId)) {
            mBinding.titleBar.setMiddleText("购买月卡")
            mBinding.etCardNum.textChangeFlow()
                .filter { it.isEmpty() }
                .debounce(50)
                .flowOn(Dispatchers.IO)
                .onEach {
                }
                .launchIn(lifecycleScope)
        } else {
            // In renewal the card number is fixed to the routed id, scanning is hidden, insurance
            // is hidden and the operation kind becomes 1.
            mBinding.etCardNum.isEnabled = false
            mBinding.etCardNum.setText(userCardId)
            mBinding.tvScanMonthCard.hide()
            // Its result arrives through the monthCardInfo observer set up in initData, which then
            // requests the prices.
            mViewModel.getMonthlyCardDetail(userCardId)
            operationType = 1
            mBinding.clChargeInsurance.hide()
            mBinding.titleBar.setMiddleText("月卡续费")
        }
        mBinding.tvEnterPay.setDebouncedClick {
            // Payment needs a selected duration, so nothing else runs until the adapter reports a
            // selection.
            if (mPriceAdapter.getSelectedItem() == null) {
                showToast("请选择购买月卡时长")
                return@setDebouncedClick
            }
            if (TextUtils.isEmpty(userCardId)) {
                // Choosing not to bind a card skips the number check, and payment starts from the
                // tips dialog's confirm button.
                if (mBinding.rbBindNo.isChecked) {
                    val hintDialog = getString(R.string.buy_month_card_hint)
                    showTipsDialog(hintDialog)
                } else {
                    val id = mBinding.etCardNum.text.toString()
                    // 校验月卡信息是否正确
                    mViewModel.checkMonthCard(id)
                }
            } else {
                // Renewal goes through a confirmation dialog that shows the current card detail
                // together with the chosen number of months.
                showRenewDialog(mPriceAdapter.getSelectedItem()?.month!!)
            }
        }

        // The scan and card-number row is visible only while the "bind" option is checked.
        mBinding.rgCardBind.setOnCheckedChangeListener { _, _ ->
            when (mBinding.rgCardBind.checkedRadioButtonId) {
                mBinding.rbBindYes.id -> {
                    mBinding.linearScan.show()
                }
                mBinding.rbBindNo.id -> {
                    mBinding.linearScan.hide()
                }
            }
        }
        mBinding.ivMonthlyHint.setDebouncedClick {
            showMonthlyHintDialog()
        }
        // Requested on every start, but its observer only configures the panel, and setHeadUI
        // decides whether the panel is visible.
        mViewModel.getInsuranceCharge()
    }

    /**
     * Hides the insurance panel first, so only the charge-only and stop-and-charge types can show
     * it again, and only while buying.
     */
    private fun setHeadUI(info: RechargeMothInfo) {
        mBinding.clChargeInsurance.hide()
        when (info.type) {
            MonthlyCardType.MONTHLY_CAR_IDENTIFY.type -> {
                mBinding.tvCarDesc.setTextColor(getColorValue(FrameworkR.color.text_color_DBA228))
                mBinding.ivCardBg.setImageResource(R.mipmap.bg_monthly_stop)
                mBinding.tvCarDesc.hide()
            }
            MonthlyCardType.MONTHLY_COMMON_CARD.type -> {
                mBinding.tvCarDesc.setTextColor(getColorValue(FrameworkR.color.text_color_56617F))
                mBinding.ivCardBg.setImageResource(R.mipmap.bg_monthly_stop)
                mBinding.tvCarDesc.hide()
            }
            MonthlyCardType.MONTHLY_ONLY_CHARGE_CARD.type -> {// 只充值
                if (TextUtils.isEmpty(userCardId)) {
                    mBinding.clChargeInsurance.show()
                }
                mBinding.tvCarDesc.setTextColor(getColorValue(FrameworkR.color.text_color_0F9E67))
                mBinding.ivCardBg.setImageResource(R.mipmap.bg_monthly_charge)
                // The usage line is shown only when maxTime is non-zero, but its text is built
                // from maxCount and dayMaxTime.
                if (info.maxTime != 0) {
                    mBinding.tvCarDesc.text =
                        "每月${info.maxCount}分钟|每天${info.dayMaxTime}分钟"
                } else {
                    mBinding.tvCarDesc.hide()
                }
            }
            MonthlyCardType.MONTHLY_CARD_COUPON.type -> {
                mBinding.tvCarDesc.setTextColor(getColorValue(FrameworkR.color.text_color_56617F))
                mBinding.ivCardBg.setImageResource(R.mipmap.bg_monthly_charge)
                mBinding.tvCarDesc.hide()
            }
            MonthlyCardType.MONTHLY_ONLY_STOP.type -> {// 启停车
                mBinding.tvCarDesc.setTextColor(getColorValue(FrameworkR.color.text_color_1C3CC9))
                mBinding.ivCardBg.setImageResource(R.mipmap.bg_monthly_stop)
                // A monthlyParkingType of 0 hides the usage line; any other value shows the
                // monthly and daily counts.
                if (info.monthlyParkingType == 0) {
                    mBinding.tvCarDesc.hide()
                } else {
                    mBinding.tvCarDesc.text =
                        "每月${info.monthlyParkingMonthTotal}次|每天${info.monthlyParkingDayTotal}次"
                }
            }
            MonthlyCardType.MONTHLY_STOP_AND_CHARGE.type -> {// 只充值和启停车
                if (TextUtils.isEmpty(userCardId)) {
                    mBinding.clChargeInsurance.show()
                }
                mBinding.tvCarDesc.setTextColor(getColorValue(FrameworkR.color.text_color_F3CD9C))
                mBinding.ivCardBg.setImageResource(R.mipmap.bg_monthly_stop_charge)
                mBinding.tvCarDesc.hide()
            }
        }
    }

    /**
     * Shows the static month card explanation, and its only button just closes it.
     */
    private fun showMonthlyHintDialog() {
        CustomDialog.Builder(this).apply {
            setTitle("月卡说明")
            setMessage(getString(R.string.buy_month_card_hint2))
            setConfirmText("我知道了")
            setCenterGravity(false)
            show()
            setOnConfirmListener {
                it?.dismiss()
            }
        }
    }

    /**
     * The confirm callback is set again on every call and starts payment with the selection as it
     * is at confirm time.
     */
    private fun showRenewDialog(month: Int) {
        if (renewDialog == null) {
            renewDialog = MonthCardRenewDialog(this)
        }
        renewDialog?.showRenewInfo(monthlyCardDetail, month)
        renewDialog?.setConfirmCallback {
            goPay(mPriceAdapter.getSelectedItem())
        }
        renewDialog?.showPopupWindow()
    }

    /**
     * 展示提示框
     */
    private fun showTipsDialog(tips: String, centerGravity: Boolean = false): BaseDialog {
        // Confirming both starts payment and closes the dialog, while cancelling only closes it.
        val builder = MessageDialog.Builder(this).apply {
            setMessage(tips)
            setCenterGravity(centerGravity)
            setOnConfirmListener {
                goPay(mPriceAdapter.getSelectedItem())
                it?.dismiss()
            }
            setOnCancelListener {
                it?.dismiss()
            }
        }
        return builder.show()
    }

    /**
     * Public so that code outside this class can end the flow: it notifies MonthCardProvider and
     * then closes the screen.
     */
    fun paySuccess() {
        MonthCardProvider.subscribeMonthCard(null, "", true)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scanner used by the scan button once the screen is destroyed.
        ScanServiceProvider.destroy()
    }
}
