package lvcc.charge.pay.ui

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.chargepile.dialog.ElectronicSelectUseDialog
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.GeneralElectronicInfo
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.UniversalChargingCard
import lvcc.charge.cloud.common.model.YKCChargePortInfo
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.dialog.SelectPortDialog
import lvcc.charge.pay.dialog.SelectSecondGunPortPop
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import razerdp.basepopup.BasePopupWindow
import unnamed.Logger
import unnamed.UniversalCardDialogListener
import unnamed.hide
import unnamed.show

/**
 * 充电支付确认页面
 * 用于展示用户的充电费用、优惠信息并提供支付功能
 */
@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity :
    BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>() {

    /**
     * Last insurance type read back from insuranceView after a yearly selection update.
     * updateInsuranceDiscountUI declares a local of the same name, so it neither reads nor writes
     * this field.
     */
    private var insuranceType = 0 //选择的安心充类型
    private var builderDialog: SelectPortDialog.Builder? = null
    private var electronicUseDialog: ElectronicSelectUseDialog.Builder? = null
    private var selectSecondGunPortPop: SelectSecondGunPortPop? = null

    @Autowired(name = "portNum")
    @JvmField
    var porNum: Int = -1

    @Autowired(name = "simId")
    @JvmField
    var simId: String = ""

    var actionBtn: Int = 0
    private fun showSelectPortDialog(
        selectSecondGunPortList: MutableList<Int>
    ) {
        // The builder is created once and reused, but the port list, device and listener are set
        // again on every show.
        if (builderDialog == null) {
            builderDialog = SelectPortDialog.Builder(this@ConfirmPaymentCarChargeActivity)
        }
        builderDialog?.let {
            //端口集合
            it.setPortList(selectSecondGunPortList)
            // Null until port detail has loaded, so the dialog may get a null device.
            val mValue = mViewModel.getPortDetailLiveData().value
            it.setDevice(mValue?.device)


            it.setOnPortSelectListener { it2, num ->
                porNum = num
                //获取端口详情
                mViewModel.loadPortDetail(num, simId)
            }

            it.show()
        }

    }

    /**
     * 显示选中的电子卡对话框
     */
    private fun showSelectedElectricCardDialog() {
        //避免空页面弹窗
        if (this@ConfirmPaymentCarChargeActivity.isFinishing) {
            return
        }
        // autoId stays null unless the once-insurance row is visible and worry-free is checked.
        var autoId: String? = null
        val isSelected =
            mBinding.flOnceInsurance.visibility == View.VISIBLE && mViewModel.isWorryFreeChecked()

        if (isSelected) {
            autoId = mViewModel.getOnceInsuranceId()
        }
        ElectronicSelectUseDialog.Builder(this@ConfirmPaymentCarChargeActivity).apply {
            this.setData(
                mViewModel.electricCardList,
                mViewModel.isWorryFreeChecked() || mViewModel.isInsuranceActive(),
                autoId,
                mViewModel.getPayAmount()
            )
            setOnCardListener(object : UniversalCardDialogListener {
                override fun onUseCard(dialog: BaseDialog?, card: UniversalChargingCard?) {
                    startChargePay(
                        GeneralElectronicInfo(
                            card?.getChargingCardNo(),
                            mViewModel.calculatePayableAmount(card?.getBalance()?.toString()),
                            card?.getBalance()
                        )
                    )
                }

                override fun onCardSelected(dialog: BaseDialog?, card: UniversalChargingCard?) {
                    val balance = card?.getBalance()
                    updateSingleOnceInsurance(balance.toString())
                    // electronicUseDialog is assigned in also() before create(), so it is set by
                    // the time the shown dialog fires this callback.
                    electronicUseDialog?.setServicePrice(mBinding.flOnceInsurance.getServicePrice())
                }

                override fun onPayWithoutCard(dialog: BaseDialog?, card: UniversalChargingCard?) {
                    startChargePay()
                }

                override fun onCardCleared(dialog: BaseDialog?) {
                    updateSingleOnceInsurance(mViewModel.getOrderNo())
                }

                override fun onRenewCard(dialog: BaseDialog?, card: UniversalChargingCard?) {
                    ElectronicCardServiceProvider.startBuyElectronicCard(
                        ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.getType(),
                        mViewModel.getCurrentEstateId() ?: "",
                        ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.getType(),
                        electronicAdapterSelectPos
                    )
                }
            })
        }.also {
            electronicUseDialog = it

            // If create() returns null, nothing is shown, though the builder is still kept.
            it.create()?.show()
        }

    }

    /**
     * 展示Ykc
     */
    private fun showYKCSecondGunPortPop() {
        // The popup and its listeners are built only once. Later calls reuse it.
        if (selectSecondGunPortPop == null) {
            selectSecondGunPortPop = SelectSecondGunPortPop(this)
            selectSecondGunPortPop?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    selectSecondGunPortPop?.updateExpandState(false)
                }
            })
            selectSecondGunPortPop?.setOnPortSelectListener { portInfo: YKCChargePortInfo? ->

                mViewModel.setChargePort(portInfo)

            }
        }
        selectSecondGunPortPop?.let {
            // A second tap while the popup is open returns early and sends no extra port-list
            // request.
            if (it.isPopShowing()) {
                return
            }
            // The popup opens before the list loads. On failure it keeps whatever data it held
            // before.
            it.showPop()
            mViewModel.getSecondGunPortList(
                porNum, object : BaseStateCallback<String>() {
                    override fun onSuccess(data: String?, extras: MutableMap<String, Any>?) {
                        // porNum is read when the response arrives, so a port picked meanwhile is
                        // the one passed.
                        it.setNewData(data, porNum)
                    }

                    override fun onFailure(reason: BaseReason?) {
                    }
                })
        }

    }


    /**
     * 开始充电支付
     */
    private fun startChargePay(info: GeneralElectronicInfo? = null) {
        mViewModel.applyInsuranceSelection(
            actionBtn = actionBtn,
            getPayWayType = getPayWayType(),
            getSelectMonthlyCardInfo = getSelectMonthlyCardInfo(),
            selectInsuranceType = mBinding.insuranceView.getSelectInsuranceType(),
            info = info,
            callBack = { isEnable -> mBinding.tvPay.isEnabled = !isEnable }
        )
    }

    /**
     * 更新电费折扣UI显示
     */
    private fun updateChargeDisCountUI(): Boolean {
        return if (mViewModel.isCouponShown()) {
            mBinding.clDiscount.show()
            true
        } else {
            mBinding.clDiscount.hide()
            false
        }
    }

    /**
     * 更新折扣相关UI显示
     */
    internal fun updateDisCountUI() {

        // Each section is computed into its own val so all three update their visibility. Inlining
        // them into one || would skip the later sections once an earlier one is true.
        val monthTotal = updateMonthlyUI()
        val chargeDiscount = updateChargeDisCountUI()
        val chargeInsuranceDiscount = updateInsuranceDiscountUI()

        if (monthTotal || chargeDiscount || chargeInsuranceDiscount) {
            setDisCountContentViewShowState(true)
        } else {
            setDisCountContentViewShowState(false)
        }

    }


    /**
     * 更新优惠券选择状态
     * @param couponInfo 优惠券信息
     */
    private fun updateDiscountsSelectCouponState(couponInfo: CouponInfo?) {

        // With actionBtn 2, coupon changes are not sent.
        if (actionBtn == 2) {
            return
        }
        val orderNo = mViewModel.getCouponOrderNo()
        // A null coupon is applied as unselected, with an empty id and type -1.
        val couponSelect = couponInfo?.isSelect ?: false
        val couponId = couponInfo?.id?.toString() ?: ""
        val couponType = couponInfo?.couponType ?: -1
        mViewModel.applyCoupon(
            orderNo,
            couponSelect,
            couponId,
            couponType,
            couponInfo
        ) { status ->

            if (status) {
                // true shows the loading dialog, false hides it.
                showLoading(false)
            } else {
                hidingDialog()
            }

        }
    }

    /**
     * 更新安心充相关UI元素
     */
    internal fun updateInsuranceChargeStyle(binding: ActivityConfirmPaymentCarChargeBinding, payInfo:ChargePayInfo?) {

        val hasPackage = mViewModel.isInsuranceMonthly()
        if (hasPackage) {
            binding.flBelieveCharge.show()
            val dayRemaining = payInfo?.chargeInsuranceTimeRemaining.toString()
            val packageRemaining = payInfo?.chargeInsuranceMonthlySurplusNumber.toString()

            /* 显示安心充剩余天数和剩余次数 */
            binding.flBelieveCharge
                .setInsuranceDayCount(dayRemaining)
                .setInsuranceCount(packageRemaining)
        } else {
            // 检查是否有单次安心充电剩余次数
            val hasSingle = mViewModel.hasInsuranceFrequencyLeft()

            if (hasSingle) {
                // 显示单次安心充剩余次数
                binding.flBelieveCharge.show()
                binding.flBelieveCharge.setInsuranceOnceCount(
                    payInfo?.insurancePackageFrequencyLeftCount.toString()
                )
            } else {
                val selectValue = mViewModel.selectTypeData.value
                // Only select type 1 shows the business charge row. Null or any other value hides
                // the insurance view.
                if (selectValue == null || selectValue != 1) {
                    binding.insuranceView.hide()
                } else {
                    binding.clBusinessSafeCharge.visibleView(true)
                }
            }
        }

    }

    /**
     * 更新安心充优惠UI显示
     */
    private fun updateInsuranceDiscountUI(): Boolean {
        val type = mBinding.insuranceView.getSelectInsuranceType()
        // 选择类型 0 与 1 互换后作为优惠券查询类型
        val insuranceType = when (type) {
            0 -> {
                1
            }

            1 -> {
                0
            }

            else -> {
                type
            }
        }

        // The discount row needs actionBtn 3, pay way 1 and a selected type of 0 or 1. Anything
        // else hides it.
        if (!(actionBtn == 3 && getPayWayType() == 1 && (insuranceType == 0 || insuranceType == 1))) {
            Logger.log("触发updateInsuranceDiscountUI方法 当前安心充优惠状态：隐藏")
            mBinding.clInsuranceDiscount.hide()
            return false
        }
        //按类型获取优惠券
        val couponList = mViewModel.findCouponsByType(insuranceType)
        // A null coupon list counts as empty.
        if ((couponList?.size ?: 0) <= 0) {
            Logger.log("触发updateInsuranceDiscountUI方法 当前安心充优惠状态：隐藏")
            mBinding.clInsuranceDiscount.hide()
            return false
        }
        Logger.log("触发updateInsuranceDiscountUI方法 当前安心充优惠状态：显示")
        mBinding.clInsuranceDiscount.show()

        return true
    }

    /**
     * 根据年度类型更新安心充选中项
     */
    private fun updateInsuranceSelectedWithYearly(typeCareValue: Int) {
        // Types 1 and 2 always reset to position 0. Type 0 resets only when typeCareValue is 0,
        // and other types only when it is 1.
        when (mBinding.insuranceView.getSelectInsuranceType()) {
            0 -> when (typeCareValue) {
                0 -> {
                    mBinding.insuranceView.updateSelectPos(0)
                }
            }

            1 -> {
                mBinding.insuranceView.updateSelectPos(0)
            }

            2 -> {
                mBinding.insuranceView.updateSelectPos(0)
            }

            else -> when (typeCareValue) {
                1 -> {
                    mBinding.insuranceView.updateSelectPos(0)

                }
            }
        }

        // Read after the selection update so the price matches the final position.
        mViewModel.displayPriceLiveData.value =
            mBinding.insuranceView.getSelectPosPrice()
        insuranceType = mBinding.insuranceView.getSelectInsuranceType()




        // actionBtn 3 refreshes coupons and clears the insurance coupon. Any other action
        // recomputes the pay standard instead.
        if (actionBtn == 3){
            mViewModel.refreshCouponData(3)
            resetInsuranceCouponInfo()
        }else{
            mViewModel.setPayStandard(
                actionBtn, getPayWayType(), mBinding.insuranceView.getSelectInsuranceType(),
                getCurrentPrePayPos()
            )
        }

    }

    /**
     * 更新月卡车辆信息
     */
    private fun updateMonthlyCarInfo(info: MonthCardInfo?) {
        mBinding.paymentTabView.updateMonthlyCarInfo(info)
    }

    /**
     * 更新月卡UI显示
     * @return 是否显示月卡UI
     */
    private fun updateMonthlyUI(): Boolean {
        val isEnabled = mViewModel.isMonthCardEnabled()
        val value = mViewModel.monthCardList
        return when {
            // The month card row is shown only when the feature is enabled and monthCardList is
            // empty.
            isEnabled && value.size <= 0 -> {
                mBinding.clMonthCard.show()
                true
            }

            else -> {
                mBinding.clMonthCard.hide()
                false
            }
        }
    }

}
