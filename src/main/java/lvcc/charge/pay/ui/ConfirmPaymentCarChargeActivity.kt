package lvcc.charge.pay.ui

import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.jvm.JvmField
import lvcc.charge.cloud.chargepile.dialog.CouponDialogFragment
import lvcc.charge.cloud.chargepile.dialog.ElectronicSelectUseDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceCouponDialog
import lvcc.charge.cloud.chargepile.dialog.recharge.RechargeHintDialog
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ElectronicCardBuyType
import lvcc.charge.cloud.common.model.ElectronicCardPage
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.ProgressChargeOrdersBean
import lvcc.charge.cloud.common.provider.ElectronicCardServiceProvider
import lvcc.charge.cloud.common.view.AdvCustomView
import lvcc.charge.cloud.framework.base.BaseMvvmActivity
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.pay.databinding.ActivityConfirmPaymentCarChargeBinding
import lvcc.charge.pay.dialog.CarConfirmLookPayInfoPop
import lvcc.charge.pay.dialog.SelectPortDialog
import lvcc.charge.pay.dialog.SelectSecondGunPortPop
import lvcc.charge.pay.viewmodel.ConfirmPaymentCarChargeViewModel
import unnamed.DialogUtils
import unnamed.Job
import unnamed.TimeUtils
import unnamed.getColorValue
import unnamed.hide
import unnamed.show

