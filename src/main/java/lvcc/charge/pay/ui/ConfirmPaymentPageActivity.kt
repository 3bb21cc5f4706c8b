/*
 * Confirm-payment screen for a two-wheeler socket. initData asks the view model for the pay info,
 * and its LiveData drives showChargePayInfo, which fills the standard view, gear grid, insurance
 * and card rows, then sets card eligibility and the price. Choosing a gear, insurance or coupon
 * ends in updatePrice, which asks the view model to apply the coupon; the result returns through
 * resultLiveData and couponData into applyCouponResult. EventBus events from the card views open
 * the dialog-style card purchase or pay the gear with the card. goChargePay writes the choices
 * into ChargePayInfo and hands its JSON to PayServiceProvider.
 */
package lvcc.charge.pay.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.CouponDialogFragment
import lvcc.charge.cloud.common.model.BuyElectronicCardAsyncPage
import lvcc.charge.cloud.common.model.BuyElectronicCardHarfDialogConfig
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ElectronicCardBalanceStatus
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.event.AsyncBuyCardChargeJumpPageEvent
import lvcc.charge.cloud.common.model.event.BuyElectronicCardPayChargeEventInfo
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.pay.adapter.StandardUnitWithCustomPriceAdapter
import lvcc.charge.pay.databinding.ActivityConfirmPaymentPageBinding
import lvcc.charge.pay.dialog.ConfirmLookPayPriceInfoPop
import lvcc.charge.pay.viewmodel.PaymentViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.setOnClick

/**
 * 电瓶车确认支付：端口的计费标准与充电档位，选档后交给收银台（/pay/activity/paylist）支付
 */
