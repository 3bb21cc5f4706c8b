/*
 * Runs a recharge screen: the user picks a preset amount from a three-column grid or types a
 * custom one, optionally enters a 10-character card number, and pays. Data arrives through the
 * view model's LiveData: center info fills the grid and tip text. It also starts a chain of
 * agreement config, order check and operate switch, which decides whether a warning or statement
 * dialog appears. Paying always goes through queryArrears first; the mLdArrears result either
 * calls goPay directly or asks the user to confirm. Selection state lives in rechargeAdapter, and
 * tabPosition, the agreement checkbox and the card field feed the final goPay call.
 */
package lvcc.charge.pay.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmField
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lvcc.charge.cloud.chargepile.dialog.AgreementDialogFragment
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomDialog
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.ext.GridSpacingItemDecoration
import lvcc.charge.cloud.common.model.PayResultEvent
import lvcc.charge.cloud.common.model.ReChargeSends
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.R as FrameworkR
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.textChanges
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.adapter.ReChargePriceAdapter
import lvcc.charge.pay.databinding.ActivityRechargeCenterWashBinding
import lvcc.charge.pay.dialog.PrintRechargeDialog
import lvcc.charge.pay.viewmodel.RechargeViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger
import unnamed.StringUtils2
import unnamed.TabSelectHelper
import unnamed.getDimensionPixelSize2
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setDrawables
import unnamed.show

/**
 *充值中心
 */
