/*
 * Backs a monthly card payment screen: it checks a card number, loads card details, the monthly
 * price and the insurance price into LiveData fields that the UI observes, and starts payment.
 * Requests go through PayRepository or top-level repository functions, run by the base class's
 * launchUI, launchFlow and safeApiCall helpers, and on error most loaders set their LiveData to
 * null so observers can clear the view. goPay first fetches an applet switch flag through
 * checkJudgeAppOpenAppletFlag and observes it on the activity's lifecycle. A flag of 1 hands a
 * parameter map to PaymentControlCenter, and any other value places an order with
 * payMonthCardRequest and passes the response on.
 */
package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import com.google.gson.reflect.TypeToken
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.RechargeMothInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.ext.toJsonString
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.pay.repository.payMonthCardRequest
import lvcc.charge.pay.repository.toRechargeInsuranceMonthly
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.AppConfig
import unnamed.Logger

class PayMonthlyCardViewModel : BaseViewModel() {

    /**
     * Built on first use, then shared by every request in this view model.
     */
    private val payRepository by lazy {
        PayRepository()
    }
    /**
     * Holds the parsed price info, and is also cleared to null when placing an order in goPay
     * fails.
     */
    val monthRechargeInfo = MutableLiveData<RechargeMothInfo?>()
    /**
     * Set from the success flag of checkMonthCard's response, and set to false when that request
     * fails.
     */
    val loading = MutableLiveData<Boolean?>()

    //月卡详情
    val monthCardInfo = MutableLiveData<MonthCardInfo?>()

    //保险信息
    private var insuranceInfo: RechargeInsuranceInfo? = null

    //保险价格
    val insuranceCharge = MutableLiveData<RechargeInsuranceInfo?>()

    //查询月卡有效状态
    fun checkMonthCard(cardNum: String) {
        // An invalid number shows a toast and returns before any request is sent.
        if (!isValidCardId(cardNum)) {
            return
        }
        launchUI({ code, error ->
                TipsToast.showTips(error)
                loading.value = false
            }) {
                val data = payRepository.checkMonthCard(cardNum)
                // A null response leaves loading unchanged.
                data?.run { loading.value = success }
            }
    }

    /**
     * 获取保险价格
     */
    fun getInsuranceCharge() {
        launchUI({ code: Int?, error: String? ->
                insuranceCharge.value = null
            }) {
                // The response's data, possibly null, is kept privately in insuranceInfo and also
                // published to insuranceCharge.
                val info = toRechargeInsuranceMonthly(2, ChargePileServiceProvider.businessType, "").data
                insuranceInfo = info
                insuranceCharge.value = info
            }
    }

    /**
     * 卡号校验
     */
    fun isValidCardId(cardId: String): Boolean {
        // Only the length is checked, not the characters: "12345" fails with a toast, while any
        // 10-character string passes.
        return if (cardId.isEmpty() || cardId.length != 10) {
            TipsToast.showTips("请输入正确的卡号！")
            false
        } else {
            true
        }
    }

    /**
     * 获取月卡详情
     */
    fun getMonthlyCardDetail(userCardId: String) {
        launchUI({ code: Int?, error: String? -> monthCardInfo.value = null }) {
                val data = payRepository.getMonthlyCardDetail(userCardId)
                // A null response leaves the previous card detail in place.
                data?.run { monthCardInfo.value = this.data }
            }
    }