@Route(path = "/pay/activity/confirmpay")
class ConfirmPaymentPageActivity :
    BaseMvvmActivity<ActivityConfirmPaymentPageBinding, PaymentViewModel>(ConfirmPaymentPageActivityInflater) {

    /**
     * The autowired fields keep these defaults until initView calls ARouter inject, and also
     * whenever their extra is missing.
     */
    @JvmField
    @Autowired(name = "portNum")
    var porNum = 0

    @JvmField
    @Autowired(name = "simId")
    var simId = ""

    @JvmField
    @Autowired(name = "key_isscan")
    var isScan = false

    /** 是否是投币（交电）设备 */
    @JvmField
    @Autowired(name = "key_isdevicecoins")
    var isDevicecoins = false

    @JvmField
    @Autowired(name = "key_insurance_buy_yearly")
    var isSignInsuranceBuyYearly = false

    /**
     * Holds the gears and the current selection. The price, the card balance check, both event
     * handlers and goChargePay all read selectedUnit() from here.
     */
    private val unitAdapter = StandardUnitWithCustomPriceAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Injection runs after super.initView, so the intent values are present only from this
        // point on.
        ARouter.getInstance().inject(this)
        mBinding.apply {
            chargingRecyclerView.layoutManager = GridLayoutManager(this@ConfirmPaymentPageActivity, 3)
            chargingRecyclerView.adapter = unitAdapter
            unitAdapter.setOnItemClickListener(ChargingUnitSelectedCallback(unitAdapter, this@ConfirmPaymentPageActivity))
            // isCheckedOnce is read at click time, so the latest insurance tick is used.
            actionChargeText.setOnClick { goChargePay(onceInsurance.isCheckedOnce) }
            onceInsurance.onClickListener = ConfirmPaymentPageActivityChargeCardToggle(this, this@ConfirmPaymentPageActivity)
            // 电卡支付：余额够所选档位时可选，选中与否交给计费标准与应付金额
            alreadyBuyChargeCard.onCheckedListener = { checked ->
                alreadyBuyChargeCard.setChargeCardChecked(!checked)
                chargePayInfo()?.isSelectedElectronicCardPay = !checked
                ElectronicChargeStyleRefresher(this@ConfirmPaymentPageActivity).invoke()
            }
            lookPayDetailDefaultText.setOnClick(ConfirmPaymentPageActivityPayDetailClick(this, this@ConfirmPaymentPageActivity))
            payConfirmDiscountsLayout.setOnClick { showCouponDialog() }
            worryFreeTravelView.setOnCheckedChangeListener { mViewModel.onWorryFreeTravelToggled(it) }
        }
        mViewModel.chargePayInfoLiveData.observe(this) { info -> info?.let { showChargePayInfo(it) } }
        mViewModel.resultLiveData.observe(this) { applyCouponResult(it) }
        // Both sources feed applyCouponResult. The flow is collected in lifecycleScope, so
        // collection ends when the activity is destroyed.
        lifecycleScope.launch { mViewModel.couponData.collect { applyCouponResult(it) } }
        lifecycleScope.launch { mViewModel.worryFreeParams.collect(WorryFreeTravelCollector(this@ConfirmPaymentPageActivity)) }
    }

    override fun initData() {
        super.initData()
        mViewModel.loadChargePayInfo(porNum, simId)
    }

    /**
     * Can be null; every caller returns early or skips its work in that case.
     */
    private fun chargePayInfo(): ChargePayInfo? = mViewModel.chargePayInfo

    override fun userEventBus() = true

    /** 电卡入口的购卡/续费：打开本站的弹窗式购卡页（续费入口以续费打开），起充金额为所选档位 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAsyncBuyCardChargeJumpPage(event: AsyncBuyCardChargeJumpPageEvent) {
        // The starting charge amount given to the card page is the selected gear's price, or null
        // with no gear selected.
        val config = BuyElectronicCardHarfDialogConfig(payChargeNumber = unitAdapter.selectedUnit()?.price,
            isElectronicChargeCardRetainPop = event.isElectronicChargeCardRetainPop)
        // buyType is renew only when the event's page index is the renew-card page; every other
        // page opens a purchase. The config travels as JSON in pageConfig.
        ARouter.getInstance().build("/electroniccard/activity/buyelectronicchargecard_dialog")
            .withString("estateId", event.estateId)
            .withInt("pageIndex", event.pageIndex)
            .withInt("buyType", if (event.pageIndex == BuyElectronicCardAsyncPage.CONFIRM_PAY_CENTER_RENEW_CARD_PAGE.pageIndex)
                ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type else ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type)
            .withString("confirmBuyCardBurialPointCode", event.confirmBuyCardBurialPointCode)
            .withString("pageConfig", config.toJson())
            .navigation()
    }

    /** 弹窗式购卡的“确认购卡充电”：所选档位与购卡一起支付 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyElectronicCardPayCharge(event: BuyElectronicCardPayChargeEventInfo) {
        // With no selected gear the event is dropped, since the charge amount comes from that
        // gear.
        val unit = unitAdapter.selectedUnit() ?: return
        mViewModel.payChargeWithCard(unit, event.buyCardParam, event.hasBuyInsurance)
    }

    private fun showChargePayInfo(info: ChargePayInfo) {
        mBinding.socketNumText.text = "${info.portNum}号插座"
        mBinding.standardItemView
            .setUserChargeConfig(info.userChargerConfig)
            .setStandardType(info.priceStandardVO)
            .setChargingStandardViewType(info.priceStandardVO.chargeType)
            .checkStandardDialogType(2)
            .isDeviceCoins(isDevicecoins)
            .show()
        // The server's standardUnitList wins; if it is null, the price standard's own unit list is
        // used.
        val units = info.standardUnitList ?: info.priceStandardVO.priceStandardUniteList
        unitAdapter.setData(units)
        // The gear the server marks (selectPos) is preselected, else the first one.
        unitAdapter.setSelectedPosition(if (info.selectPos in units.indices) info.selectPos else 0)
        // 单次安心充电：可购买时显示，按服务端的勾选状态
        mBinding.onceInsurance.visibility = if (info.chargeInsuranceConfig == 1) View.VISIBLE else View.GONE
        // The business type is always the two-wheeler type. The box starts ticked only when
        // chargeInsuranceIsSelected is 1.
        mBinding.onceInsurance.setBusinessType(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
            .setServicePrice(info.insurancePrice.toString())
            .setIvSelected(info.chargeInsuranceIsSelected == 1)
        mBinding.alreadyBuyChargeCard.visibility = if (info.isElectronicChargeCard) View.VISIBLE else View.GONE
        // 购卡/续费入口：本站的弹窗式购卡（onAsyncBuyCardChargeJumpPage 打开）
        mBinding.alreadyBuyChargeCard.setEstateId(info.device.estateId.toString()).setOpenAsyncBuyCardCharge(true)
        mBinding.buyChargeCard.setEstateId(info.device.estateId.toString()).setOpenAsyncBuyCardCharge(true)
        // Card eligibility is settled first, so a card choice the preselected gear cannot cover is
        // already cleared when updatePrice runs.
        updateElectronicChargeCardStyle()
        updatePrice()
    }

    /** 电子卡：余额不够所选档位时不可选（已选的取消），显示续费入口；电子卡支付选中时，计费标准按目标桩的电卡优惠展示 */
    fun updateElectronicChargeCardStyle() {
        val info = chargePayInfo() ?: return
        // A missing balance counts as "0", and no selected gear counts as price "0", so with no
        // gear any card holder has enough.
        val balance = info.userEstateCardBalance ?: "0"
        // Example: balance "5.00" with gear "3" is enough; gear "10" is not, so the card is
        // unticked and deselected below. BigDecimal comparison ignores scale, so "3" equals
        // "3.00".
        val enough = info.isElectronicChargeCard &&
            balance.toBigDecimal() >= (unitAdapter.selectedUnit()?.price ?: "0").toBigDecimal()
        mBinding.alreadyBuyChargeCard.updateElectronicChargeCardBuyStatus(
            balance,
            if (enough) ElectronicCardBalanceStatus.ELECTRONIC_CARD_SUFFICIENT_BALANCE_STATUS.type
            else ElectronicCardBalanceStatus.ELECTRONIC_CARD_NOT_PAY_GEARAMOUNT_STATUS.type,
            showRenew = true, supportDisplayRenew = true, forceSufficient = false
        )
        // Only a shortfall changes the selection; with enough balance the user's choice stays as
        // it was.
        if (!enough) {
            mBinding.alreadyBuyChargeCard.setChargeCardChecked(false)
            info.isSelectedElectronicCardPay = false
        }
        mBinding.standardItemView.updateElectricPayWayIsSelected(chargePayInfo()?.isSelectedElectronicCardPay == true)
    }

    /** 应付金额：给出的价格（优惠券计算后）；没有时先显示所选档位的价格，再按选中的优惠券重算 */
    fun updatePrice(price: String? = null) {
        mBinding.priceText.text = price ?: unitAdapter.selectedUnit()?.price ?: ""
        // Only a call without a price triggers applyCoupon; a call with a price just displays it.
        if (price == null) unitAdapter.selectedUnit()?.let { mViewModel.applyCoupon(it, mBinding.onceInsurance.isCheckedOnce) }
    }

    /** 支付明细：应付、充电费、安心充电服务费、优惠券优惠、电卡抵扣 */
    fun showPayDetailBottomPop() {
        // Values come from what is on screen now: the shown price, the gear price, the insurance
        // price only when ticked, and the coupon deduction or an empty string.
        ConfirmLookPayPriceInfoPop(this).apply {
            showPriceInfo(
                currentPayPrice = mBinding.priceText.text.toString(),
                chargePrice = unitAdapter.selectedUnit()?.price ?: "",
                insurancePrice = if (mBinding.onceInsurance.isCheckedOnce) mBinding.onceInsurance.servicePrice else null,
                chargeDiscountPrice = mViewModel.couponInfo.value?.deductionPrice ?: "",
                isSelectedElectronicCard = chargePayInfo()?.isSelectedElectronicCardPay == true
            )
        }.showPopupWindow()
    }

    private val couponDialog by lazy { CouponDialogFragment.Builder(this) }

    /** 选择优惠券：选中（再点一次取消）后重算应付金额 */
    private fun showCouponDialog() {
        couponDialog.setCouponList(mViewModel.getCouponList()).setOnConfirmListener { _, pos ->
            val coupon = couponDialog.couponAdapter.data[pos]
            // A selected coupon sends its id; tapping it again to deselect sends an empty string.
            mViewModel.updateCouponRecordId(if (coupon.isSelect) coupon.id.toString() else "")
            // Called without an argument, so the gear price is shown again and the coupon
            // calculation is requested anew.
            updatePrice()
        }.show()
    }

    /**
     * 去支付：记下所选档位与金额、是否选了保险与选中的优惠券，把进场支付信息交给收银台
     */
    fun goChargePay(isSelectInsurance: Boolean) {
        // With no pay info or no selected gear, the tap does nothing.
        val info = chargePayInfo() ?: return
        val unit = unitAdapter.selectedUnit() ?: return
        // The index lets showChargePayInfo preselect this gear later; an index out of range falls
        // back to 0 there.
        info.selectPos = unitAdapter.data.indexOf(unit)
        info.isSelectInsurance = isSelectInsurance
        // The total is the displayed text, that is, whatever updatePrice or the coupon result
        // showed last.
        info.totalPaymentPrice = mBinding.priceText.text.toString()
        info.gearAmount = unit.price
        info.isDeviceCoins = isDevicecoins
        info.newCouponUserRecordId = mViewModel.couponInfo.value?.chargeCouponRecordId
        PayServiceProvider.startPay(info.toJson())
    }
}