@Route(path = "/pay/activity/car_confirmpay")
class ConfirmPaymentCarChargeActivity :
    BaseMvvmActivity<ActivityConfirmPaymentCarChargeBinding, ConfirmPaymentCarChargeViewModel>(
        ActivityConfirmPaymentCarChargeBinding::inflate
    ) {

    private val loadingView by lazy {
        DialogUtils(this)
    }

    private var discountViewStateJob: Job? = null
    private var builderDialog: SelectPortDialog.Builder? = null
    private var couponDialogFragment: CouponDialogFragment.Builder? = null
    private var electronicUseDialog: ElectronicSelectUseDialog.Builder? = null
    private var insuranceCouponDialog: InsuranceCouponDialog.Builder? = null
    private var lastInsurnaceType = 0

    private var insuranceType = 0
    /**
     * These three values are read from the payment tab view on every access and are never cached.
     */
    private val currentPrePayPos: Int
        get() {
            return mBinding.paymentTabView.getCurrentPrePayPos()
        }
    private val payWayType: Int
        get() {
            return mBinding.paymentTabView.getCurrentSelectPayWay()
        }
    private val selectMonthlyCardInfo: MonthCardInfo?
        get() {
            return mBinding.paymentTabView.getSelectMonthlyCardInfo()
        }
    var appointRechargeTimeInterval = 0
    private var advCustomView: AdvCustomView? = null
    private var selectSecondGunPortPop: SelectSecondGunPortPop ?= null

    private var payInfoPopWindow: CarConfirmLookPayInfoPop? = null

    @Autowired(name = "portNum")
    @JvmField var porNum: Int = -1

    @Autowired(name = "simId")
    @JvmField var simId: String = ""

    private fun alreadyOrderDialogHint(bean: ProgressChargeOrdersBean) {
        // A progressOrderTypes of 0 picks the first message, any other value the second; the same
        // value also selects the order detail page opened below.
        val content = if (bean.progressOrderTypes == 0) "\u60a8\u5f53\u524d\u5df2\u6709\u6b63\u5728\u5145\u7535\u4e2d\u7684\u8ba2\u5355\uff0c\u662f\u5426\u524d\u5f80\u67e5\u770b" else "\u60a8\u5f53\u524d\u5df2\u6709\u5f85\u542f\u52a8\u5145\u7535\u7684\u8ba2\u5355\uff0c\u662f\u5426\u524d\u5f80\u67e5\u770b"
        val builder = CustomNewDialog.Builder(this)
        builder.setMessage(content)
        builder.setLeftButtonText("\u5ffd\u7565")
        builder.setLeftButtonTextColor(R.color.black)
        builder.setRightButtonText("\u53bb\u67e5\u770b")
        builder.setTitle("\u8ba2\u5355\u63d0\u9192")
        builder.setLeftClickListener { view ->
            val data1: ChargePortDetailResponse? = mViewModel.portDetailLiveData.value
            // Ignoring the order re-checks the current port; the detail is reloaded only on a true
            // result, and false or null leaves the page unchanged.
            mViewModel.checkPortStatus(data1, porNum) { result ->
                if (result == true) {
                    mViewModel.loadPortDetail(true)
                }
            }
        }
        builder.setRightClickListener { view ->
            lvcc.charge.cloud.common.util.Utils.routePageToOrderDetail(
                bean.progressOrderTypes,
                bean.chargingOrderNo.toString()
            )
            // The page closes after routing so the user does not return to confirm a second order.
            finish()
        }
        builder.show()
    }

    /**
     * Only the value 1 enables the card purchase branch in checkStartCharge.
     */
    var actionBtn: Int = 3


    private fun chargeInsuranceUI(isNormalCharge: Boolean): Unit = with(mBinding) {
        if (isNormalCharge) {
            tvGeneralStatus.isSelected = true
            tvGeneralStatus.text = "\u5b89\u5fc3\u5145\u7535"
            tvGeneralStatus.setTextColor(getColorValue(R.color.white))
            // A visible merchant safe-charge block shows a price of "0" instead of the insurance
            // view's selected price.
            val price = if (clBusinessSafeCharge.isVisible) "0" else insuranceView.getSelectPosPrice()
            mViewModel.displayPriceLiveData.value = price
        } else {
            tvGeneralStatus.isSelected = false
            tvGeneralStatus.text = "\u666e\u901a\u5145\u7535"
            tvGeneralStatus.setTextColor(getColorValue(R.color.text_color_a16b49))
            mViewModel.displayPriceLiveData.value = ""
        }

    }

    /**
     * 校验当前充电模式
     */
    private fun checkAppointSelectState(): Boolean {
        // A charge method of 0 skips all schedule checks and never calls setAppointTime.
        if (mViewModel.getChargeMethod2() == 0) {
            return true
        }
        if (mBinding.clCustomTimeResultRoot.isVisible) {
            val timeConfig = mViewModel.getCustomTimeConfig()
            if (timeConfig == null) {
                promptAppointTip("\u8bbe\u7f6e\u5145\u7535\u65f6\u6bb5\u540e\u65b9\u53ef\u542f\u52a8\u9884\u7ea6\u5145\u7535")
                return false
            }
            // Start and end times are checked only when their type is 1; any other type passes
            // without a value.
            if (timeConfig.startChargeTimeType == 1) {
                val appointmentStartTime = timeConfig.appointmentStartTime
                if (appointmentStartTime.isNullOrEmpty()) {
                    promptAppointTip("\u9884\u7ea6\u5145\u7535\u5f00\u59cb\u65f6\u95f4\u672a\u8bbe\u7f6e\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
                // Times are compared at minute precision, so a start inside the current minute
                // still passes; only a strictly earlier one is rejected.
                if (timeConfig.startTimeStamp < TimeUtils.currentMinuteMillis()) {
                    promptAppointTip("\u5f53\u524d\u65f6\u95f4\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
            }
            if (timeConfig.endChargeTimeType == 1) {
                val appointmentEndTime = timeConfig.appointmentEndTime
                if (appointmentEndTime.isNullOrEmpty()) {
                    promptAppointTip("\u9884\u7ea6\u5145\u7535\u7ed3\u675f\u65f6\u95f4\u672a\u8bbe\u7f6e\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
                if (timeConfig.endTimeStamp < TimeUtils.currentMinuteMillis()) {
                    promptAppointTip("\u9884\u7ea6\u7ed3\u675f\u65f6\u95f4\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
            }
            // Reached only after every check above passed. The raw start and end strings are
            // passed even when their type is not 1, so they may be null or empty.
            mViewModel.setAppointTime(
                timeConfig.startChargeTimeType,
                timeConfig.endChargeTimeType,
                timeConfig.appointmentStartTime,
                timeConfig.appointmentEndTime
            )
        }
        // If both result roots are visible and both pass, setAppointTime runs twice and the
        // fixed-time values are the ones kept.
        if (mBinding.clFixedTimeResultRoot.isVisible) {
            val timeConfig = mViewModel.getFixedTimeConfig()
            if (timeConfig == null) {
                promptAppointTip("\u8bbe\u7f6e\u5145\u7535\u65f6\u6bb5\u540e\u65b9\u53ef\u542f\u52a8\u9884\u7ea6\u5145\u7535")
                return false
            }
            if (timeConfig.fixedTimeStartChargeTimeType == 1) {
                val appointmentStartTime = timeConfig.fixedTimeAppointmentStartTime
                if (appointmentStartTime.isNullOrEmpty()) {
                    promptAppointTip("\u9884\u7ea6\u5145\u7535\u5f00\u59cb\u65f6\u95f4\u672a\u8bbe\u7f6e\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
                if (timeConfig.fixedTimeStartTimeStamp < TimeUtils.currentMinuteMillis()) {
                    promptAppointTip("\u5f53\u524d\u65f6\u95f4\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
            }

            if (timeConfig.fixedTimeEndChargeTimeType == 1) {
                val appointmentEndTime = timeConfig.fixedTimeAppointmentEndTime
                if (appointmentEndTime.isNullOrEmpty()) {
                    promptAppointTip("\u9884\u7ea6\u5145\u7535\u7ed3\u675f\u65f6\u95f4\u672a\u8bbe\u7f6e\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
                if (timeConfig.fixedTimeEndTimeStamp < TimeUtils.currentMinuteMillis()) {
                    promptAppointTip("\u9884\u7ea6\u7ed3\u675f\u65f6\u95f4\u5c0f\u4e8e\u5f53\u524d\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e")
                    return false
                }
            }

            mViewModel.setAppointTime(
                timeConfig.fixedTimeStartChargeTimeType,
                timeConfig.fixedTimeEndChargeTimeType,
                timeConfig.fixedTimeAppointmentStartTime,
                timeConfig.fixedTimeAppointmentEndTime
            )
        }

        return true
    }

    private fun checkElectronicState() {
        // The card-selection dialog needs both status 1 and an existing card; anything else falls
        // back to the balance dialog.
        if (mViewModel.getElectronicCardStatus() == 1 && mViewModel.hasElectronicCard()) {
            showSelectedElectricCardDialog()
        } else {
            showBalanceLessThanThirtyDialog()
        }
    }

    /**
     * Shows the insurance container only while at least one of its children is visible.
     */
    private fun checkFlInsuranceCharge() {
        val childCount = mBinding.flInsuranceCharge.childCount
        for (i in 0 until childCount) {
            val childView = mBinding.flInsuranceCharge.getChildAt(i)
            if (childView.isVisible) {
                mBinding.flInsuranceCharge.show()
                return
            }
        }
        // With no children, or none visible, the container is hidden.
        mBinding.flInsuranceCharge.hide()
    }

    private fun checkMerchantsBearSafeCharge(info: ChargePayInfo?) {
        if (info != null) {
            with(mBinding) {
                // Every insurance view is hidden first, so each branch below starts from a blank
                // state and shows only what it needs.
                flOnceInsurance.hide()
                insuranceView.hide()
                flBelieveCharge.hide()
                clBusinessSafeCharge.visibleView(false)
                layoutNotSafeInsuranceCloseModuleActionView.hide()
                if (mViewModel.isFreeCharge()) {
                    if (mViewModel.isMerchantsBearSafeCharge()) {
                        updateInsuranceChargeStyle(this, info)
                    } else {
                        checkFlInsuranceCharge()
                    }
                } else {
                    if (!mViewModel.isMerchantsBearSafeCharge()) {
                        val value = mViewModel.merchantsSafeChargeStateLiveData.value
                        // A missing merchant safe-charge state is treated the same as any value
                        // other than 1.
                        if (value == null || value != 1) {
                            // This returns before checkFlInsuranceCharge, so the container keeps
                            // whatever visibility it already had.
                            if (mViewModel.isSupportSafeCharge() && mViewModel.getSafeChargeSelectPos() != -1) {
                                insuranceView.show()
                                return
                            }
                            isShowUserCloseSafeChargeModule()
                            checkFlInsuranceCharge()
                            return
                        }
                    }
                    updateInsuranceChargeStyle(this, info)
                }
            }
        }
    }

    private fun checkStartCharge() {
        // The appointment schedule is validated first, so neither the card redirect nor the
        // pay-way check runs while the schedule is invalid.
        if (!checkAppointSelectState()) {
            return
        }
        // This branch applies only to action 1 outside free charge and balance mode; every other
        // case goes straight to the pay-way check.
        if (actionBtn == 1 && !mViewModel.isFreeCharge() && !mViewModel.isBalanceMode()) {
            // Only when insurance is not offered or the order number parses to zero is the user
            // sent to buy a card, or to renew it when insurance is offered, and the charge never
            // starts from here. A missing estate id shows a toast instead.
            if (!mViewModel.shouldShowInsurance() || (mViewModel.getOrderNo().toDouble() == 0.0)) {
                mViewModel.getCurrentEstateId()?.let {
                    ElectronicCardServiceProvider.startBuyElectronicCard(
                        if (mViewModel.shouldShowInsurance()) ElectronicCardBuyType.ELECTRONIC_CARD_RENEW_TYPE.type else ElectronicCardBuyType.ELECTRONIC_CARD_BUY_TYPE.type,
                        it, ElectronicCardPage.ELECTRONIC_CARD_PAGE_CONFIRM_PAY_DETAIL.type, getElectronicAdapterSelectPos()
                    )
                } ?: TipsToast.showTips("\u5c0f\u533a\u4fe1\u606f\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                return
            }
        }
        if(!mViewModel.checkPayWay(payWayType, actionBtn)) {
            return
        }
        startChargePay()
    }

    private fun detainmentDialog() {
        val builder = RechargeHintDialog.Builder(this);
        builder.setTitle("\u5b89\u5fc3\u5145\u7535\u63d0\u793a")
        builder.setCardPurchaseHint(mViewModel.getCardPurchaseHintText(),mViewModel.getCardPurchaseHintColor())
        builder.setOnConfirmClick { dialog ->
            dialog?.dismiss()
        }
        // The left button starts payment directly, skipping the schedule, card and pay-way checks
        // done in checkStartCharge. The confirm button only dismisses.
        builder.setOnLeftClick { dialog ->
            dialog?.dismiss()
            startChargePay()
        }
        builder.show();

    }
}
