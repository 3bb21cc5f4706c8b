/*
 * Runs a two-tab recharge screen. Tab 0 tops up a merchant balance, with optional one-time or
 * packaged insurance and coupons. Tab 1 shows a card-number row, and the number can be typed or
 * filled in by a scan. initView fills the router arguments, builds the tabs and the amount grid,
 * wires the clicks and starts the view model requests. The observers registered in initData react
 * to each result by refreshing the tip text, totals, coupon rows and dialogs. State such as
 * tabPosition, packageIndex, the adapter's checked item and the insurance view's check state feeds
 * updateUI, getInsurancePrice and goPay, and goPay hands the order to the view model. Payment
 * outcomes come back through the EventBus subscriber onPayResult.
 */
package lvcc.charge.pay.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import kotlin.math.abs
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.AgreementDialogFragment
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceCouponDialog
import lvcc.charge.cloud.chargepile.dialog.recharge.RechargeHintDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.CarRecharge
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.ReChargeSends
import lvcc.charge.cloud.common.model.RechargeCenterInterceptDialogKey
import lvcc.charge.cloud.common.model.TwoWheelRecharge
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.textChanges
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.adapter.ReChargePriceAdapter
import lvcc.charge.pay.databinding.ActivityRechargeCenterBinding
import lvcc.charge.pay.dialog.LookPriceInfoPop
import lvcc.charge.pay.dialog.PrintRechargeDialog
import lvcc.charge.pay.viewmodel.RechargeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import razerdp.basepopup.BasePopupWindow
import unnamed.DispatcherProvider
import unnamed.Logger
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StringUtils2
import unnamed.TabSelectHelper
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.isVisible
import unnamed.DimenUtils
import unnamed.setDrawables
import unnamed.setDebouncedClick
import unnamed.show

@Route(path = "/pay/activity/recharge")
class ReChargeCenterActivity : BaseMvvmActivity<ActivityRechargeCenterBinding, RechargeViewModel>(ActivityRechargeCenterBinding::inflate) {

    /**
     * A value of 0 makes initView select the tab at index 1 and hide the tab bar. Any other value
     * leaves both tabs visible, starting on the first one.
     */
    @JvmField
    @Autowired(name = "key_recharge_type")
    var rechargeType: Int = 1

    @JvmField
    @Autowired(name = "isScan")
    var isScan: Boolean = false

    /**
     * A value of 0 makes initView load through focusRecharge or hasLocation. Any other value calls
     * getReChargeInfo with estateId directly.
     */
    @JvmField
    @Autowired(name = "key_recharge_from_type")
    var rechargeFromType: Int = 0

    /**
     * Empty means no estate. When it is not empty it must hold a decimal integer, because the
     * mldInsuranceInfo observer converts it with toInt.
     */
    @JvmField
    @Autowired(name = "estateId")
    var estateId: String = ""

    /**
     * Passed to packageSelector, onceInsuranceView and getInsuranceCharge. The analytics branches
     * further down read ChargePileServiceProvider.businessType directly instead of this field.
     */
    @JvmField
    @Autowired(name = "charge_device_type_FLAT")
    var businessType: Int = ChargePileServiceProvider.businessType

    /**
     * Holds 0 or 1 and is written only by tabSelectedCall. It picks the pricing path in updateUI,
     * the arrears step in showPrintDialog, the operate-switch intercept, and the currentNavTab
     * sent to goPay.
     */
    var tabPosition: Int = 0

    /**
     * True while the tip text is expanded by the look-more button. That button's click handler
     * flips it.
     */
    private var isUnFold: Boolean = false

    /**
     * Built on the first showAgreement call and reused afterwards. Its result listener is
     * reassigned on every call.
     */
    private var dialogFragment: AgreementDialogFragment.Builder? = null

    /**
     * One lazy instance is shared by the grid, the observers and the click listener. Its checked
     * item is where updateUI, goPay and the insurance helpers read the selected amount from.
     */
    val rechargeAdapter by lazy {
        ReChargePriceAdapter().apply {
            // 自定义金额时弹出金额输入框
            setOnItemClickListener(RechargePriceItemClickListener(this, this@ReChargeCenterActivity))
        }
    }

    /**
     * Records which insurance choice is in effect. It is written by the package selector click
     * (its index, or -1), by updateInsuranceOnceUI (2 when the one-time insurance is checked, -1
     * otherwise) and by the detainment confirm (2). getPackageType and getInsurancePrice read it.
     */
    private var packageIndex = 0

    /**
     * Kept only so that onDestroy can dismiss the custom-amount dialog if it is still open.
     */
    private var customPrintRechargeDialog: PrintRechargeDialog.Builder? = null
    /**
     * Created in showBottomPop during initView. updateUI fills it with the price breakdown shown
     * by the look-info row.
     */
    private var couponInfoDialog: LookPriceInfoPop? = null
    /**
     * Stays null until initView creates it. The ad observer and showPageAdPopView use safe calls,
     * so anything they receive before then is dropped.
     */
    private var advCustomView: AdvCustomView? = null

