/*
 * Backs a wash payment confirmation page, keeping one immutable WashPageState in a StateFlow that
 * is replaced through copy on every change. initializationData records the device id, loads page
 * data, rebuilds state through WashConfirmPaymentModule, recalculates the payable amount and
 * fetches the operator qualification licence into LiveData. User actions enter through
 * handleIntent; payment method and refund changes trigger recalculateAmount, which writes the
 * result back through handleIntent. submitPayment reads the current state into a
 * WashPaymentContext and passes it to PaymentStrategyManager, whose callback maps error codes to
 * dialogs. initializationData should run first, because later calls read the device id it stores.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.math.BigDecimal
import lvcc.charge.cloud.autowash.factory.WashDialogFactory
import lvcc.charge.cloud.autowash.module.WashConfirmPaymentModule
import lvcc.charge.cloud.autowash.repository.WashConfirmPaymentRepository
import lvcc.charge.cloud.autowash.repository.WashStationDetailRepository
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.wash.request.PayChargingCardBalanceParams
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.OperationQualificationInfo
import unnamed.DialogCallback
import unnamed.Logger
import unnamed.PaymentRequest
import unnamed.PaymentStrategyManager
import unnamed.WashAction
import unnamed.WashPageState

class WashConfirmPaymentViewModel : BaseViewModel() {

    /**
     * Every update swaps in a new copy rather than mutating, so collectors of uiState see each
     * change as a new value.
     */
    private val mutableUiState = MutableStateFlow(WashPageState())

    val uiState = mutableUiState.asStateFlow()

    /**
     * The repositories, strategy manager and module are created lazily, on their first use.
     */
    private val repository by lazy { WashConfirmPaymentRepository() }
    private val stationRepository by lazy { WashStationDetailRepository() }
    private val strategyManager by lazy { PaymentStrategyManager.getInstance() }
    private val washConfirmPaymentModule by lazy { WashConfirmPaymentModule() }

    /**
     * Written by initializationData and read by checkCarBindAlert and submitPayment.
     */
    private var deviceId: String = ""

    /**
     * Filled by queryCompanyQualificationLicense each time it completes.
     */
    val qualificationLicense = MutableLiveData<OperationQualificationInfo>()

    /**
     * Reducer for page actions: each branch derives the next state from the current one, and only
     * selection and refund changes go on to recompute the amount.
     */
    fun handleIntent(intent: WashAction) {
        when (intent) {
            is WashAction.BindCarChanged -> {
                mutableUiState.value = mutableUiState.value.copy(bindCarInfo = intent.info)
            }

            is WashAction.PaymentMethodSelected -> {
                val currentState = mutableUiState.value
                mutableUiState.value = currentState.copy(
                    paymentTabInfo = currentState.paymentTabInfo?.copy(
                        defaultSelectTab = currentState.paymentTabInfo?.paymentTabList?.find {
                            it.method == intent.method
                        }
                    )
                )
                // 重新计算金额
                recalculateAmount()
            }

            is WashAction.RefundChanged -> {
                val currentState = mutableUiState.value
                mutableUiState.value = currentState.copy(
                    paymentTabInfo = currentState.paymentTabInfo?.copy(
                        defaultSelectTab = currentState.paymentTabInfo?.defaultSelectTab?.copy(
                            refund = currentState.paymentTabInfo?.defaultSelectTab?.refund?.copy(
                                index = intent.value
                            )
                        )
                    )
                )
                // 重新计算金额
                recalculateAmount()
            }

            is WashAction.AmountChanged -> {
                val currentState = mutableUiState.value
                // This payableAmount is the value recalculateAmount writes; submitPayment sends it
                // as payMoney.
                mutableUiState.value = currentState.copy(payableAmount = intent.amount)
            }
        }
    }

    fun initializationData(deviceId: String) {
        this@WashConfirmPaymentViewModel.deviceId = deviceId
        // Collects the repository flow, so each emitted Success rebuilds the page state again.
        viewModelScope.launch {
            repository.fetchWashConfirmPaymentPageData(deviceId)
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            val washPayInfo = result.data
                            // bindCarInfo and vehicles are read before the state is replaced,
                            // since the freshly built state would otherwise drop car data already
                            // loaded by queryVehicleInfo.
                            val vehicles = mutableUiState.value.vehicles
                            val bindCarInfo = mutableUiState.value.bindCarInfo
                            mutableUiState.value =
                                washConfirmPaymentModule.buildPaymentInfo(washPayInfo).copy(
                                    bindCarInfo = bindCarInfo,
                                    vehicles = vehicles
                                )
                            // Runs after the new state is set so it reads the newly built default
                            // tab.
                            recalculateAmount()
                            queryCompanyQualificationLicense(
                                washPayInfo.stationInfo.estateId,
                                washPayInfo.stationInfo.cooperationType
                            )
                        }

                        is Result.Error -> {
                        }

                        else -> {
                        }
                    }
                }
        }
    }


    /**
     * Each call starts its own coroutine; the latest one to finish sets the LiveData.
     */
    fun queryCompanyQualificationLicense(estateId: Int, cooperationTypeSource: Int?) {
        viewModelScope.launch {
            val info = stationRepository.queryQualificationsWithCommunity(
                estateId,
                cooperationTypeSource
            )
            qualificationLicense.value = info
        }
    }

    /**
     * 查询车辆信息
     */
    fun queryVehicleInfo() {
        viewModelScope.launch {
            // Replaces only the car fields; the payable amount is not recomputed here.
            stationRepository.queryVehicleInfo().also {
                mutableUiState.value = mutableUiState.value.copy(
                    bindCarInfo = it.bindCarInfo,
                    vehicles = it.vehicles,
                    forceBindCar = it.isForceBindCar
                )
            }
        }
    }

    /**
     * 检查车辆绑定提醒
     */
    fun checkCarBindAlert() {
        // The error handler is an empty lambda, so failures of the check produce no feedback.
        launchUI(
            {_,_->}
        ){
            val alert = repository.checkCarBindAlert(deviceId)
            // 需要提醒时弹出绑车提示，回调中更新提醒记录
            if (alert?.data == true) {
                WashDialogFactory.instance.showBindCarDialog {
                    updateCarBindAlertRecord()
                }
            }
        }
    }

    fun updateCarBindAlertRecord() {
        launchUI(
            {_,_->}
        ){
            repository.updateCarBindAlertRecord()
        }
    }



    /**
     * Derives payableAmount from the selected tab, the bound car and the free-wash flag, always
     * ending in an AmountChanged action.
     */
    private fun recalculateAmount() {
        val currentState = uiState.value
        // 1. 获取当前选中的支付方式定义
        val currentSelectedMethod = currentState.paymentTabInfo?.defaultSelectTab

        if (currentSelectedMethod != null) {

            // 2. 构建给策略使用的上下文 (Context)
            val context = WashPaymentContext(
                paymentMethod = currentSelectedMethod.method,
                mineCarId = currentState.bindCarInfo?.bindCarId,
                free = if (currentState.freeWash) 1 else 0,
            )

            // 3. 当前选中的支付方式信息
            val paymentMethodInfo = currentSelectedMethod

            // 4. 调用策略中心计算金额
            val finalAmount = if (currentState.freeWash) {
                // A free wash skips the strategy entirely and costs zero.
                BigDecimal.ZERO
            } else {
                strategyManager.calculateAmount(
                    paymentState = paymentMethodInfo,
                    context = context
                )
            }

            // 5. 更新 UI 状态
            handleIntent(WashAction.AmountChanged(finalAmount))

        } else {
            // 安全兜底
            handleIntent(WashAction.AmountChanged(BigDecimal.ZERO))
        }
    }

    /**
     * Reads state once, so the payableAmount sent is whatever the last recalculation left.
     */
    fun submitPayment() {
        val state = uiState.value
        val paymentTabInfo = state.paymentTabInfo?.defaultSelectTab

        // 当前选中的退款选项，可能是 "10" 或 "10.0" 这样的文本
        val refundText = paymentTabInfo?.refund?.let { refundInfo ->
            refundInfo.items.getOrNull(refundInfo.index)?.gearId
        }
        // Examples: "10" gives 10, "10.0" has ".0" stripped and gives 10, "10.5" gives null, and a
        // missing gearId gives null.
        val refundAmount: Int? = if (refundText != null) {
            refundText.toIntOrNull()
                ?: if (refundText.endsWith(".0")) {
                    refundText.substring(0, refundText.length - 2).toIntOrNull()
                } else {
                    null
                }
        } else {
            null
        }

        // 1. 构建根节点参数模型 (WashPaymentContext)
        val washPaymentParams = WashPaymentContext(
            paymentMethod = paymentTabInfo?.method,
            mineCarId = state.bindCarInfo?.bindCarId,
            free = if (state.freeWash) 1 else 0,
            payMoney = state.payableAmount,
            infoPriceDetailId = refundAmount,
            // 填充子节点：电子卡信息模型
            payChargingCardBalanceParams = PayChargingCardBalanceParams(
                chargingCardNo = paymentTabInfo?.electronicCard?.cardNumber.orEmpty()
            ),
            deviceId = deviceId,
            isForceBindCar = state.forceBindCar,
        )

        // 2. 执行支付
        if (paymentTabInfo != null) {
            executePayment(washPaymentParams, paymentTabInfo)
        } else {
            // Without a selected payment method the user sees a toast and nothing is paid.
            TipsToast.showToast("请选择支付方式")
        }
    }


    /**
     * Hands the context and selected payment request to the strategy manager, passing
     * viewModelScope so that work is tied to this view model's lifetime.
     */
    private fun executePayment(context: WashPaymentContext, paymentInfo: PaymentRequest) {
        strategyManager.pay(
            paymentState = paymentInfo,
            context = context,
            viewModelScope = viewModelScope,
            paymentCallback = object : DialogCallback {
                // Failures are only logged; the UI state is left unchanged.
                override fun onError(code: Int, message: String?) {
                    // 处理支付失败
                    Logger.instance.error("支付失败: code=$code, message=$message")
                }

                // Nothing happens when the payment flow finishes.
                override fun onFinish() {
                }

                /**
                 * 按错误码通过弹窗工厂展示对应弹窗。
                 */
                override fun onNeedDialog(
                    errorCode: String,
                    message: String,
                    dialogType: String,
                    dialogAction: String,
                    onConfirmed: (() -> Unit)?
                ): Boolean {
                    // Returns true only for the minimum-consumption prompt, the one case where
                    // confirming the dialog forwards to onConfirmed; every other code, including
                    // unknown ones, returns false.
                    when (errorCode) {
                        "force_bind_car" -> {
                            // This branch calls showBindCardDialog, not the showBindCarDialog used
                            // by checkCarBindAlert.
                            WashDialogFactory.instance.showBindCardDialog()
                            return false
                        }

                        "LOW_ONE_MONEY_ELECTRONIC_CARD_BALANCE" -> {
                            // The confirm callback only logs; it does not continue the payment.
                            WashDialogFactory.instance.showWithBgDialog(message) {
                                Logger.instance.info("点击弹窗回调")
                            }
                            return false
                        }

                        "minimum_consumption_amount_prompt" -> {
                            WashDialogFactory.instance.showMinChargeTipDialog(message) {
                                onConfirmed?.invoke()
                            }
                            return true
                        }
                    }
                    return false
                }
            }
        )
    }

    /**
     * The companion object is empty.
     */
    companion object

}
