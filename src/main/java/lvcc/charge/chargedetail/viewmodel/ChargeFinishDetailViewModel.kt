/*
 * Backs the charge-finish screen: it fetches a charge order's detail by order number, converts it
 * into a ChargeFinishOrderInfo and publishes it through LiveData. It then chains the remaining
 * requests: the demand-menu lookup, the price breakdown and the safe-report switch. The
 * national-policy switch loads alongside it, and ads and the end result are loaded on request.
 * loadChargeRecordDetail has to run first, because getOrderType, getServiceModelType,
 * isChargeDurationOverTen and buildPriceInfo all read finishOrderInfo.value. The
 * standardUnitCustomShow flag is shared state: queryDemandMenu writes it and buildPriceInfo reads
 * it.
 */
package lvcc.charge.chargedetail.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import lvcc.charge.chargedetail.repository.ReceptacleRepository
import lvcc.charge.cloud.common.R
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.ChargingMethodType
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomItemViewBean
import lvcc.charge.cloud.common.model.PriceStandardVO
import lvcc.charge.cloud.common.model.custom.CustomChargingStandardPriceInfo
import lvcc.charge.cloud.common.model.order.ChargeFinishOrderInfo
import lvcc.charge.cloud.common.model.order.ChargeFinishSimplifyInfo
import lvcc.charge.cloud.common.model.order.OrderInfo
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.PriceStandardStrategyFactory
import unnamed.getStringResource

class ChargeFinishDetailViewModel : BaseViewModel() {

    val repository: ReceptacleRepository by lazy {
        ReceptacleRepository()
    }

    // 订单详情
    val finishOrderInfo = MutableLiveData<ChargeFinishOrderInfo>()

    // 广告信息
    val adInfo = MutableLiveData<CustomAdInfo>()

    /**
     * Stays false until loadChargeSafeReportConfig sees the value "1"; an error or a null response
     * also leaves it false.
     */
    val safeReportEnabled = MutableLiveData<Boolean>(false)

    // 最终展示的详情结构
    val priceInfo = MutableLiveData<CustomChargingStandardPriceInfo>()

    /**
     * Set by loadNationalPolicySwitch, which falls back to true (show) on error, on an
     * unsuccessful response or on null data; only a returned value other than "1" makes it false.
     */
    val nationalPolicy = MutableLiveData<Boolean>()

    /**
     * 获取订单类型
     */
    fun getOrderType() = finishOrderInfo.value?.type

    /**
     * Gives serviceModelType only for orders billed by electricity quantity (the type matching
     * CHARGING_METHOD_ELECTRIC); any other type, or no loaded detail, gives null.
     */
    fun getServiceModelType() = if (getOrderType() == ChargingMethodType.CHARGING_METHOD_ELECTRIC.type) {
        finishOrderInfo.value?.orderDetail?.priceStandardVO?.serviceModelType
    } else {
        null
    }

    /**
     * 充电时长是否超过10
     */
    fun isChargeDurationOverTen(): Boolean {
        // Returns false when no order detail has been loaded yet.
        val orderDetail = finishOrderInfo.value?.orderDetail ?: return false
        var duration = 0L
        orderDetail.chargeOrder?.apply {
            // Status 2 compares actualMinuteWorkTime and any other status compares actualTime; a
            // null value or a missing chargeOrder counts as 0. The test is strict, so actualTime =
            // 10 gives false and 11 gives true.
            duration = if (status == 2) {
                // 查看是否是有效充电时长
                actualMinuteWorkTime
            } else {
                // 查看订单实际充电时长
                actualTime
            }?: 0
        }
        return duration > 10
    }

    /**
     * 是否投保充电险
     */
    fun isInsurance(): Boolean {
        // loadChargeRecordDetail stores a missing insurance value as 0, so only an explicit 1
        // counts as insured.
        return finishOrderInfo.value?.insurance == 1
    }

