package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceChargeServiceDialog
import lvcc.charge.cloud.chargepile.dialog.recharge.RechargeHintDialog
import lvcc.charge.cloud.chargepile.service.internal.CarPilePaymentService
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.model.CarPileElectronicCardConfirmPayPageKey
import lvcc.charge.cloud.common.model.ChargePayInfo
import lvcc.charge.cloud.common.model.ChargePortInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.custom.CustomCarPilePayWayState
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.model.equities.WorryFreeTravelParams
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.ActivityHolder
import unnamed.CardPayHelper
import unnamed.ChargeOrderCallback
import unnamed.PayCallback
import unnamed.PriceCalculator
import unnamed.getStringResource

class ConfirmPaymentCarChargeViewModel : BaseViewModel(), ChargeOrderCallback {
    private var carPilePaymentService: CarPilePaymentService? = null
    private var chargeOrder: CardPayHelper? = null
    private var payCallback: PayCallback? = null
    private var loadingDialog: BaseDialog? = null
    private var chargePortInfo: ChargePortInfo? = null
    private var chargePayInfo: ChargePayInfo? = null
    private var carPayAmount: String? = null
    private var confirmedPayPrice: String? = null
    private var orderNum: String = ""
    private val worryFreeParamsFlow = MutableStateFlow<WorryFreeTravelParams?>(null)
    private val repository by lazy { CarChargeOrderRepository() }
    private val requestLock = PriceCalculator()
    private val couponRepository by lazy { CouponRepository() }
    private var couponRecordId = ""

    val payInfoLiveData = MutableLiveData<ChargePayInfo>()
    private val insuranceSelectedLiveData = MutableLiveData<Boolean>()
    val insurancePriceLiveData = MutableLiveData<String>()
    val errorCodeLiveData = MutableLiveData<Int>()
    val deviceIdLiveData = MutableLiveData<String>()
    val confirmSwitchLiveData = MutableLiveData<Boolean>()
    val payWayStateFlow: MutableStateFlow<CustomCarPilePayWayState?> = MutableStateFlow(CustomCarPilePayWayState())
    private val insuranceCouponLiveData = MutableLiveData<CustomInsuranceCoupon>()

    fun getPayPrice(): String {
        // Returns an empty string outside balance mode or when no price has been posted yet.
        return if (isBalanceMode()) insurancePriceLiveData.value ?: "" else ""
    }

    fun isPayAmountPositive(): Boolean {
        return isDetainment() && getOrderNo().toDouble() > 0.0
    }

    fun getInsuranceSelectedLiveData(): MutableLiveData<Boolean> {
        return insuranceSelectedLiveData
    }

    fun getInsuranceCouponLiveData(): MutableLiveData<CustomInsuranceCoupon> {
        return insuranceCouponLiveData
    }

