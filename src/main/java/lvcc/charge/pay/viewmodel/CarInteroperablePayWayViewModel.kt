/*
 * Drives the car-charging interoperable payment page, from parsed pay parameters to the charging
 * detail page. parsePayParams must run first, because onPayWaySelected reads payParams and only
 * shows an error toast when it is null. Selecting a pay way fetches a server timestamp, then hands
 * the serialized params to PaymentControlCenter. Confirmation then takes one of two polls: by
 * order number (startQueryChargeOrder to queryPayResult) or by the stored timestamp after the
 * confirmation dialog (pollingChargeOrders to queryConfirmPayChargeOrder). A non-null result
 * cancels its poll and opens the charging page; the jobs, tick counters, timeStamp and dialog are
 * state shared between these steps.
 */
package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.dialog.CustomNewDialog
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.InteroperableChargePayParams
import lvcc.charge.cloud.common.model.InteroperablePayWayInfo
import lvcc.charge.cloud.common.provider.ChargeDetailServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.countDownCoroutines
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.repository.getInteroperablePayWayConfig
import lvcc.charge.pay.repository.getServerTimestamp
import lvcc.charge.pay.repository.queryConfirmPayChargeOrder
import lvcc.charge.pay.repository.queryInteroperablePayResult
import lvcc.charge.pay.repository.updateChargeTag
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.Logger
import unnamed.ResUtils

class CarInteroperablePayWayViewModel : BaseViewModel() {

    /**
     * Log tag passed to every Logger call in this class.
     */
    private val tag: String = "CarInteroperablePayWayViewModelTag"
    private val repository by lazy {
        PayRepository()
    }
    /**
     * Set to false when either poll starts and back to true when it finishes.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 查询充电任务对象
     */
    private var chargeOrderJob: Job? = null

    /***
     * 支付结果查询轮询
     */
    private var payResultJob: Job? = null

    /**
     * 任务计数
     */
    private var chargeOrderTickCount: Int = 0

    /**
     * 支付结果查询计数
     */
    private var pollTickCount: Int = 0

    /**
     * 唯一记录当前时间戳
     */
    private var timeStamp: String? = null

    /**
     * Filled by parsePayParams; onPayWaySelected overwrites payWay and isAlipayingWindow on it,
     * and its thirdConnectorId keys the timestamp query.
     */
    private var payParams: InteroperableChargePayParams? = null

    /**
     * 支付结果确认弹窗
     */
    private var dialog: BaseDialog? = null

    /**
     * 更新当前的充电标记
     */
    fun updateChargeTag() {
        // The error handler is empty, so a failed tag update is dropped without notice.
        launchUI({ _, _ ->
        }) {
            // Resolves to the imported repository function, because the member of the same name
            // takes no argument.
            updateChargeTag(ChargeDeviceType.CARS_CHARGE_TYPE.type)
        }
    }

    /**
     * 解析Json串
     */
    fun parsePayParams(
        paramsJson: String,
        block: (params: InteroperableChargePayParams?) -> Unit
    ) {
        Logger.log("支付页参数：$paramsJson", tag = tag)
        // A parse failure is caught and printed, so payParams becomes null and block receives
        // null.
        val result = runCatching {
            getGson(true).fromJson<InteroperableChargePayParams?>(
                paramsJson,
                object : TypeToken<InteroperableChargePayParams>() {}.type
            )
        }
        result.exceptionOrNull()?.printStackTrace()
        payParams = result.getOrNull()
        block(payParams)
    }

    /**
     * 支付回调结果、查询用户支付状态
     */
    private fun pollingChargeOrders(timeStamp: String?) {
        Logger.log("用户点击确认支付 - 支付结果启动轮询", tag = tag)

        // Polls by the timestamp captured when the dialog was confirmed; countDownCoroutines
        // receives 30 and 1500, and onStart resets the counter.
        payResultJob = countDownCoroutines(
            30, 1500, viewModelScope, { _ ->
                Logger.log("用户点击确认支付 - 支付结果启动轮询 onTick$pollTickCount", tag = tag)
                pollTickCount += 1
                queryConfirmPayChargeOrder(timeStamp)
            }, onStart = {
                Logger.log("用户点击确认支付 - 支付结果启动轮询 onStart", tag = tag)
                pollTickCount = 0
                loadingLiveData.value = false
            }, onFinish = {
                Logger.log("用户点击确认支付 - 支付结果启动轮询 onFinish", tag = tag)
                if (pollTickCount >= 30) {
                    // The toast shows only when the counter reached 30; a poll cancelled earlier
                    // by a found order leaves it lower.
                    TipsToast.showTips("暂未查询到充电订单")
                }
                loadingLiveData.value = true
            })
    }