    /**
     * 获取充月卡价格
     */
    fun getMonthCardPriceInfo(id: Int, showLoading: ((Boolean) -> Unit)? = null) {
        launchFlow(
            errorCall = object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    // super.onError keeps the base callback's handling before the price is
                    // cleared.
                    super.onError(code, error)
                    monthRechargeInfo.value = null
                }
            },
            requestCall = { payRepository.getMonthCardPriceInfo(id) },
            showLoading = showLoading
        ) {
            // rechargeMothInfo arrives as a JSON string and is parsed with Gson through a
            // TypeToken. A null response or a null field posts null.
            val rechargeInfo = it?.rechargeMothInfo?.run {
                getGson(true).fromJson<RechargeMothInfo>(
                    this,
                    object : TypeToken<RechargeMothInfo>() {}.type
                )
            }
            monthRechargeInfo.value = rechargeInfo
        }
    }


    /**
     * 月卡支付
     */
    fun goPay(
        activity: FragmentActivity,
        id: Int?,
        userCardId: String? = null,
        month: Int?,
        batteryId: Int? = null,
        payMoney: String?,
        operationType: Int? = null,
        monthPortDeviceId: Int? = null,
        monthPortNum: Int? = null,
        maxWatt: Int? = null,
        isInsuranceSelect: Boolean,
        insurancePrice: String? = null,
        packageType: Int? = null,
        estateId: String? = "",
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        // Turned on here, and switched off again on every branch below: null flag, applet branch,
        // order success and order error.
        showLoading?.invoke(true)
        // Each goPay call creates a new LiveData and observer, bound to the activity's lifecycle.
        checkJudgeAppOpenAppletFlag(estateId, 2).observe(
            activity,
            Observer { flag: Int? ->
                if (flag != null) {
                    // 开关为 1 时跳转小程序支付，否则调用服务端接口下单
                    if (flag == 1) {
                        showLoading?.invoke(false)
                        // LinkedHashMap keeps insertion order, so the JSON string lists keys in
                        // the order they are put.
                        val map = LinkedHashMap<String, String>()
                        map["appPayType"] = "2"
                        // 小程序支付
                        map["payWay"] = "6"
                        // The string templates turn null arguments into the text "null" rather
                        // than leaving the key out.
                        map["id"] = "$id"
                        map["payMoney"] = "$payMoney"
                        map["entrance"] = "5"
                        map["userCardId"] = "$userCardId"
                        map["userId"] = LoginServiceProvider.getUserId()
                        map["ownerId"] = "${AppConfig.ownerId}"
                        map["phoneNumber"] =
                            UserServiceProvider.token.toString()
                        map["month"] = "$month"
                        map["batteryId"] = "$batteryId"
                        map["maxWatt"] = "$maxWatt"
                        map["monthPortNum"] = "$monthPortNum"
                        // portNum and monthPortNum carry the same value.
                        map["portNum"] = "$monthPortNum"
                        map["monthDeviceId"] = "$monthPortDeviceId"
                        map["operationType"] = "$operationType"
                        // Without insurance, these four keys are absent from the map instead of
                        // being zero or empty.
                        if (isInsuranceSelect) {
                            map["insurancePrice"] = "$insurancePrice"
                            map["insurance"] = "1"
                            map["businessType"] =
                                "${ChargePileServiceProvider.businessType}"
                            map["packageType"] = "$packageType"
                        }
                        // Logs the same JSON that is passed to startPay.
                        Logger.log(toJsonString(map))
                        //跳转到支付中御控制中心
                        PaymentControlCenter.startPay(
                            6,
                            toJsonString(map)
                        )
                    } else {
                        // Passing showLoading = null below leaves the loading callback to be
                        // driven by hand in the error and success handlers.
                        launchFlow(
                            errorCall = object : IApiErrorCallback {
                                override fun onError(code: Int?, error: String?) {
                                    super.onError(code, error)
                                    TipsToast.showTips(error)
                                    //关闭加载动画
                                    showLoading?.invoke(false)
                                    // A failed order also clears the displayed price info.
                                    monthRechargeInfo.value = null
                                }
                            },
                            requestCall = {
                                payMonthCardRequest(
                                    id = id,
                                    month = month,
                                    batteryId = batteryId,
                                    payMoney = payMoney,
                                    insurance = if (isInsuranceSelect) 1 else 0,
                                    insurancePrice = insurancePrice,
                                    packageType = packageType,
                                    userCardId = userCardId,
                                    operationType = operationType,
                                    businessType = ChargePileServiceProvider.businessType,
                                    monthPortDeviceId = monthPortDeviceId,
                                    monthPortNum = monthPortNum,
                                    maxWatt = maxWatt
                                )
                            },
                            showLoading = null
                        ) {
                            //关闭加载动画
                            showLoading?.invoke(false)
                            // The order response is serialized back to JSON for the payment
                            // center, with isFinish = false. A null response starts nothing.
                            it?.run { PaymentControlCenter.startPay(6, toJsonString(this), isFinish = false) }
                        }
                    }
                } else {
                    // Without a flag, no payment is started and only the loading state is reset.
                    showLoading?.invoke(false)
                }
            })
    }

    /**
     * 检查桩小程序开关状态
     *
     * @return LiveData<Int?>
     */
    fun checkJudgeAppOpenAppletFlag(
        estateId:
        String?, tradeType: Int
    ): LiveData<Int?> {
        // The liveData builder runs its block when the LiveData gains an active observer, such as
        // goPay's.
        return liveData {
            val data = safeApiCall(
                { requestCode: Int?, errorMsg: String? ->
                    TipsToast.showTips(errorMsg)
                },
                { payRepository.checkJudgeAppOpenAppletFlag(estateId.orEmpty(), tradeType.toString()).data?.appOpenAppletFlag }
            )
            // Emits the flag, or whatever safeApiCall returned on failure, and goPay treats null
            // as no decision.
            emit(data)
        }
    }
}
