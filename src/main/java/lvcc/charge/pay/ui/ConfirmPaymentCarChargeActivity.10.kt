package lvcc.charge.pay.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import unnamed.ARouter
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.SelectedRechargeFixedFragmentDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomSingleDialog
import lvcc.charge.cloud.common.model.CarConfirmPay
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.R.dimen
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.ext.toJsonString
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.dialog.CarConfirmLookPayInfoPop
import lvcc.charge.pay.dialog.ChooseChargingMethodDialog
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.Logger
import unnamed.StringResources
import unnamed.TextStyleHelper
import unnamed.hide
import unnamed.setDebouncedClick
import unnamed.setDrawableEnd
import unnamed.setOnClick
import unnamed.show

@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity : BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {
    private var advCustomView: AdvCustomView? = null

    private var actionBtn = 0

    private var payInfoPopWindow: CarConfirmLookPayInfoPop? = null
    private var insuranceType = 0

    @Autowired(name = "portNum")
    @JvmField
    var porNum: Int = -1

    @Autowired(name = "simId")
    @JvmField
    var simId: String = ""

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // Injection fills simId and porNum from the route extras, so it must run before
        // initChargeInfo and getChargeBtnConfig read them; moved later, those calls would get the
        // field defaults.
        ARouter.getInstance().inject(this)
        advCustomView = AdvCustomView(this)
        initCouponDialog()
        mViewModel.initChargeInfo(simId, porNum)
        mViewModel.querySystemCommonConfig("CAR_CARD_CHARGE_JUMP_FLAG")
        mViewModel.querySystemCommonConfig("CHOOSE_COUPON_SWITCH")
        mViewModel.loadBaseData()
        mViewModel.loadOperateSwitch()
        mViewModel.getChargeBtnConfig(simId)
        mViewModel.observeFeedbackVisibility { show ->
            mBinding.tvFeedBack.visibility = if (show) View.VISIBLE else View.GONE
        }
        mBinding.apply {
            titleBar.apply {
                rightIcon.layoutParams.apply {
                    // The title bar's right icon is forced to 46dp square.
                    width = StringResources.getDimensionPixelSize(dimen.dp_46)
                    height = StringResources.getDimensionPixelSize(dimen.dp_46)
                }
            }
            tvFeedBack.setDebouncedClick {
                val deviceType = ChargeDeviceType.CARS_CHARGE_TYPE.type
                val url = "/subPackageF/pages/userFeedback/index?simId=${simId}&feedbackType=1&deviceType=${deviceType}"
                WebServiceProvider.openWebWithData(pageTitle = "", url = url)
            }
            tvOrderlyCharge.setDebouncedClick {
                val resultInfo = mViewModel.getOrderedChargeLiveData().value?.toJsonString()
                PayServiceProvider.queryPayResult(resultInfo)
            }
            businessLicenseView.setOnBusinessLicenseRequestListener { companyQualificationInfo ->
                companyQualificationInfo?.let {
                    mViewModel.queryCompanyQualificationLicense(companyQualificationInfo.companyQualificationId, licenseResultCallback(mBinding))
                    businessLicenseView.showPopupWindow()
                }
            }
            payMethodView.setOnPaymentTypeListener { item ->
                mViewModel.refreshCouponData(3)
                mViewModel.updatePayItem(actionBtn, getPayWayType(), insuranceSelectView.getSelectInsuranceType())
                Logger.log("选中Tab类型：actionBtn==${actionBtn}，payWay=${getPayWayType()}")
                resetInsuranceCouponInfo()
            }
            payMethodView.setOnTabMonthlyClickListener { item -> monthlyCardDialog(item) }
            payMethodView.setOnPrePayPaymentListener { payStandard ->
                mViewModel.getBalanceLiveData().value = this.payMethodView.getPrePaySelectPrice()
                mViewModel.setPayStandard(actionBtn, -1, insuranceSelectView.getSelectInsuranceType(), payStandard)
            }
            payMethodView.setOnTabSelectListener { selectTabType ->
                if (actionBtn != selectTabType) {
                    this@ConfirmPaymentCarChargeActivity.actionBtn = selectTabType
                    when (selectTabType) {
                        1 -> {
                            // On tab 1 the info popup appears only for paid charging and only when
                            // the port number is not 0.
                            if (!mViewModel.isFreeCharge() && (mViewModel.getPortNumLiveData().value != 0)) {
                                tvElectronicInfoPop.show()
                            }
                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0011.key)
                            mViewModel.refreshCouponData(selectTabType)
                        }

                        2 -> {
                            tvElectronicInfoPop.hide()
                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0037.key)
                        }

                        3 -> {
                            mViewModel.refreshCouponData(selectTabType)
                            tvElectronicInfoPop.hide()
                            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0038.key)
                            resetInsuranceCouponInfo()
                        }
                    }
                    isUpLoadSafeChargeCloseModulePoint(true)
                    Logger.log("选中Tab类型：actionBtn==${selectTabType}")
                    updateServiceFeeUI(mViewModel.getElectricPrice().value)
                    // The chosen coupon is cleared on every tab change, so a coupon picked under
                    // one tab never carries over to another.
                    updateDiscountsSelectCouponState(null)
                    // This runs last so the pay item is rebuilt after the fee UI and coupon state
                    // have been updated for the new tab.
                    mViewModel.updatePayItem(actionBtn, getPayWayType(), insuranceSelectView.getSelectInsuranceType())
                }
            }
            insuranceSelectView.setOnClickListener { isAllInsurance, insuranceId, type ->
                if (insuranceId >= 0) {
                    mViewModel.updateUserInfo(insuranceId)
                }
                this@ConfirmPaymentCarChargeActivity.insuranceType = type
                // Coupons are refetched here only for tab 3; other tabs keep their current coupon
                // data.
                if (actionBtn == 3) {
                    mViewModel.refreshCouponData(3)
                }
                // Only a type below 2 with isAllInsurance == 1 keeps the insurance discount. Any
                // other choice hides the insurance coupon row and resets the discount to zero,
                // blank and unselected values.
                if (type < 2 && isAllInsurance == 1) {
                    if (actionBtn == 3) {
                        resetInsuranceCouponInfo()
                    } else {
                        mViewModel.setPayStandard(
                            actionBtn,
                            getPayWayType(),
                            insuranceSelectView.getSelectInsuranceType(),
                            getCurrentPrePayPos()
                        )
                    }
                } else {
                    clInsuranceDiscount.hide()
                    mViewModel.updateInsuranceDiscount(
                        bxDiscount = "",
                        insuranceRebateCoupon = 0,
                        bxStrategyId = 0,
                        insuranceIsSelected = false,
                        insuranceType = this@ConfirmPaymentCarChargeActivity.insuranceType,
                        bxOneOffStrategyId = ""
                    )
                }
            }
            worryFreeView.setOnClickListener { ifIsWorryFree ->
                if (!ifIsWorryFree) {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0010.key)
                }
                // The live data gets the opposite of the value passed in, and the event above
                // fires only when the passed value is false, so it is logged only when the live
                // data turns true.
                mViewModel.getWorryFreeCheckedLiveData().value = !ifIsWorryFree
                updateSingleOnceInsurance()
            }
            payMethodView.setOnElectronicAdapterListener {
                // The card purchase page opens only outside balance mode. The lines after this
                // block run in both modes.
                if (!mViewModel.isBalanceMode()) {
                    mViewModel.getCurrentEstateId()?.let { estateId ->
                        val cardType = if (mViewModel.shouldShowInsurance()) {
                            // 续费
                            ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type
                        } else {
                            // 购买
                            ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type
                        }

                        ElectronicCardServiceProvider.openElectronicCard(
                            type = cardType,
                            buildingId = estateId,
                            page = ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                            cardType = it
                        )
                    } ?: TipsToast.showToast("小区信息获取失败，请稍后重试")
                }
                mViewModel.getInitializationInfoLiveData().value?.defaultElectronic = payMethodView.getSelectBuyCardInfo()
                updateSingleOnceInsurance()
                mViewModel.updatePayItem(actionBtn, getPayWayType(), insuranceSelectView.getSelectInsuranceType())
            }
            initPayInfoPopWindow()
            tvElectronicInfoPop.setDebouncedClick {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0012.key)
                // The same button toggles the popup: a second tap closes it when it is already
                // showing.
                if (payInfoPopWindow?.isShowing == true) {
                    payInfoPopWindow?.dismiss()
                } else {
                    tvElectronicInfoPop.setDrawableEnd(drawable = StringResources.getDrawableResource(R.mipmap.confirm_pay_pickdown_icon))
                    payInfoPopWindow?.showPopupWindow(mBinding.payInfoAnchor)
                }
            }
            // Taps within 500 ms are dropped. The checks run in order, and any failed check
            // returns before checkStartCharge, so charging starts only when all of them pass.
            tvPay.setDebouncedClick(500) {
                payInfoPopWindow?.dismiss()
                // A pay method must be chosen first, unless the charge is free.
                if (actionBtn == -1 && !mViewModel.isFreeCharge()) {
                    TipsToast.showToast("请先选择支付方式")
                    return@setDebouncedClick
                }
                // Empty button text is treated as "" so the contains check never sees null.
                if ((tvPay.text ?: "").contains("购卡启动充电")) {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0036.key)
                }
                BurialPointProvider.onPageCollectionEvent(CarConfirmPay.KEY_228T0000.key)
                if (actionBtn == 1 && !mViewModel.isFreeCharge()) {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0007.key)
                }
                // Charging needs a bound car or the worry-free travel option. Otherwise a dialog
                // that cannot be cancelled or dismissed by an outside touch asks the user to bind
                // a car.
                if (!(mViewModel.hasBoundCar() || mViewModel.isWorryFreeTravelSelected())) {
                    CustomSingleDialog.Builder(this@ConfirmPaymentCarChargeActivity).apply {
                        setBodyText("请添加车牌号，绑定车辆享部分场站停车费减免")
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        setCloseVisible(true)
                        setExtraVisible(false)
                        setConfirmText("绑定车辆")
                        setOnConfirmClick(bindCarConfirmClick)
                    }.create().show()
                    return@setDebouncedClick
                }
                checkStartCharge()
            }
            clDiscount.setDebouncedClick { showCouponDialog() }
            clInsuranceDiscount.setDebouncedClick { showInsuranceCouponDialog() }
            flBindCar.setDebouncedClick(click = bindCarClick)
            clMyCarInfo.setDebouncedClick { showSelectCarDialog() }
            clMonthCard.setDebouncedClick {
                val estateId = mViewModel.getPayInfoLiveData().value?.device?.estateId ?: ""
                val url =
                    "/subPackageE/pages/ElectricCardMonPay/SelectCardType?areaId=${estateId}&id=${mViewModel.getEstateId3()}"
                WebServiceProvider.openWebWithData(pageTitle = "选择电卡类型", url = url)
            }
            TextStyleHelper.applyLinkStyle(tvChargeInstructions)
            tvChargeInstructions.setDebouncedClick {
                // hasRechargeConfigMenu is sent as 1 or 0, based on whether an agent config
                // exists.
                val url = "/subPackageE/pages/Station/ChargingStatement?simId=${simId}&hasRechargeConfigMenu=${if (MainServiceProvider.hasAgentConfig()) 1 else 0}"
                WebServiceProvider.openWebWithData(pageTitle = "充电声明", url = url)
            }
            addressTx.setDebouncedClick {
                val info = mViewModel.getPortDetailLiveData().value
                // With no port detail loaded yet, the tap is ignored.
                if (info != null) {
                    ChargePileServiceProvider.navigateToStation(this@ConfirmPaymentCarChargeActivity, info.device)
                }
            }

            llProgressOrder.setOnClick {
                val progressOrders = mViewModel.getProgressOrders()
                progressOrders?.let {
                    // progressOrderTypes 0 opens the charge progress page; any other value resets
                    // the charge mode. A null result ignores the tap.
                    if (progressOrders.progressOrderTypes == 0) {
                        ChargeDetailServiceProvider.openChargeProgress()
                    } else {
                        ChargeDetailServiceProvider.resetChargeMode()
                    }
                }
            }
            insuranceEntryView.setOnClickListener { mViewModel.onInsuranceClick() }
            tvPowerModeType.setDebouncedClick {
                ChooseChargingMethodDialog.Builder(this@ConfirmPaymentCarChargeActivity).apply {
                    updateSelection(mViewModel.getChargeMethod2())
                    setOnMethodSelectListener(chargingMethodSelectListener(this@ConfirmPaymentCarChargeActivity, mBinding))
                }.show()
            }
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                onRadioGroupCheckedChanged(this@ConfirmPaymentCarChargeActivity, mBinding, group, checkedId)
            }

            clCustomTimeResultRoot.setDebouncedClick { ChargeDetailServiceProvider.appointCustomTime(mViewModel.getCustomTimeConfig()) }
            clFixedTimeResultRoot.setDebouncedClick {
                val priceList = mViewModel.getElectricPriceList().value
                SelectedRechargeFixedFragmentDialog.Builder(this@ConfirmPaymentCarChargeActivity).apply {
                    setData(priceList, mViewModel.getAppointFixedConfig(), actionBtn)
                    setOnConfirmListener(fixedRechargeConfirmListener(this@ConfirmPaymentCarChargeActivity))
                    setOnAction(fixedRechargeActionListener(this@ConfirmPaymentCarChargeActivity))
                }.show()
            }
            //启动地锁Flow
            linearGroundLock.setDebouncedClick {
                // lifecycleScope cancels the ground lock flow when the activity is destroyed.
                lifecycleScope.launch {
                    groundLockFlow(this@ConfirmPaymentCarChargeActivity)
                }
            }
            worryFreeTravelSwitch.setOnCheckedChangeListener { checked ->
                mViewModel.updateWorryFreeTravel(checked)
            }
            cardDoublePortSelect.setDebouncedClick {
                showYKCSecondGunPortPop()
            }
        }
    }


}
