/*
 * Turns a JSON payment payload into a `WashPaymentState`, lets the user pick a payment option,
 * hands the chosen method to the payment strategy manager and polls the backend for the result. UI
 * events arrive through `handleBehavior`, which routes them to load, select or pay.
 * `loadPaymentData` must run first: it fills in `payWay`, `payOptions` and `paymentContext`, and
 * `startPayment` and `selectPayWay` read them. After payment, `startPolling` calls
 * `queryPayResult` on each tick, and a confirmed success stops polling and navigates on.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.WashConfirmPaymentRepository
import lvcc.charge.cloud.autowash.strategy.impl.WashAliPayStrategy
import lvcc.charge.cloud.autowash.strategy.impl.WashWeChatPayStrategy
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.wash.request.WashPaymentContext
import lvcc.charge.cloud.common.model.wash.request.WashPaymentMethod
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.ext.countDown
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.DialogCallback
import unnamed.PaymentBehavior
import unnamed.PaymentData
import unnamed.PaymentRequest
import unnamed.PaymentStrategyManager
import unnamed.StringUtils2
import unnamed.WashPaymentState
import unnamed.getStringResource

class WashPaymentListViewModel : BaseViewModel() {

    /**
     * The single source of UI state. Every update replaces the whole snapshot through `copy`, so
     * collectors of `state` always see one consistent value.
     */
    private val _state = MutableStateFlow(WashPaymentState())
    val state: StateFlow<WashPaymentState> = _state.asStateFlow()

    /**
     * 获取支付管理器实例
     */
    private val paymentManager = PaymentStrategyManager.getInstance()

    /**
     * Separate from `state.loading`. Only the polling path sets this one, while the load path and
     * the payment callback set `state.loading`.
     */
    val loading = MutableLiveData<Boolean>()

    private val repository by lazy { WashConfirmPaymentRepository() }

    /**
     * Goes up by one on each polling tick. It is reset to 0 when payment succeeds or when the
     * final polling action gives up.
     */
    private var pollCount = 1

    /**
     * Holds the job returned by `countDown`, so a successful query can stop the remaining ticks.
     */
    private var pollingJob: Job? = null

    /**
     * The `when` covers the three shown behaviours, and each one maps to one public method.
     */
    fun handleBehavior(behavior: PaymentBehavior) {
        when (behavior) {
            is PaymentBehavior.LoadPaymentBehavior -> loadPaymentData(behavior.payInfoJson)
            is PaymentBehavior.SelectPayWayBehavior -> selectPayWay(behavior.index)
            PaymentBehavior.StartPaymentBehavior -> startPayment()

        }
    }

    /**
     * 开始支付
     * 根据当前选中的支付方式调用对应策略
     */
    fun startPayment() {
        val value = _state.value
        // 获取最新的支付上下文
        val paymentContext = value.paymentContext

        // 验证支付方式选择
        if (value.payWay == -1) {
            // A `payWay` of -1 is what `loadPaymentData` stores when no option is selected, for
            // example when the options list is empty.
            _state.value = _state.value.copy(errorMessage = "请选择具体的支付方式")
            return
        }

        // Only codes that map to a known method go on to the strategy manager.
        val paymentMethod = toPaymentMethod(value.payWay)
        if (paymentMethod == null) {
            _state.value = _state.value.copy(errorMessage = "不支持的支付方式")
            return
        }
        // 构建支付请求
        val paymentRequest = PaymentRequest(
            method = paymentMethod
        )

        // 执行支付
        // 使用ViewModel的viewModelScope，在ViewModel被清理时会自动取消相关协程
        paymentManager.pay(
            paymentState = paymentRequest,
            context = paymentContext ?: WashPaymentContext(),
            viewModelScope = viewModelScope,  // 使用ViewModel的作用域，自动管理生命周期
            paymentCallback = createPaymentCallback()
        )
    }

    /**
     * 转换支付方式
     */
    fun toPaymentMethod(payWay: Int): WashPaymentMethod? {
        // Code 6 maps to WeChat Pay and code 7 to Alipay. Any other code, such as 5, returns null,
        // and `startPayment` then reports an unsupported method.
        return when (payWay) {
            6 -> {
                WashPaymentMethod.WECHAT_PAY
            }

            7 -> {
                WashPaymentMethod.ALI_PAY
            }

            else -> null
        }
    }

    /**
     * 创建支付回调
     */
    private fun createPaymentCallback(): DialogCallback {
        return object : DialogCallback {
            override fun onStart() {
                super.onStart()
            }

            override fun onDismiss() {
                super.onDismiss()
            }

            /**
             * Shows the strategy's message, or falls back to the default failure text when the
             * message is null. The error code is ignored.
             */
            override fun onError(code: Int, message: String?) {
                _state.value =
                    _state.value.copy(errorMessage = message ?: "支付失败")
            }

            override fun onRetry() {
                super.onRetry()
            }

            /**
             * Mirrors the strategy's loading flag into the state so the UI can show progress.
             */
            override fun onLoadingChanged(isLoading: Boolean) {
                _state.value = _state.value.copy(loading = isLoading)
            }

            override fun onNeedDialog(
                title: String,
                content: String,
                positive: String,
                negative: String,
                onConfirm: (() -> Unit)?
            ): Boolean {
                return super.onNeedDialog(title, content, positive, negative, onConfirm)
            }

            override fun onFinish() {
                super.onFinish()
            }

            /**
             * Only the message reaches the state. The `errorCode` argument is not used.
             */
            override fun onShowMessage(message: String, errorCode: String) {
                _state.value = _state.value.copy(errorMessage = message)
            }
        }
    }

    /**
     * 加载支付数据
     */
    fun loadPaymentData(payInfoJson: String) {
        // Both strategies are registered before parsing, so `startPayment` can find them.
        paymentManager.registerStrategy(WashWeChatPayStrategy())
        paymentManager.registerStrategy(WashAliPayStrategy())
        viewModelScope.launch {
            try {
                _state.value =
                    _state.value.copy(loading = true, errorMessage = null)

                // Any parsing failure ends up in the catch below and becomes an error message with
                // the exception text. That includes malformed JSON and a missing context, which
                // fails the `!!` check.
                val data = createGson(true)
                    .fromJson<PaymentData>(payInfoJson, object : TypeToken<PaymentData>() {}.type)

                // 获取支付上下文
                val context = data.context!!

                // 获取支付选项
                val options = data.payInfo.options

                // 默认选中第一个选项
                if (options.isNotEmpty()) {
                    // Marks the first option as selected in place. With option codes [6, 7],
                    // `payWay` then becomes 6.
                    options[0] = options[0].copy(selected = true)
                }

                // The context is stored here so that `startPayment` can pass it to the strategy.
                // If it is missing, an empty `WashPaymentContext` is used instead.
                _state.value = _state.value.copy(
                    amount = StringUtils2.formatAmount(context.payMoney.toPlainString()),
                    payOptions = options,
                    loading = false,
                    payWay = options.find { it.selected }?.payWay ?: -1,
                    paymentContext = context // 保存支付上下文
                )

            } catch (e: Exception) {
                _state.value = _state.value.copy(
                    loading = false,
                    errorMessage = "加载支付数据失败: ${e.message}"
                )
            }
        }
    }

    fun queryPayResult(resultKey: String) {
        viewModelScope.launch {
            // Only a `Success` whose data is `true` does anything. A `false` result, an error or a
            // loading result leaves polling running until the next tick.
            when (val result = repository.queryPayResultWithOrderCheck(resultKey)) {
                is Result.Success -> {
                    //支付成功
                    if (result.data == true) {
                        // Polling is stopped and loading cleared before the service provider is
                        // released and the app navigates to start the wash.
                        pollCount = 0
                        pollingJob?.cancel()
                        loading.value = false
                        AutoWashServiceProvider.release()
                        AutoWashServiceProvider.navigateFrom("startWash")
                    }
                }

                is Result.Error -> {

                }

                is Result.Loading -> {

                }
            }
        }
    }

    /**
     * 选择支付方式
     */
    fun selectPayWay(index: Int) {
        viewModelScope.launch {
            val value = _state.value
            // An index outside the options list is ignored and the state stays unchanged.
            if (index < 0 || index >= value.payOptions.size) return@launch

            val payWay = value.payOptions[index].payWay
            // Rebuilds the list so that exactly the tapped option is selected.
            val updatedOptions = value.payOptions.mapIndexed { i, option ->
                option.copy(selected = i == index)
            }.toMutableList()

            // The context's `payWay` is kept in sync with the selection. A null context stays
            // null.
            _state.value = _state.value.copy(
                payOptions = updatedOptions,
                payWay = payWay,
                index = index,
                paymentContext = _state.value.paymentContext?.copy(payWay = payWay)
            )
        }
    }

    /**
     * 轮询支付结果，最多查询20次
     */
    fun startPolling(resultKey: String) {
        loading.value = true
        // Asks `countDown` for 20 counts at an interval of 1500. Each tick increments `pollCount`
        // and then starts a query of its own.
        pollingJob = countDown(
            time = 20,
            interval = 1500,
            scope = viewModelScope, onTick = {
                pollCount++
                queryPayResult(resultKey)
            }, finalAction = {
                if (pollCount >= 20) {
                    // The failure tip appears only if the counter has reached 20 by the time the
                    // final action runs. Otherwise the final action does nothing.
                    pollCount = 0
                    pollingJob?.cancel()
                    loading.value = false
                    TipsToast.showTips(getStringResource(R.string.str_open_charge_fail_tip))
                }
            },
        )

    }
}