    //终端标记 0系统默认(自定义计费项)；1需求清单
    var standardUnitCustomShow  = false

    // 订单项目列表
    var priceUnitList : List<CustomItemViewBean> = ArrayList()

    /**
     * The flag is set before buildPriceInfo runs, because buildPriceInfo copies it into the
     * order's priceStandardVO. On error the flag is reset to false and the price info is still
     * built.
     */
    fun queryDemandMenu(simId:String?,orderInfo: OrderInfo) {
        launchUI({ e, code ->
            standardUnitCustomShow = false
            buildPriceInfo(orderInfo)
        }) {
            val res = repository.queryDemandMenu("Bike_View_Kwh",simId)
            standardUnitCustomShow = res?.data?.haveDemandMeun == true
            buildPriceInfo(orderInfo)
        }
    }

    fun getBackTip(payWay:Int?): String {
        // Pay way 35 gets the fixed wallet-refund message; a null or any other pay way gets the
        // string resource.
        if (payWay != null && payWay == 35) {
            return "未使用金额已退回电子充电卡，可前往“钱包页”查看余额"
        }
        return getStringResource(R.string.str_finish_activity_back_tip)
    }

    /**
     * 获取充电完成页国补展示条件
     */
    fun loadNationalPolicySwitch() {
        launchUI({ e, code ->
            nationalPolicy.value = true
        }) {
            val res = repository.querySystemCommonParameter("CHARGE_PAY_PAGE_NATIONAL_POLICY_SECTION")
            if (res != null && res.success) {
                nationalPolicy.value = res.data?.let { it.value == "1" } ?: true
            } else {
                nationalPolicy.value = true
            }
        }
    }

    /**
     * Relies on finishOrderInfo already being set, since it reads the order type and
     * peakPlainValley from it. It returns without publishing anything when the factory has no
     * strategy for that type. It also mutates the passed order's priceStandardVO.
     */
    fun buildPriceInfo(orderDetail: OrderInfo) {
        var type = getOrderType()
        val provider = PriceStandardStrategyFactory.create(type) ?: return

        //拆分自定义计费项和普通计费项
        orderDetail.priceStandardVO?.isStandardUnitCustomShow = standardUnitCustomShow

        var info = provider.buildCustomBatteryCarPrice(orderDetail.priceStandardVO)
        // priceUnitList and batteryCarInfos point at the same list taken from the strategy result.
        priceUnitList = info.standardPriceUnitList

        val batteryCarInfos = info.standardPriceUnitList
        val electricPriceStandards = provider.getElectricPriceStandards(orderDetail.priceStandardVO)
        val priceInfo = CustomChargingStandardPriceInfo(
            batteryCarInfos,
            electricPriceStandards,
            finishOrderInfo.value?.peakPlainValley == 1,
            standardUnitCustomShow,
            orderDetail.priceStandardVO?.viewType
        )
        this.priceInfo.value = priceInfo
    }


    /**
     * 拉取广告
     */
    fun loadAdData(
        activity: FragmentActivity,
        pageTypeId: Int = AdvPageTypeId.ADV_TYPE_ID_48.pageTypeId
    ) {
        AdServiceProvider.loadPageAd(activity, pageTypeId) {
            adInfo.value = it
        }
    }

    /**
     * resultBlock receives the data only when the response is non-null, has code 200 and reports
     * success; every other outcome, errors included, passes null.
     */
    fun loadChargeOrderEndResult(orderNum:String, resultBlock: (ChargeFinishSimplifyInfo?) -> Unit) {

        launchUI({ _, _ ->
            resultBlock.invoke(null)
        }) {
            var res = repository.getChargeOrderEndResult(orderNum)
            if(res != null && res.code == 200 && res.success){
                resultBlock.invoke(res.data)
                return@launchUI
            }
            resultBlock.invoke(null)
        }
    }