    /**
     * 使用时间戳查询支付结果
     */
    private fun queryConfirmPayChargeOrder(timeStamp: String?) {
        val job = viewModelScope.launch {
            launchFlow(
                ConfirmOrderErrorCallback(), {
                    // A null payParams sends a null connector id alongside the timestamp.
                    repository.queryConfirmPayChargeOrder(payParams?.thirdConnectorId, timeStamp)
                }) {
                it?.let {
                    // A non-null result stops the timestamp poll and opens the charging page with
                    // its order number.
                    payResultJob?.cancel()
                    goCarChargingPage(it.orderNum)
                }
            }
        }
        job.cancel()
    }

    /**
     * 获取支付结果
     * 使用订单号查询
     */
    fun queryPayResult(orderNum: String?) {
        launchFlow(DefaultErrorCallback(), {
            repository.queryInteroperablePayResult(orderNum)
        }, null, {
            // A non-null result stops the order-number poll and sets the flag read by
            // isPayResultHandled.
            it?.let {
                chargeOrderJob?.cancel()
                payResultHandled = true
                goCarChargingPage(it.orderNum)
            }
        })
    }

    /**
     * 切换到充电页面
     */
    private fun goCarChargingPage(orderNum: String?) {
        viewModelScope.launch {
            // 切换标记
            updateChargeTag()
            // updateChargeTag only launches its own coroutine, so nothing awaits it; this 300 ms
            // delay is all that separates it from navigation.
            delay(300)
            MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
            // A null order number is passed on as an empty string.
            ChargeDetailServiceProvider.toChargeDetail(orderNum ?: "")
        }
    }


    /**
     * 轮询查询充电订单
     */
    fun startQueryChargeOrder(orderNum: String?) {
        Logger.log("开始轮询任务-查询充电订单", tag = tag)
        chargeOrderJob = countDownCoroutines(
            30, 1500, viewModelScope, {
                // Each tick launches a fresh query by order number, then counts the tick.
                queryPayResult(orderNum)
                // 任务计数
                chargeOrderTickCount += 1
                Logger.log("onTick-->$chargeOrderTickCount", tag = tag)
            }, onStart = {
                chargeOrderTickCount = 0
                Logger.log("onStart-->", tag = tag)
                loadingLiveData.value = false
            }, onFinish = {
                Logger.log("onFinish-->", tag = tag)
                if (chargeOrderTickCount >= 30) {
                    // Shown only after all 30 counted ticks passed without a result cancelling the
                    // job.
                    TipsToast.showTips(ResUtils.getString(R.string.str_open_charge_fail_tip))
                }
                loadingLiveData.value = true
            })
    }


    /**
     * 取消任务
     */
    fun cancelJobs() {
        // Cancels both polls; either may still be null if it never started.
        chargeOrderJob?.cancel()
        payResultJob?.cancel()
    }

    /**
     * 移除弹框
     */
    fun dismissDialog() {
        // Dismisses only a dialog that exists and is showing.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    fun clearTimeStamp() {
        timeStamp = null
    }

    /**
     * 弹出支付结果确认弹框
     */
    fun confirmSmallWxPayResult(activity: FragmentActivity) {
        // Acts only when getServerTimestamp recorded a timestamp; otherwise it just logs.
        timeStamp?.also { smallWxPayTimeStampQuery ->
            if (null == dialog) {
                // Built once per view model, not cancelable, and reused by later calls.
                dialog = CustomNewDialog.Builder(activity).apply {
                    setCancelable(false)
                    setTitle(ResUtils.getString(R.string.str_payment_confirmation))
                    setMessage(ResUtils.getString(R.string.str_payment_confirmation_message))
                    setLeftButtonText(ResUtils.getString(R.string.recharge_order_state_un_pay))
                    setRightButtonText(ResUtils.getString(R.string.str_payment_confirmation_confirm_btn))
                    // The confirm button starts the timestamp poll.
                    rightClickListener = {
                        pollingChargeOrders(smallWxPayTimeStampQuery)
                    }
                }.create()
            }
            dialog?.apply {
                // If the dialog is already showing, nothing happens and the timestamp is kept.
                if (!isShowing) {
                    show()
                    Logger.log(
                        "微信小程序支付结果" +
                                "确认交互弹窗-弹出...  " +
                                "记录时间戳：$smallWxPayTimeStampQuery",
                        tag = tag
                    )
                    // 清理时间戳，单一次响应
                    this@CarInteroperablePayWayViewModel.clearTimeStamp()
                }
            }
        } ?: Logger.log("无记录时间戳，不响应", tag = tag)
    }