    fun showOnceInsuranceDialog(dialogClickCallback: (() -> Unit)?) {
        (ActivityHolder.getCurrentActivity() as? FragmentActivity)?.run {
            RechargeHintDialog.Builder(this).apply {
                setTitle("充电防护提醒")
                val hintColor = chargeHintColor()
                setChargeHint(
                    chargeHintText(),
                    hintColor
                )
                setOnConfirmClick {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228C0009.key)
                    getWorryFreeCheckedLiveData().value = true
                    payInfoOf(this@ConfirmPaymentCarChargeViewModel)?.selectInsurance = true
                    payInfoOf(this@ConfirmPaymentCarChargeViewModel)?.selectInsurancePrice =
                        getPriceText()
                    // The caller's continuation runs before the dialog is dismissed.
                    dialogClickCallback?.invoke()
                    it?.dismiss()
                }
                // Declining clears the selection flag but leaves any selectInsurancePrice set
                // earlier.
                setOnLeftClick {
                    BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228R0002.key)
                    getWorryFreeCheckedLiveData().value = false
                    payInfoOf(this@ConfirmPaymentCarChargeViewModel)?.selectInsurance = false
                    dialogClickCallback?.invoke()
                    it?.dismiss()
                }
            }.show()
            // Logged once per display, after show.
            BurialPointProvider.onPageCollectionEvent(CarPileElectronicCardConfirmPayPageKey.KEY_228T0005.key)
        }
    }

    fun confirmSmallWxPayResult(activity: FragmentActivity) {
        confirmedPayPrice = carPayAmount
        // With no amount, nothing is shown and the confirm dialog is not built.
        confirmedPayPrice ?: return
        // The dialog is built once and reused, so later calls only re-show the same instance.
        if (loadingDialog == null) {
            val builder = CustomNewDialog.Builder(activity)
            builder.setIconVisible(false)
            builder.setTitle(getStringResource(R.string.str_payment_confirmation))
            builder.setMessage(getStringResource(R.string.str_payment_confirmation_message))
            builder.setLeftButtonText(getStringResource(R.string.recharge_order_state_un_pay))
            builder.setRightButtonText(getStringResource(R.string.str_payment_confirmation_confirm_btn))
            builder.setRightClickListener {
                confirmOrder(
                    this@ConfirmPaymentCarChargeViewModel,
                    orderNoOf(this@ConfirmPaymentCarChargeViewModel)
                )
            }
            loadingDialog = builder.create()
        }

        // Showing and clearing server data happen only when the dialog is not already visible.
        // Repeated calls therefore neither stack dialogs nor clear twice.
        if (loadingDialog?.isShowing == false) {
            loadingDialog?.show()

            clearServerDate()
        }
    }

    fun getPayWayActionBtn(): Int {
        // -1 means no pay-way state is set.
        return payWayStateFlow.value?.actionBtn ?: -1
    }

    fun isOccupancyFeeCharged(): Boolean {
        // True only when occupancyFee is exactly 1. A missing payInfo or device gives false.
        return chargePayInfo?.device?.occupancyFee == 1
    }

    fun isShowChargeInsuranceDialog(
        activity: FragmentActivity,
        popRenewInfo: InsuranceChargePopRenewInfo?
    ) {
        val dialog = InsuranceChargeServiceDialog.Builder(activity).apply {
            bindRenewInfo(popRenewInfo?.toJson())
            setBuyListener {
                // The renew action runs in viewModelScope and is cancelled if this ViewModel is
                // cleared first.
                viewModelScope.launch {
                    chargeInsuranceRenewAction(popRenewInfo)
                }
            }
            setCloseListener { }
        }
        dialog.show()
    }

    /**
     * 显示支付弹窗（携带可执行的继续进行动作）
     */
    fun showPayDialog(
        payType: Int,
        insurancePopType: Int,
        action: (() -> Unit)?
    ) {
        if (payType == 1) {
            val money = getOrderNo().toDouble()
            // Amounts strictly between 0 and 30 never get the one-time prompt. For example, 25.0
            // skips it, while 0.0 and 30.0 both show it.
            if (isInsurancePopEnabled() && isInsuranceConfigEnabled() && isCouponShown() && !shouldShowInsurance() &&
                (money == 0.0 || money >= 30.0) && !isWorryFreeChecked()
            ) {
                showOnceInsuranceDialog { action?.invoke() }
            } else action?.invoke()
        } else if (!isSelectInsurance() && !isWorryFreeChecked() && !isFreeCharge() && isInsuranceActive() && payType == 2 &&
            isInsurancePopHidden() && isInsurancePop()
        ) {
            showChargeInsuranceDialog { action?.invoke() }
        } else {
            // Every branch of showPayDialog ends in exactly one call to action, either directly or
            // from a dialog callback.
            WorryFreeTravelServiceProvider.apply {
                // insurancePopType == 1 lets a payType other than 2 still reach the worry-free
                // selection.
                if (isWorryFreeTravelEnabled(worryFreeTravelParams) && (payType == 2 || insurancePopType == 1)) {
                    updateWorryFreeTravelSelection { action?.invoke() }
                } else action?.invoke()
            }
        }
    }

    companion object
}