    /**
     * 获取充电订单详情
     * @param orderNum String
     */
    fun loadChargeRecordDetail(orderNum: String) {
        // The policy switch is fetched independently, so its result does not depend on the detail
        // request.
        loadNationalPolicySwitch()
        // On error the detail becomes null. An unsuccessful response returns early, keeping any
        // previous value and skipping the safe-report load.
        launchUI({ _, _ ->
            finishOrderInfo.value = null
        }) {
            var res = repository.chargeRecordDetailPage(orderNum)
            if (res == null || res.code != 200 || res.success.not()) {
                return@launchUI
            }
            res.data?.let {
                ChargeFinishOrderInfo().apply {
                    this.insurance = it.chargeOrder.insurance ?: 0
                    // priceDetail is a JSON string parsed into a PriceStandardVO. Its customize
                    // list is appended to the existing list rather than replacing it, and
                    // chargeType and the peak/valley flags are copied from it.
                    it.chargeOrder.priceDetail?.let {
                        createGson(true).fromJson<PriceStandardVO>(it, object : TypeToken<PriceStandardVO>() {}.type)
                            ?.let { priceStandardVO ->
                                priceStandardVO.priceStandardCustomizeList?.let {
                                    it.let {
                                        priceStandardCustomizeList += it
                                    }
                                }
                                this.chargeType = priceStandardVO.chargeType
                                this.realTimeCharge = priceStandardVO.realTimeCharge
                                this.fullBlackout = priceStandardVO.fullBlackout
                                this.peakPlainValley = priceStandardVO.peakPlainValley
                                priceStandardVO
                            }
                    }
                    // This block runs after the parsed priceDetail, so a present
                    // priceStandardElectric overrides chargeType with 2.
                    it.priceStandardVO?.let { priceStandardVO ->
                        this.serviceFee = priceStandardVO.priceStandardElectric?.serviceFee
                        this.price = priceStandardVO.priceStandardElectric?.price

                        // serviceModelType 1 means billing per hour and 2 per session; any other
                        // value leaves the unit empty.
                        this.modelServiceFeeUnit =
                            when (priceStandardVO.serviceModelType) {
                                1 -> "小时"
                                2 -> "次"
                                else -> ""
                            }

                        if (priceStandardVO.priceStandardElectric != null) {
                            this.chargeType = 2
                        }
                    }
                    var typeName: String = ""
                    if (it.chargeOrder.customerOrder == true) {
                    }
                    // powerOrder picks type 1, otherwise type 0, and electricOrder then overrides
                    // both with 2. For example, an order flagged both power and electric ends up
                    // as type 2, "按电量计费".
                    if (it.chargeOrder.powerOrder == true) {
                        this.type = 1
                        typeName = "按功率计费"
                    } else {
                        this.type = 0
                        typeName = "按时间计费"
                    }
                    if (it.chargeOrder.electricOrder == true) {
                        this.type = 2
                        typeName = "按电量计费"
                    }
                    this.typeName = typeName

                    this.deviceName = it.chargeOrder.deviceName

                    this.orderNum = orderNum

                    this.orderDetail = it

                    this@apply.userSelectPriceType = it.chargeOrder.userSelectPriceType
                    this@apply.priceViewType = it.priceViewType
                    this@apply.priceInfoType = it.chargeOrder.priceInfoType
                    // Published before queryDemandMenu, because buildPriceInfo reads the type and
                    // peakPlainValley from this value.
                    finishOrderInfo.value = this

                    queryDemandMenu(it.chargeOrder.simId,it)
                }
            }

            // Runs even when the response data is null, but not after the early return or on
            // error.
            loadChargeSafeReportConfig()
        }
    }

    fun loadChargeSafeReportConfig() {
        launchUI({ _, _ ->
            safeReportEnabled.value = false
        }) {
            val response = repository.querySystemParameters("PROTECTION_REPORT_VIEW_ENTRY")
            // Only the value "1" enables the report entry; a null response disables it.
            safeReportEnabled.value = response?.let { it.value == "1" } ?: false
        }
    }
}
