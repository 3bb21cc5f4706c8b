/*
 * Lets the user pick a payment method, coupons and month-card options for a two-wheel charge
 * order, then submits the payment. The order arrives as a JSON string that ARouter injects. It is
 * passed to PayViewModel, and the screen is drawn from the LiveData and Flow observers registered
 * in initData. User actions (tapping a pay-type row, confirming a coupon, tapping pay) go back to
 * the view model, mostly through updateAdapterContent. That method keeps the adapter's selection
 * and the view model's pay way in step. Payment outcomes arrive through EventBus events and
 * onActivityResult and become view-model result queries; the screen finishes on success.
 */
package lvcc.charge.pay.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken

import kotlin.jvm.JvmField

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import lvcc.charge.cloud.chargepile.dialog.CmbHintDialogFragment
import lvcc.charge.cloud.chargepile.dialog.CouponDialogFragment
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceCouponDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.dialog.ThemeType
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomPayInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.TwoWheelPayTypeSelect
import lvcc.charge.cloud.common.model.event.TwoWheelChargeSuccess
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.DateTimeServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.imageloader.loadImage
import lvcc.charge.pay.R as PayR
import lvcc.charge.pay.adapter.BatteryCarPayTypeAdapter
import lvcc.charge.pay.databinding.ActivityPayBinding
import lvcc.charge.pay.dialog.TwoWheelMonthlyCardDialogFragment
import lvcc.charge.pay.viewmodel.PayViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DialogUtils
import unnamed.Logger
import unnamed.getColorValue
import unnamed.getDrawableResource
import unnamed.getStringResource
import unnamed.hide
import unnamed.isNotNullOrEmpty
import unnamed.isVisible
import unnamed.setDebouncedClick
import unnamed.setOnClick
import unnamed.show
import unnamed.toHighlightText

/**
 * Registered with ARouter under this path. Callers must supply the payInfo extra, because initView
 * finishes the activity when the injected JSON is empty.
 */
