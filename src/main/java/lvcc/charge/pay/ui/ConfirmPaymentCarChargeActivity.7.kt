package lvcc.charge.pay.ui

import android.app.Dialog
import com.alibaba.android.arouter.facade.annotation.Route
import lvcc.charge.cloud.chargepile.dialog.CouponDialogFragment
import lvcc.charge.cloud.chargepile.dialog.SelectedCarDialogFragment
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceCouponDialog
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.dialog.MessageDialog
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.framework.R
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.dialog.InsufficientBalanceDialog
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.StringUtils2
import unnamed.getColorValue

@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity : BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {
    private var couponDialogFragment: CouponDialogFragment.Builder? = null
    private var insuranceType = 0
    private var insuranceCouponDialog: InsuranceCouponDialog.Builder? = null
    private  var actionBtn = 0


            private fun showCouponDialog() {
        couponDialogFragment?.run {
            couponList = mViewModel.couponList
            setOnConfirmListener { _: Dialog?, pos ->
                updateDiscountsSelectCouponState(couponList[pos])
            }
            show()
        }
    }




    private fun showInsufficientBalanceDialog(payWay0: Int) {
        InsufficientBalanceDialog.Builder(this).apply {
            show()
            val hasOnlinePay = mViewModel.hasOnlinePay()
            updateContent(payWay0, hasOnlinePay)
            dialogType = mViewModel.estateId3
            //支付
            payCallback = { _: BaseDialog? ->
                if (MainServiceProvider.hasAgentConfig()) {
                    PayServiceProvider.startRecharge(mViewModel.estateId3.toString(),
                        ChargeDeviceType.CARS_CHARGE_TYPE.type, source = 1)
                } else if (hasOnlinePay) {
                    mBinding.paymentTabView.refreshSelectTab(2)
                }
            }
            when (payWay0) {
                4 -> againChargeCallback = { dialog: Dialog? ->
                    if (hasOnlinePay) {
                        mBinding.paymentTabView.refreshSelectTab(2)
                    }
                    dialog?.dismiss()
                }
                10 -> {
                    againChargeCallback = { dialog: Dialog? -> dialog?.dismiss() }
                    payCallback = { _: BaseDialog? ->
                        mViewModel.confirmPay(actionBtn, payWayType, selectMonthlyCardInfo,
                            mBinding.insuranceView.selectInsuranceType)
                    }
                }
                else -> againChargeCallback = { _: Dialog? ->
                    mViewModel.confirmPay(actionBtn, payWayType, selectMonthlyCardInfo,
                        mBinding.insuranceView.selectInsuranceType)
                }
            }


        }

    }

    private fun showInsuranceCouponDialog() {
        var payPrice = mViewModel.payableAmount
        if (!StringUtils2.isNotNull(payPrice) || payPrice == "") {
            payPrice = mViewModel.calculatePayAmount(payWayType, mBinding.insuranceView.selectPosPrice)
        }
        if (insuranceCouponDialog == null) {
            insuranceCouponDialog = InsuranceCouponDialog.Builder(this)
        }
        insuranceCouponDialog?.run {
            couponList = mViewModel.findCouponsByType(mBinding.insuranceView.serviceDuration)
            confirmListener = { _: Dialog?, position: Int ->
                val list = insuranceCouponDialog!!.couponList
                val select = list[position].isSelect
                mViewModel.selectInsuranceCoupon(payPrice, list[position].id, position, !select,
                    this@ConfirmPaymentCarChargeActivity.insuranceType,
                    mBinding.insuranceView.selectPosPrice) {
                    insuranceCouponDialog?.dismiss()
                }
            }
            show()
        }
    }

    private fun showSelectCarDialog() {
        val carList = mViewModel.carListLiveData.value
        val selectedCarDialogFragment = SelectedCarDialogFragment(this)
        selectedCarDialogFragment.updateCars(carList)
        selectedCarDialogFragment.setItemClickListener { position ->
            mViewModel.selectCar(carList?.get(position))
        }
        selectedCarDialogFragment.showDialog()
    }


    private fun showElectronicInsufficientBalanceDialog(payWay: Int, errorMsg: String) {
        if (payWay == 0) {
            CustomDialogFactory.showMessageDialog(this, "", errorMsg, "", "", {}, {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0015.key)
                if (StringUtils2.isNotNull(mViewModel.electronicCardId)) {
                    ElectronicCardServiceProvider.openElectronicCard(
                        ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                        mViewModel.electronicCardId ?: "",
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                        electronicAdapterSelectPos
                    )
                }
            })
        } else {
            val isQuickCharging = mViewModel.isEnvAvailable()
            if (isQuickCharging && mViewModel.isStarServer())
            CustomDialogFactory.showMessageDialog(this, "", errorMsg, "", "", {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0008.key)
                startChargePay()
            }, {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0014.key)
                if (StringUtils2.isNotNull(mViewModel.electronicCardId)) {
                    ElectronicCardServiceProvider.openElectronicCard(
                        ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type,
                        mViewModel.electronicCardId ?: "",
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type,
                        electronicAdapterSelectPos
                    )
                }
            })
            else
            CustomDialogFactory.showMessageDialog(this, "", errorMsg, "", "", {}, {
                BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0008.key)
                startChargePay()
            })


        }
        if (payWay == 0) BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228T0006.key)
        else BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228T0004.key)
    }

    private fun showSelectOtherPayDialogHint(payWay: Int) {
        when (payWay) {
            7 -> CustomDialogFactory.showExpenseDeficiencyZeroDialog(this, mViewModel.estateId3.toString())
            9 -> {
                MessageDialog.Builder(this).apply {
                    title("")
                    val hasOnlinePay = mViewModel.hasOnlinePay()
                    val showLeftBtn = payWay == 9 && hasOnlinePay
                    setShowLeftBtn(showLeftBtn)
                    if (MainServiceProvider.hasAgentConfig()) {
                        message("您的余额不足，是否前往充值?")
                        if (hasOnlinePay) {
                            setLeftBtnText("")
                            setRightBtnText("")
                        } else {
                            setLeftBtnText("")
                            setRightBtnText("")
                        }
                        messageColor(getColorValue(R.color.app_theme_text_color_30BF62))
                    } else {
                        setShowLeftBtn(false)
                        message("余额不足，请选择其他支付方式")
                        if (hasOnlinePay) {
                            setRightBtnText("")
                        } else {
                            setRightBtnText("")
                        }
                        messageColor(getColorValue(R.color.text_color_303133))
                    }
                    setOnConfirmListener { dialog ->
                        if (MainServiceProvider.hasAgentConfig()) {
                            PayServiceProvider.startRecharge(mViewModel.estateId3.toString(),
                                ChargeDeviceType.CARS_CHARGE_TYPE.type, source = 1)
                        } else {
                            if (hasOnlinePay) {
                                mBinding.paymentTabView.refreshSelectTab(2)
                            }
                        }
                        dialog?.dismiss()
                    }
                    setOnCancelListener { dialog ->
                        dialog?.dismiss()
                        if (hasOnlinePay) {
                            mBinding.paymentTabView.refreshSelectTab(2)
                        }
                    }
                    show()
                }
            }
        }
    }


}
