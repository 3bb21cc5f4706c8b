/*
 * Backs a charge-finish detail screen by fetching an order record through ReceptacleRepository and
 * publishing display values as CarChargeFinishOrderInfo in orderLiveData, with separate LiveData
 * for a page ad and for whether to show an insurance report. loadChargeRecordDetail polls itself
 * every two seconds while the order status is 2 or no insurance report is shown yet, and
 * retryCount caps both loops. The insurance result reads insuranceSwitchOn when the order is
 * loaded, so operateAllSwitch has to update it first for the switch to count.
 */
package lvcc.charge.chargedetail.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import lvcc.charge.chargedetail.repository.ReceptacleRepository
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.order.CarChargeFinishOrderInfo
import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.common.model.order.ChargeOrder
import lvcc.charge.cloud.common.model.order.OrderInfo
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.divide
import unnamed.formatAmount
import unnamed.formatDecimal
import unnamed.isNumber

class CarChargeFinishDetailViewModel : BaseViewModel() {
    private val repository by lazy {
        ReceptacleRepository()
    }

    val orderLiveData = MutableLiveData<CarChargeFinishOrderInfo?>()
    val adInfoLiveData = MutableLiveData<CustomAdInfo?>()
    val insuranceLiveData = MutableLiveData<Boolean>()
    var insuranceSwitchOn = false

    /**
     * Never reset, so both retry loops share one count per ViewModel: status 2 stops after 10
     * retries, and the missing-report loop stops once the count reaches 8.
     */
    var retryCount = 0

    fun postOrderDetail(
        orderNum: String,
        orderDetail: OrderInfo,
    ) {
        // Status 2 takes actualMinuteWorkTime and every other status takes actualTime, and either
        // is passed on as a string.
        val timeStamp = if (orderDetail.chargeOrder.status != 2) {
            orderDetail.chargeOrder.actualTime.toString()
        } else {
            orderDetail.chargeOrder.actualMinuteWorkTime.toString()
        }
        val showTime =
            if (timeStamp.isNumber()) {
                (timeStamp.divide("60", 0).toInt() * 1000).toLong()
            } else {
                0L
            }

        // A null quantity counts as 0.0, so null, zero and negative values all display "0".
        val showActualElectricQuantity = if (
            orderDetail.chargeOrder.actualElectricQuantity ?: 0.0 > 0.0
        ) {
            orderDetail.chargeOrder.actualElectricQuantity
                .toString()
                .formatDecimal(3)
        } else {
            "0"
        }

        orderLiveData.value = CarChargeFinishOrderInfo(
            deviceName = orderDetail.chargeOrder.deviceName,
            orderDetail = orderDetail,
            orderNum = orderNum,
            totalChargingTime = showTime,
            totalChargingPower = showActualElectricQuantity,
            totalChargingPrice = getPayAmountText(orderDetail.chargeOrder),
            isOpenInsurance = orderDetail.chargeOrder.insurance == 1,
            isPrivateOrder = orderDetail.chargeOrder.tag != null
        )
    }

    fun getPayAmountText(chargeOrder: ChargeOrder): String {
        // Statuses 0 and 2, and status 4 with isCount 2, show "0" instead of the formatted
        // payPrice.
        return if (
            chargeOrder.status == 0 ||
            (chargeOrder.status == 2) ||
            (chargeOrder.status == 4 && chargeOrder.isCount == 2)
        ) {
            "0"
        } else {
            chargeOrder.payPrice.toString().formatAmount()
        }
    }

    fun getAdDataInfo(activity: FragmentActivity, pageTypeId: Int = AdvPageTypeId.ADV_TYPE_ID_56.pageTypeId) {
        AdServiceProvider.loadPageAd(activity, pageTypeId) {
            adInfoLiveData.value = it
        }
    }

    /**
     * Returns 0 until an order has been loaded.
     */
    fun getInsuranceFlag(): Int {
        return orderLiveData.value?.orderDetail?.chargeOrder?.insurance ?: 0
    }

    /** 是否是私桩订单 */
    fun isPrivateOrder(): Boolean {
        return orderLiveData.value?.isPrivateOrder ?: false
    }

    /** 是否展示保险报告 **/
    fun showsInsuranceReport(): Boolean {
        return orderLiveData.value?.orderDetail?.chargeOrder?.showInsuranceReport ?: false
    }

    fun loadChargeOrderEndResult(
        orderNum: String,
        resultBlock: (data: ChargeFinishSimplifyInfo?) -> Unit
    ) {
        // Thrown errors and unsuccessful responses both reach resultBlock as null, so callers
        // can't tell them apart.
        launchUI(
            errorBlock = { code: Int?, msg: String? -> resultBlock.invoke(null) }
        ) {
            val response = repository.getChargeOrderEndResult(orderNum)
            if (response?.code == 200 && response.success) {
                resultBlock.invoke(response.data)
            } else {
                resultBlock.invoke(null)
            }
        }
    }

    fun loadChargeRecordDetail(orderNum: String) {
        launchUI(
            errorBlock = { code: Int?, msg: String? ->
                orderLiveData.value = null
            }
        ) {
            // A null response, a non-200 or unsuccessful code, or missing data ends the load
            // without touching orderLiveData; only a thrown error clears it.
            val chargeRecordDetail =
                repository.chargeRecordDetailPage(orderNum) ?: return@launchUI
            if (chargeRecordDetail.code != 200 || !chargeRecordDetail.success) {
                return@launchUI
            }
            val orderDetail = chargeRecordDetail.data ?: return@launchUI
            postOrderDetail(orderNum, orderDetail)
            when (orderDetail.chargeOrder.status) {
                3,
                4,
                5 -> {
                    // Only statuses 3, 4 and 5 publish a value; others leave insuranceLiveData as
                    // it was.
                    insuranceLiveData.value =
                        insuranceSwitchOn && getInsuranceFlag() == 1 && !isPrivateOrder() && showsInsuranceReport()
                }
            }
            // The repeat call starts a new launchUI coroutine after the delay. The two retry
            // checks exclude each other through the status 2 test, so one pass schedules at most
            // one retry.
            if (orderDetail.chargeOrder.status == 2 && retryCount < 10) {
                retryCount += 1
                delay(2_000L)
                loadChargeRecordDetail(orderNum)
            }

            // 没有报告的情况下，尝试 8 次
            if (!showsInsuranceReport() && orderDetail.chargeOrder.status != 2 && retryCount < 8) {
                retryCount += 1
                delay(2_000L)
                loadChargeRecordDetail(orderNum)
            }
        }
    }

    fun operateAllSwitch() {
        launchUI(
            errorBlock = { code: Int?, msg: String? ->
                insuranceSwitchOn = false
            }
        ) {
            // A null or non-200 response leaves insuranceSwitchOn unchanged, while a thrown error
            // forces it to false.
            val response = repository.operateAllSwitch() ?: return@launchUI
            if (response.code == 200) {
                insuranceSwitchOn = response.data?.insuranceReportSwitch ?: false
            }
        }
    }

    fun getRefundTip(payWay: Int?): String {
        // Only payWay 35 gets the charge-card text; null and every other value get the
        // original-route text.
        return if (payWay == null || payWay != 35) {
            "未使用金额将原路返回，具体时间以到账通知为准"
        } else {
            "未使用金额已退回电子充电卡，可前往“钱包页”查看余额"
        }
    }
}