@Route(path = "/pay/activity/paylist")
class PayActivity :
    BaseMvvmActivity<ActivityPayBinding, PayViewModel>(ActivityPayBinding::inflate) {
    /**
     * Built lazily on first access, which happens in initView when the list's adapter is set.
     * Child-view taps pass the row position on to monthlyCardDialog.
     */
    val payAdapter by lazy {
        BatteryCarPayTypeAdapter().apply {
            // Order matters here: burialPointEvent and lastPayWay both read the selection before
            // updateAdapterContent changes it. So the event sees the old pay way, and lastPayWay
            // holds the way that was active before the tap.
            setOnItemClickListener { _, position ->
                burialPointEvent(getItem(position))
                lastPayWay = selectedPayWay()
                updateAdapterContent(position)
            }
            setOnItemChildClickListener { _, position ->
                monthlyCardDialog(position)
            }
        }
    }

    /**
     * Created once by initCouponDialog during initView and reused for every open. If it were still
     * null, every step in couponDialog would be skipped.
     */
    private var couponDialogFragment: CouponDialogFragment.Builder? = null
    private fun couponDialog() {
        // The list and the confirm listener are set again on each open, so the dialog gets the
        // view model's current coupons each time.
        couponDialogFragment?.setCouponList(mViewModel.couponList())
        couponDialogFragment?.setOnConfirmListener { _, position ->
            updateDiscountsSelectCouponState(couponDialogFragment!!.couponAdapter.data[position])
        }
        couponDialogFragment?.show()
    }

    private fun initCouponDialog() {
        if (couponDialogFragment == null) {
            couponDialogFragment = CouponDialogFragment.Builder(this)
        }
    }

    /**
     * 根据优惠券的选中状态更新所选优惠券，为空时清除选择
     */
    private fun updateDiscountsSelectCouponState(couponInfo: CouponInfo?) {

        // An unselected coupon is sent the same way as null, as selectCoupon(false, ""). Only a
        // selected coupon passes its id; for example, a selected coupon with id 12 gives
        // selectCoupon(true, "12").
        couponInfo?.let {
            mViewModel.selectCoupon(
                it.isSelect,
                if (it.isSelect) it.id.toString() else ""
            )
        } ?: run {
            mViewModel.selectCoupon(
                false,
                ""
            )
        }

    }

    /**
     * Built on first open, and setCouponList is called only at that moment. Later opens reuse the
     * same builder and replace only the confirm listener.
     */
    var insuranceCouponDialog: InsuranceCouponDialog.Builder? = null
    private fun showInsuranceCouponDialog() {
        if (insuranceCouponDialog == null) {
            insuranceCouponDialog = InsuranceCouponDialog.Builder(this)
            insuranceCouponDialog?.setCouponList(mViewModel.insuranceCouponList())
        }
        insuranceCouponDialog?.setConfirmListener { _, position ->
            val coupons = mViewModel.insuranceCouponList() ?: return@setConfirmListener
            val select = coupons[position].isSelect
            mViewModel.selectInsuranceCoupon(
                !select,
                if (select) "" else coupons[position].id.toString()
            )
        }
        insuranceCouponDialog?.show()
    }

    private var advCustomView: AdvCustomView? = null

    @JvmField
    @Autowired(name = "payInfo")
    var payInfoJson = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before the empty check below, since this field is only filled by injection.
        ARouter.getInstance().inject(this)
        if (payInfoJson.isEmpty()) {
            finish()
            return
        }
        advCustomView = AdvCustomView(this)
        initCouponDialog()
        mViewModel.parsePayInfo(payInfoJson)
        mBinding.apply {
            payListView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(this@PayActivity)
                adapter = payAdapter
            }
            payAdapter.setDeviceType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            //支付
            actionPayText.setDebouncedClick {
                // A value of -1 means no row is selected, so no pay request is sent until the user
                // picks one.
                if (payAdapter.selectedPosition() == -1) {
                    TipsToast.showTips("请选择支付方式")
                    return@setDebouncedClick
                }
                // The callback's Boolean reports success. On true the screen closes after 500 ms,
                // and because the delay runs in lifecycleScope it is cancelled if the activity is
                // destroyed first.
                mViewModel.submitPay(payAdapter.selectedPayWay(), payAdapter.selectedPayInfo()) {
                    if (it) {
                        lifecycleScope.launch {
                            delay(500)
                            finish()
                        }
                    }
                }
            }

            monthCardLayout.setDebouncedClick {
                WebServiceProvider.openWebWithData(
                    "选择电卡类型",
                    "/subPackageD/pages/ElectricCardMonPay/SelectCardType?areaId=${mViewModel.areaId()}&id=null"
                )
            }

            //优惠券的使用
            discountLayout.setDebouncedClick {
                couponDialog()
            }
            insuranceDiscountLayout.setOnClick { showInsuranceCouponDialog() }
            // Sets showCmbHint to false as well as hiding the bar. The observer in initData then
            // receives false and shows nothing.
            cancelIcon.setDebouncedClick {
                mViewModel.showCmbHint().value = false
                cmbHintLayout.hide()
            }
            goUseText.setDebouncedClick {
                // Selects the row that positionOf reports for pay way 30. updateAdapterContent
                // ignores a result of -1.
                updateAdapterContent(payAdapter.positionOf(30))
            }
            questionMemberIcon.setDebouncedClick {
                CustomDialogFactory.createCustomSingleDialog(
                    activity = this@PayActivity,
                    message = "会员优惠仅限于充电实际消耗费用进行打折，最大优惠额度为选定并全额消耗预付档位金额所产生的折扣",
                    isExtra = false,
                    isClose = true,
                    themeType = ThemeType.LIGHT
                )
            }
            titleText.setDebouncedClick {
                CustomSingleDialog.Builder(this@PayActivity).apply {
                    setMessage("温馨提示")
                    setBodyText(getStringResource(R.string.str_coupon_tips))
                    setCancelable(false)
                    setContentGravity(Gravity.START)
                    setExtraVisible(false)
                    setCloseVisible(true)
                    setConfirmText("我知道了")
                    // The confirm handler is empty, so confirming runs no extra action.
                    setOnConfirmClick {
                    }
                }.show()
            }
            payDialogHintClickView.setDebouncedClick {
                showPaymentHintDialog()
            }

            // Stores the one-key purchase choice in the view model. It then re-runs
            // updateAdapterContent on the current row, so updatePayWay is called again with the
            // new choice in place.
            oneKeyBuySafeChargeView.onOnKeyBuyListener = {
                mViewModel.oneKeyBuySelected().value = it
                updateAdapterContent(payAdapter.selectedPosition())
            }
        }
        mViewModel.attach(this@PayActivity)

    }

    /**
     * Written on every row tap with the pay way that was selected before the tap. It is -1 until
     * the first tap.
     */
    internal var lastPayWay = -1
    /**
     * Makes the extra reselect in the requestPayConfig callback run only once for this activity,
     * even though chargePayInfo can emit several times.
     */
    internal var isFirstShowActionView = true

    /**
     * Called when month-card support turns off and when the insurance flow emits true. Only direct
     * children of the container are checked.
     */
    internal fun changeCouponViewState() {
        with(mBinding) {
            // 除标题外还有可见的子视图时才显示优惠区域
            val list = (0 until discountContentLayout.childCount).map { discountContentLayout.getChildAt(it) }
            if (list.none {
                    it.isVisible() && it.id != PayR.id.tv_title
                }) {
                discountContentLayout.hide()
            } else {
                discountContentLayout.show()
            }

        }
    }

    var monthlyCardDialog: TwoWheelMonthlyCardDialogFragment? = null

    /**
     * The dialog is built once, and setMonthlyList runs only at creation. The list captured by the
     * listener is fetched from the view model again on every call.
     */
    internal fun monthlyCardDialog(payWay: Int) {
        val monthlyList = mViewModel.monthCardList()
        if (monthlyCardDialog == null) {
            monthlyCardDialog = TwoWheelMonthlyCardDialogFragment(this)
            monthlyCardDialog?.setMonthlyList(monthlyList)
        }

        // The listener is replaced on every call, so a click always reselects the row that opened
        // the dialog.
        monthlyCardDialog?.itemClickListener = MonthlyCardSelectAction(monthlyList, this, payWay)

        monthlyCardDialog?.showPopupWindow()
    }


    override fun initData() {
        super.initData()
        // Each emission rebuilds the pay-type list. The adapter is cleared and refilled, and the
        // selection it then reports is pushed back through updateAdapterContent so that the view
        // model's pay way matches the new rows.
        mViewModel.chargePayInfo().observe(this) { info ->
            info?.let {
                // Month-card support is queried only when the pay info carries no month cards.
                // Otherwise support is set to false, and the observer below then hides the
                // month-card row.
                if (it.monthCardList.isNullOrEmpty()) {
                    mViewModel.queryMonthCardSupport(
                        it.device.baiduLat,
                        it.device.baiduLng,
                        estateId = it.device.estateId
                    )
                } else {
                    mViewModel.isSupportMonthCard().value = false
                }
                mBinding.payPriceText.text = mViewModel.payAmount()
                payAdapter.clear()
                payAdapter.setData(mViewModel.payTypeList())
                updateAdapterContent(payAdapter.selectedPosition())

                // Logs the event when pay way 34 is already selected after the list is rebuilt.
                // burialPointEvent does not cover this case, because it only fires on taps.
                if (payAdapter.selectedPayWay() == 34) {
                    BurialPointProvider.onPageCollectionEvent(TwoWheelPayTypeSelect.KEY_226C0000.key)
                }

                mViewModel.requestPayConfig {
                    if (isFirstShowActionView) {
                        isFirstShowActionView = false
                        updateAdapterContent(payAdapter.selectedPosition())
                    }
                }
            }
        }

        // True shows both the discount container and the month-card row. False hides the row and
        // lets changeCouponViewState decide whether the container still has anything visible.
        mViewModel.isSupportMonthCard().observe(this) { isSupport ->
            if (isSupport) {
                mBinding.discountContentLayout.show()
                mBinding.monthCardLayout.show()
            } else {
                mBinding.monthCardLayout.hide()
                changeCouponViewState()
            }
        }

        mViewModel.isLoading().observe(this) {

            if (it) {
                loadingView.showLoading()
            } else {
                // onLoadFinished runs before the loading view is hidden.
                mViewModel.onLoadFinished()
                loadingView.dismissLoading()
            }
        }
        mViewModel.showCmbHint().observe(this) { isShow ->
            if (isShow) {
                showCmbHintDialog()
            }
        }
        lifecycleScope.launch {
            // An ad config replaces the coupon row with the ad icon, and null brings the coupon
            // row back.
            mViewModel.couponConfigFlow().collectLatest { adInfo ->
                if (adInfo != null) {
                    showAdCouponAndHideChargeCouponView(adInfo)
                } else {
                    showChargeCouponAndHideAdCouponView()
                }
            }
        }
        lifecycleScope.launch {
            // True only recomputes the container's visibility. False hides both the coupon row and
            // the ad icon.
            mViewModel.insuranceStateFlow().collectLatest { isShow ->
                if (isShow) {
                    changeCouponViewState()
                } else {
                    hideChargeCouponViewAll()
                }
            }
        }
        mViewModel.expireMonthCard().observe(this@PayActivity) { data ->
            data?.let {
                monthlyCardExpireDialog(it)
            }
        }
        mViewModel.customAdInfo().observe(this) {
            it?.let {
                advCustomView?.setAdInfo(it)
                advCustomView?.showFloatAd(
                    mBinding.floatingBannerView,
                    bottomMargin = 100
                )
            }
        }

        mViewModel.showCmbHintBar().observe(this) { isShow ->
            if (isShow) {
                mBinding.cmbHintLayout.show()
            } else {
                mBinding.cmbHintLayout.hide()
            }
        }
        // Overwrites the amount set from payAmount when chargePayInfo emits, so the latest of the
        // two writes decides the shown price.
        mViewModel.payAmountText().observe(this) { data ->
            Logger.debug("支付金额：$data")
            with(mBinding) {
                payPriceText.text = data

            }
        }
        lifecycleScope.launch {
            mViewModel.couponListFlow().collect {
                changeInsuranceChargeUI(it)
            }
        }

        mViewModel.safeChargeActionConfig().observe(this) { bean ->
            mBinding.oneKeyBuySafeChargeView.updateOneKeySafeChargeResult(
                bean.activityName,
                bean.rightTitle,
                bean.title,
                bean.subtitle,
                bean.themePictureUrl,
                bean.actionPrice
            )
        }
        // Shows a loading dialog while the payment result is being confirmed; the false argument
        // is passed with it.
        mViewModel.isQueryingPayResult().observe(this) { isStartQuery ->
            if (isStartQuery) {
                showLoading("支付结果确认中", false)
            } else {
                hidingDialog()
            }
        }
        lifecycleScope.launch {
            // Each pay-type emission re-sends the current row's pay way to the view model.
            mViewModel.payTypeFlow().collect {
                updateAdapterContent(payAdapter.selectedPosition())
            }
        }
    }


    private val loadingView by lazy {
        DialogUtils(this@PayActivity)
    }

    /**
     * True gives the charge-type label the highlighted color, background and text. False switches
     * it to the grey style and also hides the insurance coupon row, which the true branch does not
     * show again.
     */
    internal fun changeInsuranceChargeUI(isNormal: Boolean) {
                with(mBinding) {
                    if (isNormal) {
                        chargeTypeNameText.setTextColor(getColorValue(R.color.text_color_bd4f00))
                        chargeTypeNameText.background =
                            getDrawableResource(R.drawable.shape_gradient_start_ffeddb_end_ffc58c_radius_10dp)
                        chargeTypeNameText.text =
                            getStringResource(R.string.dialog_charge_btn_right)
                    } else {
                        chargeTypeNameText.background =
                            getDrawableResource(R.drawable.shape_bg_e6e8eb_radius_10dp)
                        chargeTypeNameText.setTextColor(getColorValue(FrameworkR.color.text_color_8E95A2))
                        chargeTypeNameText.text =
                            getStringResource(R.string.dialog_charge_normal)
                        insuranceDiscountLayout.hide()
                    }
                }
    }

    internal fun showChargeCouponAndHideAdCouponView() {
        mBinding.let {
            it.discountLayout.show()
            it.couponAdConfigIcon.hide()
        }
    }

    internal fun hideChargeCouponViewAll() {
        mBinding.let {
            it.discountLayout.hide()
            it.couponAdConfigIcon.hide()
        }
    }


    internal fun showAdCouponAndHideChargeCouponView(it: AdvertisementManageInfo) {
        with(mBinding) {
            discountLayout.hide()
            with(couponAdConfigIcon) {
                show()
                loadImage(it.advertisementImg)
                // The click lambda names its argument _, so `it` inside refers to the
                // AdvertisementManageInfo parameter, not the clicked view.
                setDebouncedClick { _ ->
                    WebServiceProvider.openWebWithData(it.advertisementName, it.advertisementUrl)
                }
            }
        }
    }
    private fun showPaymentHintDialog() {
        CustomSingleDialog.Builder(this).apply {
            setConfirmText(getStringResource(R.string.i_know))
            setExtraVisible(false)
            setContentGravity(Gravity.START)
            setMessage(getStringResource(R.string.dialog_tips_title))
            messageView.show()
            enableScrolling()
            setBodyText(getStringResource(R.string.dialog_pay_hint_1))
        }.show()
    }
    /**
     * Logs only on a switch into pay way 34: the tapped row has payWay 34 while the current
     * selection is something else. Tapping the already selected 34 row, or passing null, logs
     * nothing.
     */
    internal fun burialPointEvent(customPayInfo: CustomPayInfo?) {
        //埋点
        customPayInfo?.run {
            if (customPayInfo.payWay == 34 && payAdapter.selectedPayWay() != 34) {
                BurialPointProvider.onPageCollectionEvent(TwoWheelPayTypeSelect.KEY_226C0000.key)
            }
        }
    }
    /**
     * Callers pass an adapter position (from selectedPosition or positionOf) as payWay. The value
     * -1 leaves both the adapter and the view model untouched. After selecting, the pay way sent
     * to the view model is read back from the adapter, not taken from the argument.
     */
    internal fun updateAdapterContent(payWay: Int) {
        if (payWay == -1) return
        payAdapter.select(payWay)
        mViewModel.updatePayWay(payAdapter.selectedPayWay())
    }
    private fun showCmbHintDialog() {
        CmbHintDialogFragment().apply {
            // Cancelling the dialog switches the selection to the pay way 30 row. Confirming only
            // shows the hint bar.
            cancelListener = { updateAdapterContent(payAdapter.positionOf(30)) }
            confirmListener = { mBinding.cmbHintLayout.show() }
        }.show(supportFragmentManager, "cmbDialog")
    }

    override fun userEventBus() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTwoWheelChargeSuccess(success: TwoWheelChargeSuccess?) {
        // A null event or one without isSuccess leaves the screen open.
        if (success != null && success.isSuccess) {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000200 with RESULT_OK is handled. A missing or empty resultKey extra
        // skips the query; otherwise the key is queried with pay way 30 and the current order
        // number.
        if (requestCode == 1000200 && resultCode == RESULT_OK) {
            val s1 = data?.getStringExtra("resultKey") ?: ""
            if (s1.isNotNullOrEmpty()) {
                mViewModel.queryPayResult(s1, 30, mViewModel.orderNo().value)
            }
        }
    }
    /**
     * With priority 10, EventBus delivers to this handler before lower-priority MAIN subscribers.
     * Marking the event as handled makes any later delivery of the same event object return early.
     * Events with a non-zero code are ignored.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        Logger.info("支付结果===$event")
        if (event == null) return
        if (event.isHandled == true) return
        event.isHandled = true
        if (event.code == 0) {
            when (event.payWay) {
                6 -> {
                    if (event.payType == 1) {
                        PayServiceProvider.showPayDialog(
                            this,
                            mViewModel.orderNo().value
                        )
                    }
                    if (event.message.isNotNullOrEmpty()) {
                        // This check, and the one in the else branch, stop a second result query
                        // from starting for pay way 6.
                        if (mViewModel.isQueryStarted()) return
                        val r1 = "?resultKey="
                        var m = event.message ?: ""
                        // Everything after the marker is kept as the key. For example,
                        // "done?resultKey=abc&t=1" gives index of marker + 11 and yields
                        // "abc&t=1". A message without the marker starts no query.
                        if (m.contains(r1)) {
                            m = m.substring(
                                m.indexOf(r1) + r1.length,
                                m.length
                            )
                            mViewModel.queryPayResult(
                                m,
                                6,
                                mViewModel.orderNo().value
                            )
                        }
                    } else {
                        if (mViewModel.isQueryStarted()) return
                        // With no message, the stored pay params are used as the query key
                        // instead.
                        mViewModel.payParams().value?.let {
                            mViewModel.queryPayResult(
                                it,
                                6,
                                mViewModel.orderNo().value
                            )
                        }
                    }
                }
                34 -> {
                    // Unlike pay way 6, this branch queries without checking isQueryStarted.
                    mViewModel.payParams().value?.let {
                        mViewModel.queryPayResult(
                            it,
                            event.payWay,
                            mViewModel.orderNo().value
                        )
                    }
                }
                33 -> {
                    mViewModel.payParams().value?.let {
                        if (it.isNotNullOrEmpty()) {
                            // The pay params are read as a JSON object of string values. Only the
                            // value under input1 is handed to handlePayResult, together with the
                            // event's data.
                            val map = gson(true)
                                .fromJson<HashMap<String, String>>(
                                    it,
                                    object : TypeToken<HashMap<String, String>>() {}.type
                                )
                            if (map.containsKey("input1")) {
                                PayServiceProvider.handlePayResult(
                                    map.getValue("input1"),
                                    event.data
                                )
                            }
                        }
                    }
                }
            }
        }
    }




    override fun onDestroy() {
        super.onDestroy()

        // Releases the view model after the base class has finished its own teardown.
        mViewModel.release()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only logs the returning intent's scheme; the intent is not otherwise used.
        Logger.info("scheme支付返回==${intent?.data?.scheme}")

    }
    override fun onResume() {
        super.onResume()
        // Passes the activity to the view model on every resume, including the return from an
        // external payment app.
        mViewModel.onPageResume(this)
    }
    /**
     * 展示月卡到期提示
     */
    internal fun monthlyCardExpireDialog(cardInfo: MonthCardInfo?) {
        // Shown only when the card asks for a tip and DateTimeServiceProvider allows one for this
        // id. The tip time is saved before the dialog appears, so it counts as shown even if the
        // user ignores it. For example, restDay 3 highlights "3" in the message.
        if (cardInfo == null) return
        val id = cardInfo.userCardId
        if (!cardInfo.showTipMonthCard || !DateTimeServiceProvider.shouldShowTip(id)) return
        val builder = CustomDialog.Builder(this)
        DateTimeServiceProvider.saveTipTime(id)
        builder.setTitle("温馨提醒")
        builder.setMessage(
                "您的月卡" + id
                        + "还剩" + cardInfo.restDay.toString().toHighlightText() + "天到期是否前往续费?"
            )
            .setCancelText("忽略")
            .setConfirmText("前往续费")
        // Opens the renewal page for this card id. The cancel handler below is empty, so ignoring
        // runs no extra action.
        builder.setOnConfirm {
            WebServiceProvider.openWebWithData(
                "前往续费",
                "/subPackageD/pages/ElectricCardMonPay/SelectCardType?id=$id"
            )
        }
        builder.setOnCancel {
        }
        builder.show()
    }
}