@Route(path = "/pay/activity/washrecharge")
class WashReChargeCenterActivity :
    BaseMvvmActivity<ActivityRechargeCenterWashBinding, RechargeViewModel>(
        ActivityRechargeCenterWashBinding::inflate
    ) {
    /**
     * Clicking the custom-amount cell opens the amount dialog with the adapter's minAmount. It
     * then still falls through, so the cell is selected and the amount label shows whatever it
     * holds now, before the dialog is confirmed.
     */
    private val rechargeAdapter: ReChargePriceAdapter by lazy {
        ReChargePriceAdapter().apply {
            setOnItemClickListener { _, position ->
                if (isCustomAmountAt(position)) {
                    showPrintDialog(minAmount)
                }
                val sends = selectPosition(position)
                updateUI(sends)
            }
        }
    }

    /**
     * These routed fields are filled by ARouter.getInstance().inject(this) at the start of
     * initView; until then they hold the defaults written here.
     */
    @Autowired(name = "isScan")
    @JvmField
    var isScan = false

    //业务id
    @Autowired(name = "estateId")
    @JvmField
    var estateId: String = ""

    //业务类型
    @Autowired(name = "charge_device_type_FLAT")
    @JvmField
    var businessType = ChargePileServiceProvider.getBusinessType()

    //充值类型，为0时选中第二个标签页并隐藏标签栏
    @Autowired(name = "key_recharge_type")
    @JvmField
    var rechargeType = 1

    //充值入口
    @Autowired(name = "key_recharge_from_type")
    @JvmField
    var rechargeFromType = 0

    // 选中的充值金额
    private var selectRechargeAmount = "0"
    /**
     * Kept only so onDestroy can dismiss the amount dialog if it is still open.
     */
    private var customPrintRechargeDialog: PrintRechargeDialog.Builder? = null
    /**
     * Index of the selected tab. Tab 0 hides the card-number row and is the only tab where the
     * recharge intercept warning can show; the value is also passed to goPay.
     */
    private var tabPosition = 0
    /**
     * Nothing in this class reassigns packageIndex, so getPackageType returns 1 here.
     */
    private var packageIndex = 0
    /**
     * Built on first use and reused for every later agreement prompt.
     */
    private var dialogFragment: AgreementDialogFragment.Builder? = null
    /**
     * True while the tip text is expanded; tvLookMore flips it.
     */
    private var isUnFold = false

    private val tabSelectedCall = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            TabSelectHelper.selectTab(this@WashReChargeCenterActivity, tab)
            // A null tab is treated as the first tab.
            tabPosition = tab?.position ?: 0
            if (tabPosition == 0) {
                mBinding.linearRechargeUser.hide()
            } else {
                mBinding.linearRechargeUser.show()
            }
            // Refreshes the gift and amount labels from the checked package so they match after a
            // tab switch.
            rechargeAdapter.getCheckedItem()?.let {
                updateUI(it)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Drops any custom view on the tab being left, so only the selected tab carries one.
            tab?.customView = null
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Asks the user to confirm the recharge statement only when the view model requires it. The
     * right button closes the whole screen; the left callback does nothing extra.
     */
    private fun checkShowChargingStatementDialog() {
        if (mViewModel.isRechargeConfirmPopup()) {
            val content = mViewModel.getRechargeTipContent()
            val deposit = CustomNewDialog.Builder(this)
            deposit.setTitle("充值声明确认")
            deposit.setMessage(content)
            deposit.rightClickListener = {
                finish()
            }
            deposit.leftClickListener = {
            }
            deposit.show()
        }
    }

    /**
     * Swaps the first two values: packageIndex 0 gives 1, 1 gives 0, and 2 stays 2.
     */
    private fun getPackageType(): Int {
        // 0 与 1 互换，其他值原样返回
        var packageType: Int = packageIndex
        if (packageType == 0) {
            packageType = 1
        } else if (packageType == 1) {
            packageType = 0
        }
        return packageType
    }

    /**
     * The first step of the startup chain. If the agreement config is enabled, it goes straight to
     * the operate switch. Otherwise it checks recharge orders, and orderQueryLiveData either shows
     * the agreement or then fetches the switch.
     */
    private fun getPlatformConfig() {
        mViewModel.getPlatformAgreementConfig {
            if (it) {
                mViewModel.getOperateSwitch()
            } else {
                mViewModel.queryReChargeOrder()
            }
        }
    }

    override fun userEventBus() = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must run before the routed fields below are read, or rechargeType, estateId and
        // rechargeFromType keep their defaults.
        ARouter.getInstance().inject(this)
        mBinding.run {
            titleBar.setMiddleText("充值中心")
            // TabLayout selects the first added tab before the listener is attached, so
            // onTabSelected does not run for it and tabPosition keeps its initial 0.
            mViewModel.projectTabs.forEach {
                tabLayout.addTab(tabLayout.newTab().setText(it.name))
            }
            tabLayout.addOnTabSelectedListener(tabSelectedCall)
            if (rechargeType == 0) {
                // Because the listener is already attached, selecting tab 1 runs onTabSelected.
                // That sets tabPosition to 1 and shows the card row before the strip is hidden; if
                // there is no second tab, nothing is selected.
                tabLayout.getTabAt(1)?.select()
                tabLayout.hide()
            }
            recyclerView.run {
                // Lets the grid scroll with the surrounding page instead of on its own.
                isNestedScrollingEnabled = false
                addItemDecoration(
                    GridSpacingItemDecoration(
                        SPAN_COUNT,
                        FrameworkR.dimen.dp_9.getDimensionPixelSize2(),
                        false
                    )
                )
                // Uses the same SPAN_COUNT as the spacing decoration so the gaps line up with the
                // columns.
                layoutManager = GridLayoutManager(this@WashReChargeCenterActivity, SPAN_COUNT)
                adapter = rechargeAdapter
            }
            ivScanCode.setDebouncedClick {
                ScanServiceProvider.windowScan(this@WashReChargeCenterActivity) {
                    Logger.log("扫码结果：$it")
                    // Only a result exactly 10 characters long is accepted. A null result has a
                    // null length, which is not 10, so it gets the same toast as a wrong-length
                    // code.
                    if (it?.length != 10){
                        TipsToast.show("识别到非电卡二维码，请重新扫码")
                        return@windowScan
                    }
                    etCardNum.setText(it)
                }
            }

            tvLookMore.setDebouncedClick {
                // Called with the old state: if the text is expanded (true), it collapses to five
                // lines; if it is collapsed, it expands. The label, icon and flag are then flipped
                // to match.
                resetLookMoreUI(isUnFold)
                if (isUnFold) {
                    tvLookMore.text = "查看更多"
                    tvLookMore.setDrawables(right = FrameworkR.mipmap.more_icon)
                    isUnFold = false
                } else {
                    tvLookMore.text = "收起"
                    tvLookMore.setDrawables(right = FrameworkR.mipmap.more_icon_down)
                    isUnFold = true
                }
            }
           //监听输入事件
            etCardNum.textChanges()
                .filter { it.isEmpty() }
                .debounce(50)
                .flowOn(Dispatchers.IO)
                .onEach {
                }
                .launchIn(this@WashReChargeCenterActivity.lifecycleScope)

            checkbox.setDebouncedClick {
                // Until agreementStatus is 1, tapping the checkbox opens the agreement instead of
                // toggling it; the dialog's result then sets the checkbox.
                if(mViewModel.agreementStatus != 1 ){
                    showAgreement()
                }else{
                    checkbox.isSelected = !checkbox.isSelected
                }

            }
            protocolTx.setDebouncedClick {
                showAgreement()
            }
            tvEnterPay.setDebouncedClick {
                // Paying does not start here: the arrears result delivered through mLdArrears
                // decides whether goPay runs.
                mViewModel.queryArrears(etCardNum.text.toString())
            }
            // From the default entry, a given estateId focuses that estate, and an empty one falls
            // back to location. Any other entry loads the recharge info for estateId directly.
            if (rechargeFromType == 0) {
                if(StringUtils2.isNotEmpty(estateId)) {
                    mViewModel.focusRecharge(estateId)
                }else{
                    mViewModel.hasLocation(this@WashReChargeCenterActivity)
                }
            } else {
                mViewModel.getReChargeInfo(estateId = estateId)
            }
//查询电卡列表
            mViewModel.getMyElectricCardList()
        }
    }

    override fun initData() {
        super.initData()
        MapServiceProvider.getMapInfoLiveData().observe(this) {
            // Every map-info update asks for location permission again. A null location is sent as
            // latitude and longitude 0.0.
            MapServiceProvider.requestLocationPermission(this, null, false)
            mViewModel.updateUserCity(it?.lat ?: 0.0, it?.lng ?: 0.0)
        }
        mViewModel.rechargeCenterInfoLiveData.observe(this) {
            it?.let {


                // Each center-info update restarts the agreement, order and operate-switch chain.
                getPlatformConfig()

                val rechargeTipContents = if (StringUtils2.isNotEmpty(it.rechargeTipContent)) it.rechargeTipContent else "该充值功能为账户的余额充值"
                val nobarrierStr = StringBuilder()
                nobarrierStr.append("\n")
                nobarrierStr.append("您当前正在充值进商户余额，该余额目前仅支持在以下小区充电使用:")
                nobarrierStr.append("\n")
                // Numbers the estates from 1, one per line, e.g. two estates A and B give
                // "1、A\n2、B\n".
                it.balanceSupportEstateList?.onEachIndexed { index, bean ->
                    val name = bean.name
                    nobarrierStr.append("${index + 1}、$name")
                    nobarrierStr.append("\n")
                }
                // The estate header and list are appended only when the list is non-empty;
                // otherwise the tip is the plain content.
                if (it.balanceSupportEstateList != null && it.balanceSupportEstateList!!.isNotEmpty()) {
                    mBinding.tvRechargeTip.text = "$rechargeTipContents$nobarrierStr"
                } else {
                    mBinding.tvRechargeTip.text = "$rechargeTipContents"
                }
                // Posted so lineCount is read after the new text has been laid out. More than five
                // lines collapses the tip and shows the toggle; otherwise the full text shows and
                // the toggle is hidden.
                mBinding.tvRechargeTip.post {
                    if (mBinding.tvRechargeTip.lineCount > 5) {
                        resetLookMoreUI(true)
                        mBinding.tvLookMore.show()
                    } else {
                        resetLookMoreUI(false)
                        mBinding.tvLookMore.hide()
                    }
                }
                val selectList = mViewModel.sendsList?.filter {
                    it.isCheck
                }
                val select = selectList?.isNotEmpty()
                // With packages present but none checked, the first one becomes the default, e.g.
                // three unchecked items leave item 0 checked.
                if ((mViewModel.sendsList?.size ?: 0) > 0 && !select!!) {
                    mViewModel.sendsList!![0].isCheck = true
                }
                rechargeAdapter.setData(mViewModel.sendsList)
                updateUI(rechargeAdapter.getCheckedItem())
            }
        }
        //充值拦截及忠告提示
        mViewModel.mldOperateSwitch.observe(this) {
            // The intercept warning shows only when the switch value is "1" and the first tab is
            // active, using para1 or a built-in message. Every other case goes on to the statement
            // check.
            if (it?.value == "1" && tabPosition  == 0) {
                if (StringUtils2.isNotEmpty(it.para1)) {
                    showRechargeInterceptHint(it.para1)
                } else {
                    showRechargeInterceptHint("为了保障您的资金安全，请谨慎充值，您可使用在线支付进行充电")
                }
            } else {
                checkShowChargingStatementDialog()
            }
        }
        mViewModel.mLdArrears.observe(this) {
            // Exactly 0.0 means nothing is owed, so payment starts at once. A positive value does
            // nothing.
            if (it == 0.0 ) {
                goPay(rechargeAdapter.getCheckedItem())
            } else if (it < 0) {
                // A negative value is shown as its absolute amount, e.g. -12.5 is formatted as
                // "12.5". A type-1 package with a gift gets a one-button error dialog. Any other
                // package gets a confirm dialog whose button calls goPay.
                rechargeAdapter.getCheckedItem()?.let { sends ->
                    if (sends.giftMoney != 0 && sends.type == 1) {
                        showHintDialog(
                            getString(R.string.dialog_title_pay_failed),
                            getString(R.string.dialog_recharge_hint_2).format(abs(it).toString()),
                            isErrorHint = true
                        )
                    } else {
                        showHintDialog(
                            getString(R.string.dialog_tips_title),
                            getString(R.string.dialog_recharge_hint_1).format(abs(it).toString()),
                            "确认支付"
                        )
                    }
                }
            }
        }

        mViewModel.orderQueryLiveData.observe(this) {
            // Only an explicit false shows the agreement; true or null moves on to the operate
            // switch.
            if (it == false) {
                showAgreement()
            } else {
                mViewModel.getOperateSwitch()
            }
        }

    }

    /**
     * A null package does nothing. The chosen amount must pass checkPrint first. Unless
     * customAmountFlag is 1, "0" is sent instead, so a preset package with mininumMoney "50" is
     * submitted with amount "0". The id is sent only when rechargeId is set, otherwise an empty
     * string.
     */
    private fun goPay(it: ReChargeSends?) {

        it?.let {
            var money = it.mininumMoney ?: "0"
            if (checkPrint(
                    mBinding.checkbox.isSelected,
                    money,
                    it.rechargeId.toString()
                )
            ) {
                if (it.customAmountFlag != 1) {
                    money = 0.toString()
                }
                val rechargeId = if (it.rechargeId != null) it.id.toString() else ""
                // The loading callback shows the loading view while the request runs and hides it
                // when it ends.
                mViewModel.goPay(
                    this,
                    tabPosition,
                    it.crc,
                    rechargeId,
                    money,
                    money,
                    rechargeAdapter.getCheckedIndex(),
                    false,
                    packageType = getPackageType(),
                    userCardId = mBinding.etCardNum.text.toString()
                ) { isLoading ->
                    if (isLoading) {
                        showLoading()
                    } else {
                        hidingDialog()
                    }
                }
            }
        }
    }

    private fun showAgreement() {
        // The listener is reassigned on every call, so the latest closure handles the result.
        if (dialogFragment == null) {
            dialogFragment = AgreementDialogFragment.Builder(this)
        }
        //同意协议的回调
        dialogFragment?.resultListener = {
            if(mViewModel.mldOperateSwitch.value == null){
                // Fetches the operate switch only if it has not been loaded yet. The result then
                // sets the checkbox: 0 clears it, 1 sets it, and any other value leaves it as is.
                mViewModel.getOperateSwitch()
            }
            when(it){
                //点击取消
                0 ->{
                    mBinding.checkbox.isSelected = false
                }
                //点击同意
                1->{
                    mBinding.checkbox.isSelected = true
                }
            }
        }
        dialogFragment?.loadUrlWithType(0, 0)
        dialogFragment?.show()
    }

    /**
     * 展示提示弹窗
     *
     */
    private fun showHintDialog(title: String?, message: String?, leftBtnName : String ?= "确认",isErrorHint : Boolean = false) {
        // An error hint has a single confirm button with no cancel; any other hint shows cancel
        // plus leftBtnName.
        val customDialog = CustomDialog.Builder(this)
        customDialog.setTitle(title)
        customDialog.setMessage(message)
        if(isErrorHint){
            customDialog.setConfirmText("我知道了").setCancelVisible(false)
        }else{
            customDialog.setCancelText("取消")
            customDialog.setConfirmText(leftBtnName)
        }


        customDialog.show()
        // Unless this is an error hint, the positive button retries goPay with whichever package is checked when it is clicked.
        customDialog.setOnPositiveClick { dialog ->
            if (!isErrorHint) {
                goPay(rechargeAdapter.getCheckedItem())
            }
            dialog?.dismiss()
        }
        customDialog.setOnNegativeClick { dialog ->
            dialog?.dismiss()
        }
    }

    /**
     * Releases the scan service and closes any amount dialog still open, so it does not outlive
     * the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        ScanServiceProvider.destroy()
        customPrintRechargeDialog?.dismiss()
    }

    /**
     * A null package leaves the labels unchanged. The gift line shows only when giftMoney is above
     * 0. The amount is rounded, trailing zeros are trimmed, and the result is stored in
     * selectRechargeAmount and shown.
     */
    private fun updateUI(it: ReChargeSends?) {
        mBinding.run {
            it?.let {
                if (it.giftMoney > 0) {
                    tvGiftPrice.show()
                    tvGiftPrice.text = "赠送:${it.giftMoney}元"
                } else {
                    tvGiftPrice.hide()
                }
                var money = it.mininumMoney
                val moneyText = StringUtils2.roundToFixed(money ?: "0")
                selectRechargeAmount = StringUtils2.trimTrailingZeros(moneyText)
                tvRechargeAmount.text = "$selectRechargeAmount"
            }
        }
    }

    /**
     * True limits the tip to five lines with an ellipsis at the end; false shows every line. It is
     * posted so it applies after any pending text change is laid out.
     */
    private fun resetLookMoreUI(boolean: Boolean) {
        val thisApply = mBinding
        thisApply.tvRechargeTip.post {
            if (boolean) {
                thisApply.tvRechargeTip.setMaxLines(5)
                thisApply.tvRechargeTip.ellipsize = TextUtils.TruncateAt.END
            } else {

                thisApply.tvRechargeTip.setMaxLines(Int.MAX_VALUE)
                thisApply.tvRechargeTip.ellipsize = null
            }
        }
    }

    /**
     * Runs on the main thread at priority 2. isHandled is set before handling, so an event already
     * marked handled returns early here.
     */
    @Subscribe(priority = 2, threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent?) {
        event?.run {
            if (isHandled == true) return
            isHandled = true
            when (payType) {
                0 -> {
                    message?.let {
                        if (it.contains("/pages/home/Home")) {

                        }
                    }
                }
                1 -> {
                    // Only a successful result (code 0) for type 1 with payWay 6 opens the pay
                    // dialog, using the current mldMessage text.
                    if (code == 0 && payWay == 6) {
                        PayServiceProvider.showPayDialog(
                            this@WashReChargeCenterActivity,
                            mViewModel.mldMessage.value as String
                        )
                    }
                }
            }
        }
    }

    /**
     * The dialog gets the minimum and integer risk amounts. Its button reads "确认" when
     * isInsuranceFrequency is set, since that path does not start payment on other tabs.
     */
    fun showPrintDialog(minAmount: Int) {
        val dialog = PrintRechargeDialog.Builder(this@WashReChargeCenterActivity)
        dialog.setMinAmount(minAmount)
        dialog.setRiskAmount(mViewModel.getRechargeRiskAmount().toInt())
        if (mViewModel.isInsuranceFrequency) {
            dialog.setConfirmText("确认")
        } else {
            dialog.setConfirmText("确认支付")
        }
        dialog.setConfirmClickListener {
                dialog, amount ->
            if (amount.isEmpty()) {
                TipsToast.show("请输入充值金额")
                return@setConfirmClickListener
            }
            if (tabPosition == 1) {
                // On tab 1 the amount is written into the checked package and the arrears check
                // starts; the dialog is not dismissed here.
                rechargeAdapter.getCheckedItem()?.mininumMoney = amount
                mViewModel.queryArrears(mBinding.etCardNum.text.toString())
            } else {

                // On other tabs the amount is only accepted when it is not below
                // rechargeAdapter.minAmount. It is written into the last cell, and payment
                // starts unless isInsuranceFrequency is true.
                if (amount.isNotEmpty() && amount.toDouble() >= rechargeAdapter.minAmount) {

                    // The custom amount is stored in the grid's last cell and written back to the
                    // adapter, so the grid shows it.
                    val sendsItem = rechargeAdapter.getItem(rechargeAdapter.itemCount - 1)
                    sendsItem?.mininumMoney = amount
                    if (sendsItem != null) {
                        rechargeAdapter.setItem(rechargeAdapter.itemCount - 1, sendsItem)
                    }
                    dialog?.dismiss()
                    updateUI(sendsItem)
                    if(!mViewModel.isInsuranceFrequency){
                        goPay(sendsItem)
                    }

                }
            }
        }
        dialog.show()
        customPrintRechargeDialog = dialog
    }

    private fun showRechargeInterceptHint(mess: String?) {
        val customDialog = CustomNewDialog.Builder(this)
        customDialog.setTitle("温馨提示")
        customDialog.setMessage(mess)
        customDialog.setLeftButtonText("知道了")
        customDialog.setRightButtonText("返回")
        customDialog.setIconVisible(false)
        // Only the right button has an action: it closes the screen.
        customDialog.rightClickListener = {
            finish()
        }
        customDialog.show()


    }

    /**
     * Checks run in order and stop at the first failure. For example, an unchecked agreement
     * toasts and returns false before the amount is read, and a checked one with "0" fails the
     * amount check. rechargeId is not used.
     */
    fun checkPrint(agreeCheck: Boolean, amount: String, rechargeId: String): Boolean {
        //判断是否拒绝协议 -- 必须勾选

        if (!agreeCheck) {

            TipsToast.show("请勾选并阅读用户协议！")
            return false
        }
        if (amount.toDouble() <= 0) {
            TipsToast.show("请输入充值金额！")
            return false
        }
        return true
    }

    companion object {
        /**
         * Shared by the grid layout manager and its spacing decoration.
         */
        const val SPAN_COUNT = 3
    }
}