    /**
     * 获取支付配置
     */
    fun getPayWayConfig(
        callback: ((response: List<InteroperablePayWayInfo>?) -> Unit),
        function: ((Boolean) -> Unit)?
    ) {
        // Failures go to PayWayErrorCallback, which calls callback(null), so the caller sees null
        // both on error and when payWaySort is missing.
        launchFlow(PayWayErrorCallback(callback), {
            repository.getInteroperablePayWayConfig()
        }, function, {
            val payWaySort = it?.payWaySort
            if (null != payWaySort) {
                // 处理默认支付方式
                val entity = payWaySort.firstOrNull()
                // The first entry is marked as the default choice; an empty list marks nothing and
                // is still passed on.
                entity?.isSelected = true
                callback(payWaySort)
            } else {
                callback(null)
            }
        })
    }

    /**
     * 支付方式选择
     */
    fun onPayWaySelected(
        currentPayWay: InteroperablePayWayInfo,
        function: ((Boolean) -> Unit)?
    ) {
        // Without parsed params, function gets false and an error toast is shown.
        payParams?.also { params ->
            function?.invoke(true)
            params.payWay = currentPayWay.payWay
            when (currentPayWay.payWay) {
                // For example, payWay 6 sets isAlipayingWindow to 0 and payWay 7 sets it to 1;
                // params are then serialized with the new values and passed on to start payment.
                6 -> {
                    params.isAlipayingWindow = 0
                    getServerTimestamp(
                        6,
                        toJson(params)
                    )
                }

                7 -> {
                    params.isAlipayingWindow = 1
                    getServerTimestamp(
                        7,
                        toJson(params)
                    )
                }

                else -> TipsToast.showTips("不支持的支付方式")
            }
            function?.invoke(true)
        } ?: kotlin.run {
            function?.invoke(false)
            TipsToast.showTips("支付参数错误")
        }
    }

    /** 获取服务器时间戳并吊起支付 */
    fun getServerTimestamp(
        payWay: Int, payParams: String?
    ) {
        // Cleared first so a timestamp from an earlier attempt cannot feed this payment's
        // confirmation.
        clearTimeStamp()
        // If the timestamp call fails, payment still starts, with timeStamp left null, so
        // confirmSmallWxPayResult will not show the dialog.
        launchUI({ _, _ ->
            PaymentControlCenter.startPay(payWay, payParams)
        }) {
            // Resolves to the repository function with no arguments, not this two-argument member.
            val response = getServerTimestamp()
            val realData = response?.data
            // A missing systemDate leaves timeStamp null; payment starts either way.
            realData?.systemDate?.let {
                timeStamp = it
            }
            PaymentControlCenter.startPay(
                payWay, payParams
            )
        }
    }

    /** 已按订单号查到支付结果（之后的支付回调不再查询） */
    private var payResultHandled = false

    fun isPayResultHandled(): Boolean = payResultHandled

    fun hasTimeStamp(): Boolean {
        return null != timeStamp
    }

    /**
     * 支付方式配置错误回调
     */
    private class PayWayErrorCallback(
        val callback: (response: List<InteroperablePayWayInfo>?) -> Unit
    ) :
        IApiErrorCallback {
        /**
         * @param message 异常信息
         */
        override fun onError(code: Int?, message: String?) {
            // After the default handling, the caller receives null in place of a list.
            super.onError(code, message)
            // 支付方式配置查询失败
            callback(null)
        }

        override fun onLoginFail(code: Int?, message: String?) {
            super.onLoginFail(code, message)
        }
    }

    /**
     * 默认异常回调
     */
    private class DefaultErrorCallback:IApiErrorCallback{
        /**
         * Adds nothing beyond the interface's default handling.
         */
        override fun onError(code: Int?, message: String?) {
            super.onError(code, message)
        }

        override fun onLoginFail(code: Int?, message: String?) {
            super.onLoginFail(code, message)
        }
    }

    /**
     * Error callback for the timestamp query; it only delegates to the interface defaults.
     */
    private class ConfirmOrderErrorCallback :IApiErrorCallback{
        override fun onError(code: Int?, message: String?) {
            super.onError(code, message)
        }

        override fun onLoginFail(code: Int?, message: String?) {
            super.onLoginFail(code, message)
        }
    }
}