    /**
     * Every observer below uses this activity as its lifecycle owner. Values therefore arrive on
     * the main thread only while the screen is active.
     */
    override fun initData() {
        super.initData()
        // On each location update, further tracking is switched off and the coordinates are passed
        // on. Null map info is sent as 0.0, 0.0.
        MapServiceProvider.mapInfoLiveData.observe(this) { mapInfo ->
            MapServiceProvider.setLocationTracking(this, flag = false)
            mViewModel.updateUserCity(mapInfo?.lat ?: 0.0, mapInfo?.lng ?: 0.0)
        }

        // 加载页面信息回调
        mViewModel.rechargeCenterInfoLiveData.observe(this) { rechargeCenterInfo ->
            rechargeCenterInfo?.also {
                // The callback runs updateUI again for the checked item, so the total picks up
                // insurance data that loads after the page info.
                mViewModel.getInsuranceCharge(estateId, businessType) {
                    updateUI(rechargeAdapter.getCheckedItem())
                }

                // An empty tip from the server falls back to the default sentence.
                val mercName = rechargeCenterInfo.rechargeTipContent.let {
                    if (StringUtils2.isNotEmpty(it)) it else "该充值功能为账户的余额充值"
                }
                // 追加列表内容
                val sb2 = StringBuilder()
                // Adds a header line, then one numbered line per supported estate. For example,
                // estates A and B give "1、A" and "2、B", each followed by a newline.
                sb2.append("\n")
                sb2.append("您当前正在充值进商户余额，该余额目前仅支持在以下小区充电使用:")
                sb2.append("\n")
                rechargeCenterInfo.balanceSupportEstateList?.forEachIndexed { index, estateItemBean ->
                    sb2.append("${index + 1}、")
                        .append(estateItemBean.name)
                        .append("\n")
                }
                // 判空处理
                if (rechargeCenterInfo.balanceSupportEstateList != null && rechargeCenterInfo.balanceSupportEstateList?.isNotEmpty()!!) {
                    // The estate list is appended only when it is non-null and non-empty.
                    // Otherwise the tip shows on its own.
                    mBinding.tvRechargeTip.text = mercName + sb2
                } else {
                    mBinding.tvRechargeTip.text = mercName.toString()
                }
                // post defers the check until the TextView has been laid out, so lineCount is
                // real. More than 5 lines collapses the text to 5 with an ellipsis and shows the
                // toggle. Otherwise the text is shown in full and the toggle is hidden.
                mBinding.tvRechargeTip.post {
                    if (mBinding.tvRechargeTip.lineCount > 5) {
                        resetLookMoreUI(true)
                        mBinding.tvLookMore.show()
                    } else {
                        resetLookMoreUI(false)
                        mBinding.tvLookMore.hide()
                    }
                }

                // 默认选中第一个
                var isSelect = false
                // An item that is already checked is kept. If none is checked, the first item of a
                // non-empty list is checked, so getCheckedItem has a value for updateUI below.
                mViewModel.sendsList?.forEach {
                    if (it.isCheck) {
                        isSelect = true
                    }
                }
                if ((mViewModel.sendsList?.size ?: 0) > 0 && !isSelect) {
                    mViewModel.sendsList!![0].isCheck = true
                }

                // 重设页面和数据
                rechargeAdapter.setData(mViewModel.sendsList)
                updateUI(rechargeAdapter.getCheckedItem())
                // 协议签署与停运检测
                getPlatformConfig()
            }
        }

        // 一次性保险数据回调
        mViewModel.mldInsuranceInfo.observe(this) {
            // The one-time insurance row appears only on tab 0 in insurance-frequency mode. It is
            // redrawn with the view's current check state, so a user's choice survives reloads.
            if (tabPosition == 0 && mViewModel.isInsuranceFrequency) {
                val gearAmount = rechargeAdapter.getCheckedItem()?.mininumMoney ?: "0"
                updateInsuranceOnceUI(gearAmount, mBinding.onceInsuranceView.isCheckedOnce)
            } else {
                mBinding.onceInsuranceView.hide()
            }
            // 弹框配置
            mViewModel.checkChargeInsurancePopCloseConfig(null, if (estateId.isEmpty()) null else estateId.toInt())
        }

        // 卡余额回调
        mViewModel.mLdArrears.observe(this) { arrears ->
            if (arrears == 0.0) {
                // An arrears value of exactly 0.0 pays straight away. A negative value opens a
                // dialog showing its absolute value, so -12.5 is shown as 12.5. A null or positive
                // value does nothing.
                goPay(rechargeAdapter.getCheckedItem())
            } else if (arrears != null && arrears < 0) {
                rechargeAdapter.getCheckedItem()?.also { sends ->
                    if (sends.giftMoney != 0 && sends.type == 1) {
                        // For a type 1 item with gifted money, a single-button dialog is shown.
                        // Its confirm only dismisses, so no payment is made.
                        showHintDialog(
                            getString(R.string.dialog_title_pay_failed),
                            String.format(getString(R.string.dialog_recharge_hint_2), abs(arrears).toString()),
                            isSingle = true
                        )
                    } else {
                        // In every other case the two-button dialog's confirm calls goPay for the
                        // checked item, through showHintDialog.
                        showHintDialog(
                            getString(R.string.dialog_tips_title),
                            String.format(getString(R.string.dialog_recharge_hint_1), abs(arrears).toString()),
                            "确认支付",
                            false
                        )
                    }
                }
            }
        }

        // 签署协议回调
        mViewModel.orderQueryLiveData.observe(this) { it ->
            if (it == false) {
                // Only an explicit false opens the agreement dialog. A value of true or null
                // fetches the operate switch instead.
                showAgreement()
            } else {
                // 重新获取一次
                mViewModel.getOperateSwitch()
            }
        }

        // 广告回调
        mViewModel.mLdAdInfo.observe(this) {
            // A null ad is ignored. Otherwise the ad data is set first, then the banner is shown
            // inside flAdContent.
            it?.also {
                advCustomView?.setAdInfo(it)
                advCustomView?.showBannerAd(mutableListOf<ViewGroup>(mBinding.flAdContent))
            }
        }

        // 优惠券回调
        mViewModel.couponsLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                // The coupon rows are shown, and pricing is requested for the first coupon with
                // the select flag true. The total is the checked amount plus the selected package
                // price. The result comes back through insuranceCouponLiveData.
                if (it.isNotEmpty() && it.size > 0) {
                    mBinding.linearDiscount.show()
                    mBinding.linearLookInfo.show()
                    val couponInfo = mViewModel.getCouponInfo(0)
                    val gearAmount = rechargeAdapter.getCheckedItem()?.mininumMoney ?: "0"
                    val payTotalPrice = StringUtils2.addPrice(gearAmount, mBinding.packageSelector.getSelectIndexPrice())
                    mViewModel.getInsurancePayCoupon(
                        payTotalPrice,
                        couponInfo?.id ?: 0,
                        0,
                        true,
                        getPackageType(),
                        mBinding.packageSelector.getSelectIndexPrice(),
                        couponInfo?.name ?: ""
                    )
                }
            } else {
                // With no coupons, both the discount row and the look-info row are hidden.
                mBinding.linearDiscount.hide()
                mBinding.linearLookInfo.hide()
            }
        }

        // When data is null, only the updateUI call at the end runs.
        mViewModel.insuranceCouponLiveData.observe(this) { data ->
            data?.also {
                val selectPosition = it.selectPosition
                val couponInfo = mViewModel.getCouponInfo(selectPosition)
                val isSelected = it.isSelectCoupon

                // A selected coupon with a non-empty insurance price shows its name in 14sp text
                // with no border. Otherwise a placeholder appears in 12sp text with the stroke
                // background, and the breakdown row is hidden.
                if (isSelected && StringUtils2.isNotEmpty(it.insurancePrice)) {
                    mBinding.tvCoupon.background = null
                    mBinding.tvCoupon.setTextSize(DimenUtils.px2sp(resources.getDimension(FrameworkR.dimen.sp_14)))
                    mBinding.tvCoupon.text = couponInfo?.name
                    mBinding.linearLookInfo.show()
                } else {
                    mBinding.tvCoupon.text = "暂未选择"
                    mBinding.tvCoupon.background = R.drawable.stroke_1dp_color_ff90e00_radius_3dp.getDrawableResource()
                    mBinding.tvCoupon.setTextSize(DimenUtils.px2sp(resources.getDimension(FrameworkR.dimen.sp_12)))
                    mBinding.linearLookInfo.hide()
                }
                // Before the coupon dialog has been built, the coupon is marked selected
                // regardless of the flag. After that, the dialog's selection is synced and the
                // coupon's flag follows isSelectCoupon.
                if (insuranceCouponDialog == null) {
                    couponInfo?.isSelect = true
                } else {
                    insuranceCouponDialog?.setItemSelected(selectPosition)
                    couponInfo?.isSelect = isSelected
                }
            }
            updateUI(rechargeAdapter.getCheckedItem())
        }

        // 停运检测
        mViewModel.mldOperateSwitch.observe(this) {
            // The intercept hint appears only when value is "1" and tab 0 is showing. It uses
            // para1 when that is non-empty and the default text otherwise. All other cases go
            // straight on to the statement check.
            if (it?.value == "1" && tabPosition == 0) {
                if (StringUtils2.isNotEmpty(it.para1)) {
                    showRechargeInterceptHint(it.para1)
                } else {
                    showRechargeInterceptHint("为了保障您的资金安全，请谨慎充值，您可使用在线支付进行充电")
                }
            } else {
                checkShowChargingStatementDialog()
            }
        }
        // A null tag is passed as an empty string.
        mViewModel.insuranceTagLiveData.observe(this) { insuranceTag ->
            mBinding.onceInsuranceView.setInsuranceSubTitleByTag(insuranceTag ?: "")
        }
    }

    /**
     * When the view model asks for confirmation, the left button closes the screen and the right
     * button goes on to the page ad. Without confirmation the ad is shown at once.
     */
    private fun checkShowChargingStatementDialog() {
        if (mViewModel.isRechargeConfirmPopup()) {
            val content = mViewModel.getRechargeTipContent()
            CustomNewDialog.Builder(this).apply {
                setTitle("充值声明确认")
                setMessage(content)
                leftClickListener = {
                    finish()
                }
                rightClickListener = {
                    showPageAdPopView()
                }
            }.show()
        } else {
            showPageAdPopView()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before rechargeType, rechargeFromType, estateId and businessType are read
        // below. Because it comes after super.initView, the base class sees the default values.
        ARouter.getInstance().inject(this)
        mBinding.also { binding ->
            advCustomView = AdvCustomView(this)
            // 设置标题
            binding.titleBar.setMiddleText("充值中心")

            // Adds one tab per projectTabs entry. The listener is attached only after this, so the
            // automatic selection of the first tab is never reported, and tabPosition keeps its
            // initial 0.
            mViewModel.projectTabs.forEach {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name))
            }
            binding.tabLayout.addOnTabSelectedListener(tabSelectedCall)
            // Selecting index 1 here does fire the listener and sets tabPosition to 1. With fewer
            // than two tabs, getTabAt returns null and nothing is selected.
            if (rechargeType == 0) {
                binding.tabLayout.getTabAt(1)?.select()
                binding.tabLayout.hide()
            }

            // 金额选择列表
            binding.recyclerView.run {
                // Nested scrolling is turned off so the grid moves with the outer scrolling
                // container instead of scrolling on its own.
                isNestedScrollingEnabled = false
                addItemDecoration(
                    GridSpacingItemDecoration(
                        SPAN_COUNT,
                        FrameworkR.dimen.dp_9.getDimensionPixelSize2(),
                        false
                    )
                )
                // The spacing decoration and the layout manager both use SPAN_COUNT, so the gaps
                // match the 3 columns.
                layoutManager = GridLayoutManager(this@ReChargeCenterActivity, SPAN_COUNT)
                adapter = rechargeAdapter
            }

            // 扫码填入卡号
            binding.ivScanCode.setDebouncedClick {
                // A null scan result is passed to the handler as an empty string.
                ScanServiceProvider.windowScan(this@ReChargeCenterActivity) { result ->
                    ReChargeCenterActivityScanResult(this@ReChargeCenterActivity).invoke(result.orEmpty())
                }
            }

            // 初始化套餐数据
            binding.packageSelector.setBusinessType(businessType)
            // Stores the chosen index. An index of -1 hides the discount row. Any other index
            // reloads coupon data for the mapped package type.
            binding.packageSelector.onClickListener = { _, index ->
                packageIndex = index
                Logger.d("packageIndex===$packageIndex")
                if (index != -1) {
                    mViewModel.getInsuranceCouponData(getPackageType())
                } else {
                    binding.linearDiscount.hide()
                }
            }

            binding.tvLookMore.setDebouncedClick {
                // Passing the old isUnFold value collapses the text when it was expanded and
                // expands it when it was collapsed. The label, the arrow and the flag are then
                // flipped to match.
                resetLookMoreUI(isUnFold)
                if (isUnFold) {
                    binding.tvLookMore.text = "查看更多"
                    binding.tvLookMore.setDrawables(right = FrameworkR.mipmap.more_icon)
                    isUnFold = false
                } else {
                    binding.tvLookMore.text = "收起"
                    binding.tvLookMore.setDrawables(right = FrameworkR.mipmap.more_icon_down)
                    isUnFold = true
                }
            }

            // Empty text is skipped, and input is debounced by 50 ms before the value is logged.
            // flowOn moves the upstream onto the IO dispatcher. launchIn ties collection to
            // lifecycleScope, so it stops when the screen is destroyed.
            binding.etCardNum.textChanges()
                .filter { it.isNotEmpty() }
                .debounce(50)
                .flowOn(DispatcherProvider.io())
                .onEach {
                    Logger.d(it)
                }.launchIn(lifecycleScope)

            // 用户协议
            binding.checkbox.setDebouncedClick {
                // Unless agreementStatus is exactly 1 (null included), the checkbox cannot be
                // toggled directly. The agreement dialog decides its state instead.
                val status = mViewModel.agreementStatus
                if (status == null || status != 1) {
                    showAgreement()
                } else {
                    binding.checkbox.isSelected = !binding.checkbox.isSelected
                }
            }
            binding.protocolTx.setDebouncedClick {
                showAgreement()
            }

            binding.tvEnterPay.setDebouncedClick {
                // Sends the confirm click event first; after a short delay tab 1 checks the card's
                // arrears and tab 0 goes through the insurance retention dialog to payment.
                handlePayConfirmEvent()
                lifecycleScope.launch { delayedSearch() }
            }

            // The arrow points up while the breakdown popup is open. The dismiss listener set in
            // showBottomPop restores it.
            binding.linearLookInfo.setDebouncedClick {
                couponInfoDialog?.showPopupWindow(binding.anchorView)
                binding.tvLookInfo.setDrawables(right = R.mipmap.ic_up_down)
            }

            binding.linearDiscount.setDebouncedClick {
                showInsuranceCouponDialog()
            }

            // 保险点击回调
            binding.onceInsuranceView.setOnClickListener {
                // Redraws the one-time insurance row with its new check state, which also updates
                // packageIndex. The totals are then recomputed.
                val gearAmount = rechargeAdapter.getCheckedItem()?.mininumMoney ?: "0"
                updateInsuranceOnceUI(gearAmount, binding.onceInsuranceView.isCheckedOnce)
                updateUI(rechargeAdapter.getCheckedItem())
            }
            // 弹框
            showBottomPop()

            // 初始化数据
            if (rechargeFromType == 0) {
                // From type 0, a known estate loads through focusRecharge; otherwise hasLocation
                // is asked to resolve one. Both paths end in rechargeCenterInfoLiveData.
                if (StringUtils2.isNotEmpty(estateId)) {
                    mViewModel.focusRecharge(estateId)
                } else {
                    mViewModel.hasLocation(this@ReChargeCenterActivity)
                }
            } else {
                mViewModel.getReChargeInfo(estateId = estateId)
            }

            // These three requests start whichever load branch ran above.
            mViewModel.loadAdData(this)
            mViewModel.getMyElectricCardList()
            mViewModel.getInsuranceConfigTag()
        }
    }

    // 满足条件时先弹出一次性保险挽留框，否则直接支付
    fun detainmentDialog() {
        // The retention dialog appears only when the view model's detainment flag is set, the
        // one-time insurance is unchecked, insurance is available for the amount and the pop
        // config is open. If any check fails, the code falls through to goPay.
        if (mViewModel.detainment && !mBinding.onceInsuranceView.isCheckedOnce) {
            val gearAmount = rechargeAdapter.getCheckedItem()?.mininumMoney ?: "0"
            if (mViewModel.isInsuranceAvailable(gearAmount) && mViewModel.isPopConfigOpen()) {
                RechargeHintDialog.Builder(this).apply {
                    // Reads the same checked amount as gearAmount. It is read again inside the
                    // builder because the two listeners below capture it.
                    val g = rechargeAdapter.getCheckedItem()?.mininumMoney ?: "0"
                    val buyCount = mViewModel.getInsuranceCount(g)
                    val price = mViewModel.getInsurancePrice(buyCount, mViewModel.unitPriceText)
                    setRechargeHint(price, buyCount)
                    setonConfirmListener {
                        if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                            BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155C0002.key)
                        } else {
                            BurialPointProvider.onPageCollectionEvent(CarRecharge.KEY_156C0002.key)
                        }
                        // Setting packageIndex to 2 makes getPackageType return 2 and
                        // getInsurancePrice include insurance. The row is ticked before paying.
                        packageIndex = 2
                        updateInsuranceOnceUI(g, true)
                        goPay(rechargeAdapter.getCheckedItem())
                        it?.dismiss()
                    }
                    setOnLeftListener {
                        if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                            BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155C0001.key)
                        } else {
                            BurialPointProvider.onPageCollectionEvent(CarRecharge.KEY_156C0001.key)
                        }
                        // Unticks the insurance row, then pays for the amount alone.
                        this@ReChargeCenterActivity.mBinding.onceInsuranceView.setIvSelected(false)
                        goPay(rechargeAdapter.getCheckedItem())
                        it?.dismiss()
                    }
                }.show().also {
                    // The display event is recorded after show. Its key depends on the two-wheel
                    // business type, just like the click keys.
                    if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                        BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_155T0000.key)
                    } else {
                        BurialPointProvider.onPageCollectionEvent(CarRecharge.KEY_156T0000.key)
                    }
                }
                // Returning here stops the fallback goPay below, so the order is placed only from
                // a dialog button.
                return
            }
        }
        goPay(rechargeAdapter.getCheckedItem())
    }

    // 自定义金额输入框
    fun showPrintDialog(minAmount: Int) {
        PrintRechargeDialog.Builder(this).apply {
            setMinAmount(minAmount)
            setRiskAmount(mViewModel.getRechargeRiskAmount().toInt())
            // In insurance-frequency mode a tab 0 confirm only fills in the amount, with no goPay,
            // so the button text differs from the direct-pay case.
            if (mViewModel.isInsuranceFrequency) {
                setConfirmText("确认")
            } else {
                setConfirmText("确认支付")
            }
            setConfirmClickListener { dialog, price ->
                if (price.isEmpty()) {
                    // Empty input keeps the dialog open and shows a toast.
                    TipsToast.show("请输入充值金额")
                    return@setConfirmClickListener
                } else {
                    // On tab 1 the amount is written into the checked item and the typed card
                    // number is checked for arrears. Payment then follows from the mLdArrears
                    // observer, and this dialog is not dismissed here.
                    if (tabPosition == 1) {
                        rechargeAdapter.getCheckedItem()?.mininumMoney = price
                        mViewModel.queryCardIdArrears(mBinding.etCardNum.text.toString())
                    } else {
                        // On tab 0 the custom-amount entry must be the adapter's last item, and
                        // the amount may not be below minAmount. A smaller amount keeps the dialog
                        // open with no message.
                        if (price.isNotEmpty() && price.toDouble() >= rechargeAdapter.minAmount) {
                            (rechargeAdapter.getItem(rechargeAdapter.itemCount - 1) as ReChargeSends?)?.also {
                                // The entered amount replaces the last item's mininumMoney, and
                                // setItem refreshes that cell before the totals are redrawn.
                                it.mininumMoney = price
                                rechargeAdapter.setItem(rechargeAdapter.itemCount - 1, it)
                            }
                            dialog?.dismiss()
                            updateUI(rechargeAdapter.getItem(rechargeAdapter.itemCount - 1) as ReChargeSends?)
                            // Pays straight away only outside insurance-frequency mode. In that
                            // mode the user still confirms with the pay button.
                            if (!mViewModel.isInsuranceFrequency) {
                                goPay(rechargeAdapter.getItem(rechargeAdapter.itemCount - 1) as ReChargeSends?)
                            }
                        } else {
                            return@setConfirmClickListener
                        }
                    }
                }
            }
            show()
        }.also {
            // Keeps the latest builder so onDestroy can dismiss it. Each call replaces the
            // previous reference.
            customPrintRechargeDialog = it
        }
    }

    /**
     * When insurance is available for amount g, the row shows the count and price. Checked sets
     * packageIndex to 2 and shows g plus the price. Unchecked sets packageIndex to -1 and shows g.
     * When insurance is not available the row is hidden and packageIndex becomes -1, which
     * overrides any package choice.
     */
    fun updateInsuranceOnceUI(g: String, isCheckedOnce: Boolean) {
        if (mViewModel.isInsuranceAvailable(g)) {
            mBinding.onceInsuranceView.show()
            val buyCount = mViewModel.getInsuranceCount(g)
            val price = mViewModel.getInsurancePrice(buyCount, mViewModel.unitPriceText)
            mBinding.onceInsuranceView
                .setBusinessType(businessType)
                .setServiceCount(buyCount.toString())
                .setServicePrice(price)
                .setIvSelected(isCheckedOnce)
            if (isCheckedOnce) {
                packageIndex = 2
                mBinding.tvPayAmount.text = StringUtils2.addPrice(g, price)
            } else {
                packageIndex = -1
                mBinding.tvPayAmount.text = g
            }
        } else {
            packageIndex = -1
            mBinding.onceInsuranceView.hide()
            mBinding.tvPayAmount.text = g
        }
    }

    // 提交充值订单
    private fun goPay(sends: ReChargeSends?) {
        // A null item does nothing. A null amount counts as "0", which checkPrint then rejects.
        sends?.also {
            val gearPrice = it.mininumMoney ?: "0"
            checkPrint(mBinding.checkbox.isSelected, gearPrice, it.rechargeId.toString()).also {
                if (it) {
                    // The amount is sent only for a custom-amount item (customAmountFlag 1). A
                    // preset item sends "0" and is identified by its id.
                    val printPrice = if (sends.customAmountFlag == 1) gearPrice else "0"
                    // The item's id is sent only when rechargeId is non-null. Otherwise an empty
                    // string is sent.
                    val tradeNo = if (sends.rechargeId != null) sends.id.toString() else ""
                    mViewModel.goPay(
                        activity = this,
                        currentNavTab = tabPosition,
                        crc = sends.crc,
                        rechargeId = tradeNo,
                        customAmount = printPrice,
                        payNumber = printPrice,
                        activeIndex = rechargeAdapter.getCheckedIndex(),
                        isInsurance = mBinding.onceInsuranceView.isVisible() && (mBinding.packageSelector.isInsuranceSelect() || isSelectOnceInsurance(gearPrice)),
                        insurancePrice = getInsurancePrice(),
                        packageType = getPackageType(),
                        userCardId = mBinding.etCardNum.text.toString(),
                        estateId = estateId
                    ) {
                        // The callback shows the loading indicator on true and hides it on false.
                        if (it) showLoading() else hidingDialog()
                    }
                }
            }
        }
    }

    // 校验协议勾选和充值金额
    fun checkPrint(agreeCheck: Boolean, amount: String, rechargeId: String): Boolean {
        if (!agreeCheck) {
            TipsToast.show("请勾选并阅读用户协议！")
            return false
        } else {
            if (amount.toDouble() <= 0) {
                TipsToast.show("请输入充值金额！")
                return false
            }
        }
        return true
    }

    // 保险价格
    private fun getInsurancePrice(): String {
        // When packageIndex is not -1, a non-empty insurance price from the coupon result wins.
        // The return inside let exits the whole function. Without one, and also when packageIndex
        // is -1, the one-time price is used if the row is checked, and the selected package price
        // if it is not.
        return if (packageIndex != -1) {
            mViewModel.insuranceCouponLiveData.value?.insurancePrice?.let {
                return if (StringUtils2.isNotEmpty(it)) it else {
                    // 获取价格 或者 不选择优惠券
                    if (mBinding.onceInsuranceView.isCheckedOnce)
                        getOncePrice()
                    else mBinding.packageSelector.getSelectIndexPrice()
                }
            } ?: run {
                // 获取价格 或者 不选择优惠券
                if (mBinding.onceInsuranceView.isCheckedOnce)
                    getOncePrice()
                else mBinding.packageSelector.getSelectIndexPrice()
            }
        } else {
            if (mBinding.onceInsuranceView.isCheckedOnce) getOncePrice() else mBinding.packageSelector.getSelectIndexPrice()
        }
    }

    // 单次保险价格
    private fun getOncePrice(): String {
        // Uses the same count-then-price calculation as updateInsuranceOnceUI, based on the
        // checked amount and unitPriceText.
        return mViewModel.run {
            val g = rechargeAdapter.getCheckedItem()?.mininumMoney ?: "0"
            val buyCount = mViewModel.getInsuranceCount(g)
            val price = mViewModel.getInsurancePrice(buyCount, mViewModel.unitPriceText)
            return price
        }
    }

    /**
     * Swaps 0 and 1 and passes other values through. For example, 0 becomes 1, 1 becomes 0, 2
     * stays 2 and -1 stays -1.
     */
    private fun getPackageType(): Int {
        var packageType = packageIndex
        if (packageIndex == 0) {
            packageType = 1
        } else if (packageIndex == 1) {
            packageType = 0
        }
        return packageType
    }

    /**
     * Does nothing when sends is null. Tab 0 adds insurance to the amount, while tab 1 shows the
     * amount alone.
     */
    fun updateUI(sends: ReChargeSends?) {
        mBinding.also {
            if (sends != null) {
                // 显示赠送金额
                if (sends.giftMoney > 0) {
                    // The gift label appears only for a positive giftMoney, for example "赠送:20元".
                    mBinding.tvGiftPrice.show()
                    mBinding.tvGiftPrice.text = "赠送:${sends.giftMoney}元"
                } else {
                    mBinding.tvGiftPrice.hide()
                }

                val g = sends.mininumMoney ?: "0"
                if (tabPosition == 0) {
                    // The tab 0 total is the amount plus getInsurancePrice, formatted. This value
                    // also goes into the breakdown popup.
                    selectRechargeAmount = (StringUtils2.formatPrice(StringUtils2.addPrice(g, getInsurancePrice())))
                    // 设置保险的价格
                    if (mViewModel.isInsuranceFrequency) {
                        // In frequency mode updateInsuranceOnceUI writes tvPayAmount itself and
                        // may reset packageIndex.
                        updateInsuranceOnceUI(g, mBinding.onceInsuranceView.isCheckedOnce)
                    } else {
                        // The original amount adds the yearly original price when packageIndex is
                        // 0 and the monthly one otherwise. The pay price and the discount below
                        // branch on the same index.
                        val originalAmount = StringUtils2.addPrice(if (packageIndex == 0) it.packageSelector.yearOriginalPrice else it.packageSelector.monthlyOriginalPrice, g)
                        val insuranceCoupon = mViewModel.insuranceCouponLiveData.value
                        val payPrice = if (packageIndex == 0) {
                            StringUtils2.addPrice(it.packageSelector.yearPreferential, insuranceCoupon?.insuranceDeductionPrice ?: "0")
                        } else {
                            StringUtils2.subtractPrice(it.packageSelector.monthlyOriginalPrice, insuranceCoupon?.insurancePrice ?: "0")
                        }
                        val discount = if (packageIndex == 0) {
                            it.packageSelector.yearPreferential
                        } else {
                            StringUtils2.subtractPrice(it.packageSelector.monthlyOriginalPrice, insuranceCoupon?.insuranceDeductionPrice ?: "0")
                        }
                        couponInfoDialog?.setPriceTexts(
                            originalAmount,
                            insuranceCoupon?.insuranceName,
                            insuranceCoupon?.insuranceDeductionPrice,
                            discount,
                            payPrice,
                            selectRechargeAmount
                        )
                        // The reduction label uses the pay price computed above, prefixed with the
                        // money tag.
                        it.tvReduceAmount.text = "共减" + getString(R.string.money_tag) + StringUtils2.formatPrice(payPrice)
                        it.tvPayAmount.text = selectRechargeAmount
                    }
                } else {
                    // On tab 1 only the amount itself is shown, with no insurance.
                    selectRechargeAmount = StringUtils2.formatPrice(StringUtils2.toDecimal(g))
                    mBinding.tvPayAmount.text = selectRechargeAmount
                }
            }
        }
    }

    private val tabSelectedCall = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            TabSelectHelper.selectTab(this@ReChargeCenterActivity, tab)
            // A null tab counts as position 0.
            this@ReChargeCenterActivity.tabPosition = tab?.position ?: 0
            // Tab 0 hides the card row. Frequency mode shows the one-time row. Otherwise the
            // monthly insurance row appears only when showInsuranceMonthly is true.
            if (this@ReChargeCenterActivity.tabPosition == 0) {
                mBinding.linearRechargeUser.hide()
                if (mViewModel.isInsuranceFrequency) {
                    mBinding.onceInsuranceView.show()
                    mBinding.linearChargeInsurance.hide()
                } else {
                    mBinding.onceInsuranceView.hide()
                    if (mViewModel.mldInsuranceInfo.value?.showInsuranceMonthly == true) mBinding.linearChargeInsurance.show()
                    else mBinding.linearChargeInsurance.hide()
                }
            } else {
                // Tab 1 hides every insurance and coupon row and shows the card row.
                mBinding.onceInsuranceView.hide()
                mBinding.linearLookInfo.hide()
                mBinding.linearRechargeUser.show()
                mBinding.linearChargeInsurance.hide()
            }
            // Recomputes the totals for the checked item under the new tab.
            rechargeAdapter.getCheckedItem()?.also { it -> updateUI(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView = null
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * True only when the row is checked and insurance is available for this amount.
     */
    private fun isSelectOnceInsurance(gearAmount: String): Boolean {
        return mBinding.onceInsuranceView.isCheckedOnce && mViewModel.isInsuranceAvailable(gearAmount)
    }

    private fun showAgreement() {
        dialogFragment
            ?: kotlin.run {
                dialogFragment = AgreementDialogFragment.Builder(this)
            }
        dialogFragment?.also {
            it.resultListener = { result ->
                if (mViewModel.mldOperateSwitch.value == null) {
                    mViewModel.getOperateSwitch()
                }
                when (result) {
                    0 -> {
                        mBinding.checkbox.isSelected = false
                    }
                    1 -> {
                        mBinding.checkbox.isSelected = true
                    }
                }
            }
            it.loadUrlWithType(0, 0)
            it.show()
        }
    }

    /**
     * When isHide is true the text is limited to 5 lines with an ellipsis, and when false it is
     * unlimited. post applies the change after any pending layout.
     */
    private fun resetLookMoreUI(isHide: Boolean) {
        mBinding.tvRechargeTip.post {
            if (isHide) {
                mBinding.tvRechargeTip.maxLines = 5
                mBinding.tvRechargeTip.ellipsize = TextUtils.TruncateAt.END
            } else {
                mBinding.tvRechargeTip.maxLines = Int.MAX_VALUE
                mBinding.tvRechargeTip.ellipsize = null
            }
        }
    }

    companion object {
        /**
         * Shared by the spacing decoration and GridLayoutManager so the two always agree.
         */
        const val SPAN_COUNT = 3
    }

    /**
     * When the config callback gets true, the operate switch is fetched directly. Otherwise
     * queryReChargeOrder runs, and its orderQueryLiveData result leads to the agreement dialog or
     * the operate switch.
     */
    fun getPlatformConfig() {
        mViewModel.getPlatformAgreementConfig {
            if (it) {
                mViewModel.getOperateSwitch()
            } else {
                mViewModel.queryReChargeOrder()
            }
        }
    }

    private fun showPageAdPopView() {
        advCustomView?.showPopupAd()
    }

    // 底部弹框
    private fun showBottomPop() {
        // The popup is built only once. Its dismiss listener restores the arrow that the look-info
        // click changed.
        couponInfoDialog ?: kotlin.run {
            couponInfoDialog = LookPriceInfoPop(this)
        }
        couponInfoDialog?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                mBinding.tvLookInfo.setDrawables(right = R.mipmap.ic_up)
            }
        })
    }

    /**
     * Reused across opens. The insuranceCouponLiveData observer uses whether it is null to decide
     * how to mark coupons.
     */
    private var insuranceCouponDialog: InsuranceCouponDialog.Builder? = null
    private fun showInsuranceCouponDialog() {
        if (insuranceCouponDialog == null) {
            insuranceCouponDialog = InsuranceCouponDialog.Builder(this)
        }
        // The coupon list is refreshed on each open, from the latest couponsLiveData value.
        insuranceCouponDialog!!.setCouponList(mViewModel.couponsLiveData.value)
        insuranceCouponDialog!!.run {
            setConfirmListener { d, position ->
                val list = getCoupons()
                // Sends the inverse of the tapped coupon's current flag, so tapping a selected
                // coupon deselects it. The result returns through insuranceCouponLiveData.
                val flag = list[position].isSelect
                val gearAmount = rechargeAdapter.getCheckedItem()?.mininumMoney ?: "0"
                val payTotalPrice = StringUtils2.addPrice(gearAmount, mBinding.packageSelector.getSelectIndexPrice())
                mViewModel.getInsurancePayCoupon(
                    payTotalPrice,
                    list[position].id,
                    position,
                    !flag,
                    getPackageType(),
                    mBinding.packageSelector.getSelectIndexPrice(),
                    list[position].name ?: ""
                )
            }
            show()
        }
    }

    /**
     * Written by updateUI and passed to the breakdown popup as the final amount.
     */
    private var selectRechargeAmount = "0" // 最终支付的金额
    /**
     * The right button records its event and goes on to the statement check. The left button
     * records its event and closes the screen. The display event is recorded after show.
     */
    private fun showRechargeInterceptHint(content: String) {
        CustomNewDialog.Builder(this).apply {
            setTitle("重要提醒")
            setMessage(content)
            setRightButtonText("知道了")
            setLeftButtonText("返回")
            rightClickListener = {
                if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    BurialPointProvider.onPageCollectionEvent(RechargeCenterInterceptDialogKey.KEY_155C0005.key)
                } else {
                    BurialPointProvider.onPageCollectionEvent(RechargeCenterInterceptDialogKey.KEY_156C0005.key)
                }
                checkShowChargingStatementDialog()
            }
            leftClickListener = {
                if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    BurialPointProvider.onPageCollectionEvent(RechargeCenterInterceptDialogKey.KEY_155C0006.key)
                } else {
                    BurialPointProvider.onPageCollectionEvent(RechargeCenterInterceptDialogKey.KEY_156C0006.key)
                }
                this@ReChargeCenterActivity.finish()
            }
            show()
            if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                BurialPointProvider.onPageCollectionEvent(RechargeCenterInterceptDialogKey.KEY_155T0001.key)
            } else {
                BurialPointProvider.onPageCollectionEvent(RechargeCenterInterceptDialogKey.KEY_156T0001.key)
            }
        }
    }

    /**
     * When isSingle is true there is one button and confirm only dismisses. Otherwise confirm pays
     * for the checked item and cancel just dismisses.
     */
    private fun showHintDialog(title: String, message: String, confirmText: String = "确认", isSingle: Boolean = false) {
        CustomDialog.Builder(this).apply {
            setTitle(title)
            setMessage(message)
            if (isSingle) setConfirmText("我知道了").setCancelVisible(false) else {
                setCancelText("取消")
                setConfirmText(confirmText)
            }
            show()
            setOnConfirmClick {
                if (!isSingle) goPay(rechargeAdapter.getCheckedItem())
                it?.dismiss()
            }
            setOnCancel { it?.dismiss() }
        }
    }

    /**
     * Records the pay-button click with a key chosen by tab and by whether the business type is
     * two-wheel.
     */
    private fun handlePayConfirmEvent() {
        val eventKey = if (tabPosition == 0) {
            if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                TwoWheelRecharge.KEY_155C0003.key
            } else {
                CarRecharge.KEY_156C0003.key
            }
        } else {
            if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                TwoWheelRecharge.KEY_155C0004.key
            } else {
                CarRecharge.KEY_156C0004.key
            }
        }
        BurialPointProvider.onPageCollectionForceEvent(eventKey)
    }

    /**
     * Records a cancelled payment using the same tab and business-type key scheme. It is called
     * only from onPayResult.
     */
    private fun handlePayCancelEvent() {
        val eventKey = if (tabPosition == 0) {
            if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                TwoWheelRecharge.KEY_155U0000.key
            } else {
                CarRecharge.KEY_156U0000.key
            }
        } else {
            if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                TwoWheelRecharge.KEY_155U0001.key
            } else {
                CarRecharge.KEY_156U0001.key
            }
        }
        BurialPointProvider.onPageCollectionForceEvent(eventKey)
    }

    /**
     * Releases the scan service and closes any custom-amount dialog that is still open.
     */
    override fun onDestroy() {
        super.onDestroy()
        ScanServiceProvider.destroy()
        customPrintRechargeDialog?.dismiss()
    }

    /**
     * Runs on the main thread at priority 2. The isHandled flag makes each event act only once
     * here, and later receivers that check the flag skip it.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        // Events that are null or already handled are ignored. Any other event is marked handled
        // before it is dispatched.
        if (event == null || event.isHandled == true) {
            return
        }
        event.isHandled = true
        when (event.payType) {
            0 -> {
                // For payType 0, only a message containing the home page path counts as a cancel.
                if (event.message?.contains("/pages/home/Home") == true) {
                    handlePayCancelEvent()
                }
            }
            1 -> {
                when (event.code) {
                    0 -> {
                        // A successful WeChat payment with payWay 6 queries the order whose number
                        // mldMessage holds. Other pay ways finish here.
                        if (event.payWay == 6) {
                            PayServiceProvider.showPayDialog(this@ReChargeCenterActivity, mViewModel.mldMessage.value)
                        }
                    }
                    1 -> {
                        // Result code 1 for payType 1 is recorded as a cancel. Other codes and
                        // other pay types are ignored.
                        handlePayCancelEvent()
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Exposes the coupon dialog builder that showInsuranceCouponDialog creates and reuses.
     */
    fun getInsuranceCouponDialog(): InsuranceCouponDialog.Builder? {
        return insuranceCouponDialog
    }

    /**
     * Replacing the builder changes what the insuranceCouponLiveData observer syncs, and what
     * showInsuranceCouponDialog reuses instead of building a new one.
     */
    fun setInsuranceCouponDialog(dialog: InsuranceCouponDialog.Builder?) {
        this.insuranceCouponDialog = dialog
    }

    /**
     * Returning true opts this screen into the base class's EventBus handling, which onPayResult
     * depends on.
     */
    override fun userEventBus(): Boolean {
        return true
    }
}
