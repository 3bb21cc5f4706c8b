/*
 * A view model for a recharge center screen. It loads recharge packages, insurance add-on data,
 * coupons, the user's own cards, switches and ads through PayRepository and CouponRepository, and
 * publishes each result in a LiveData field that the UI observes. Several methods share cached
 * state: ck and insuranceCouponRecordId are sent with goPay, and insuranceInfo backs the insurance
 * getters. Methods that read rechargeCenterInfoLiveData.value or insuranceInfo only return real
 * values after getReChargeInfo, focusRecharge or getInsuranceCharge has succeeded. goPay first
 * asks the server for a flag, then either hands a JSON parameter map to PaymentControlCenter or
 * creates an order and publishes its number.
 */
package lvcc.charge.pay.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.manager.PermissionShowUtil
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.BusinessModelType
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsurancePageId
import lvcc.charge.cloud.common.model.ChargeInsurancePopCloseConfig
import lvcc.charge.cloud.common.model.ChargeInsuranceTagIndex
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.CustomInsuranceCoupon
import lvcc.charge.cloud.common.model.MonthCardInfo
import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.common.model.ProjectTabItem
import lvcc.charge.cloud.common.model.ReChargeCenterInfo
import lvcc.charge.cloud.common.model.ReChargeSends
import lvcc.charge.cloud.common.model.RechargeInsuranceInfo
import lvcc.charge.cloud.common.model.RuleContentInfo
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.ext.createGson
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.CouponRepository
import lvcc.charge.pay.repository.PayRepository
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.AppConfig
import unnamed.Logger as LogUtil
import unnamed.StringUtils2.add as addNumbers
import unnamed.StringUtils2.divide as divideNumbers
import unnamed.hasText
import unnamed.StringUtils2.multiplyBy as multiplyNumbers
import unnamed.StringUtils2.stripDecimal
import unnamed.StringUtils2.subtract as subtractNumbers
import lvcc.charge.pay.repository.getMyCardList
import lvcc.charge.pay.repository.queryReChargeOrder
import kotlin.math.floor

class RechargeViewModel : BaseViewModel() {

    /**
     * Set only when getReChargeInfo follows a redirect URL that carries a ck parameter. It stays
     * null otherwise, and goPay then sends an empty string.
     */
    private var ck: String? = null
    /**
     * Written only on a successful getInsuranceCharge. A failed request clears mldInsuranceInfo
     * but leaves this field at its last successful value, so unitPriceText, detainment and
     * isInsuranceFrequency keep reading that value.
     */
    private var insuranceInfo: RechargeInsuranceInfo? = null
    /**
     * Zero means no insurance coupon is applied. goPay leaves it out of the applet map when it is
     * zero, but always passes it as a string to payRecharge.
     */
    var insuranceCouponRecordId = 0
        private set

    /**
     * The ids match the currentNavTab values that goPay receives. Tab 1 triggers the check that
     * rejects the user's own card.
     */
    val projectTabs = listOf(
        ProjectTabItem(0, "我要充值"),
        ProjectTabItem(1, "代人充值")
    )

    private val payRepository by lazy {
        PayRepository()
    }

    private val couponRepository by lazy {
        CouponRepository()
    }

    /** 充值中心单 */
    val rechargeCenterInfoLiveData = MutableLiveData<ReChargeCenterInfo>()

    /** 保单的数据 */
    val mldInsuranceInfo = MutableLiveData<RechargeInsuranceInfo>()

    /**
     * updatePayNumberList clears and refills this same list instance, so any holder of the
     * reference sees the new packages.
     */
    var sendsList: MutableList<ReChargeSends> = ArrayList()
        private set
    val mLdArrears = MutableLiveData<Double>()
    val mLdAdInfo = MutableLiveData<CustomAdInfo>()
    val mldMessage = MutableLiveData<String>()
    private val popCloseConfigLiveData = MutableLiveData<ChargeInsurancePopCloseConfig>()

    /** -1 未请求，0 无配置，1 有配置 */
    var agreementStatus: Int? = -1
        private set
    val mldOperateSwitch = MutableLiveData<OperateSwitchBean>()

    /** 优惠券单 */
    val couponsLiveData = MutableLiveData<List<CouponInfo>>()

    val insuranceCouponLiveData = MutableLiveData<CustomInsuranceCoupon>()

    val orderQueryLiveData = MutableLiveData<Boolean>()

    val monthCardListLiveData = MutableLiveData<List<MonthCardInfo>>()

    /** 二轮车档位基数 */
    private val twoWheelsGearBase = 2

    /**
     * The divisor getInsuranceCount uses for every business type other than two-wheel.
     */
    private val defaultGearBase = 30

    val insuranceTagLiveData = MutableLiveData<String>()

    /**
     * The callback runs after the LiveData is updated, on success and on error alike. This lets
     * the caller continue in either case, and on error the LiveData holds null.
     */
    fun getInsuranceCharge(estateId: String, businessType: Int, callBack: () -> Unit) {
        launchUI({ _, _ ->
            mldInsuranceInfo.value = null
            callBack()
        }) {
            val info = payRepository.getRechargeInsuranceInfo(estateId = estateId, businessType = businessType)
            insuranceInfo = info
            mldInsuranceInfo.value = info
            callBack()
        }
    }

    /**
     * Tags are looked up by the subtitle tag index. If that key is missing, the code logs and
     * leaves insuranceTagLiveData untouched. Errors are ignored.
     */
    fun getInsuranceConfigTag() {
        val pageIndex = ChargeInsurancePageId.RECHARGE_CENTER_PAGE.pageIndex
        launchUI({ _, _ -> }) {
            val tags = payRepository.getInsuranceConfigTags(ChargePileServiceProvider.getBusinessType(), pageIndex)
            val info = tags[ChargeInsuranceTagIndex.INSURANCE_SUB_TITLE_TAG.tagIndex]
            if (info == null) {
                LogUtil.e("没有找到安心充电标签配置")
                return@launchUI
            }
            insuranceTagLiveData.value = info.content
        }
    }

    /**
     * Each coupon's ruleContent JSON is parsed into its content field before the coupon is added.
     * A null or empty result clears insuranceCouponLiveData and still publishes an empty list. A
     * request error publishes null instead.
     */
    fun getInsuranceCouponData(serviceDuration: Int) {
        val couponUseTo = 1
        val serviceObject = ChargePileServiceProvider.getBusinessType()
        launchUI({ _, _ ->
            couponsLiveData.value = null
        }) {
            val list = payRepository.getInsuranceCouponList(couponUseTo, serviceDuration, serviceObject)
            val coupons = ArrayList<CouponInfo>()
            if ((list?.size ?: 0) > 0) {
                list?.forEach { info ->
                    info.content = createGson(true).fromJson(info.ruleContent, object : TypeToken<RuleContentInfo>() {}.type)
                    coupons.add(info)
                }
            } else {
                insuranceCouponLiveData.value = null
            }
            couponsLiveData.value = coupons
        }
    }

    fun getInsurancePayCoupon(
        payPrice: String,
        insuranceCouponRecordId: Int,
        selectPos: Int,
        isSelectInsuranceCoupon: Boolean,
        serviceDuration: Int,
        insurancePrice: String,
        insuranceName: String,
        callBack: ((Boolean) -> Unit)? = null
    ) {
        // The record id is stored before the request, so goPay sends it even if the price request
        // fails. Deselecting resets it to 0 and publishes a coupon priced "0" right away, with no
        // network call.
        if (isSelectInsuranceCoupon) {
            this.insuranceCouponRecordId = insuranceCouponRecordId
            launchFlow(object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    callBack?.invoke(false)
                }
            }, {
                couponRepository.getInsurancePayCoupon(
                    payPrice,
                    insurancePrice,
                    insuranceCouponRecordId,
                    serviceDuration,
                    ChargePileServiceProvider.getBusinessType()
                )
            }, callBack) { result: Any? ->
                val map: HashMap<String, String>? = result?.toString()?.let {
                    createGson(true).fromJson(it, object : TypeToken<HashMap<String, String>>() {}.type)
                }
                if (map != null) {
                    insuranceCouponLiveData.value = CustomInsuranceCoupon(
                        selectPos,
                        map["insurancePrice"],
                        isSelectInsuranceCoupon,
                        map["price"] ?: "",
                        insuranceName,
                        map["newInsuranceCouponPrice"],
                        map["insuranceDeductionPrice"]
                    )
                } else {
                    insuranceCouponLiveData.value = null
                }
            }
        } else {
            this.insuranceCouponRecordId = 0
            insuranceCouponLiveData.value = CustomInsuranceCoupon(selectPos, "0", isSelectInsuranceCoupon)
        }
    }

    /**
     * goPay reads this list to detect a card that belongs to the user. A request error publishes
     * null.
     */
    fun getMyElectricCardList() {
        viewModelScope.launch {
            launchFlow(object : IApiErrorCallback {
                override fun onError(code: Int?, error: String?) {
                    super.onError(code, error)
                    monthCardListLiveData.value = null
                }
            }, {
                payRepository.getMyElectricCardList()
            }, null) {
                monthCardListLiveData.value = it
            }
        }
    }

    /** 保险单价 */
    val unitPriceText: String
        get() = (insuranceInfo?.unitPrice ?: "0").toString()

    /**
     * When the loaded center info has a non-empty balanceSupportEstateList, an OperateSwitchBean
     * with empty values is published without any request. A null response leaves the LiveData
     * unchanged, and a non-200 code clears it.
     */
    fun getOperateSwitch(sign: String = "RECHARGE_INTERCEPTION_ALERT_SWITCH") {
        val balanceSupportEstateList = rechargeCenterInfoLiveData.value?.balanceSupportEstateList
        if (!balanceSupportEstateList.isNullOrEmpty()) {
            mldOperateSwitch.value = OperateSwitchBean("", "")
            return
        }
        launchUI({ _, _ ->
            mldOperateSwitch.value = null
        }) {
            val response = payRepository.getOperateSwitch(sign)
            if (response != null) {
                if (response.code == 200) {
                    mldOperateSwitch.value = response.data
                } else {
                    mldOperateSwitch.value = null
                }
            }
        }
    }

    fun getPlatformAgreementConfig(callBack: (Boolean) -> Unit) {
        // The request runs at most once. Only the initial -1 passes, and the status is set to 0
        // before launching, so later calls return early and never invoke their callback.
        if (agreementStatus != -1) {
            return
        }
        agreementStatus = 0
        launchUI({ _, _ ->
            agreementStatus = 0
            callBack(false)
        }) {
            val response = payRepository.getPlatformAgreementConfig()
            if (response != null) {
                agreementStatus = 1
                callBack(true)
            } else {
                agreementStatus = 0
                callBack(false)
            }
        }
    }

    /**
     * If the response carries a redirectUrl with a ck parameter, that response is not published.
     * The ck is stored and the request is repeated with it. For example, "...?ck=abc&x=1" leads to
     * getReChargeInfo("abc"), which passes no estateId. A redirect without ck falls through and
     * publishes the response.
     */
    fun getReChargeInfo(ck: String = "", estateId: String? = null) {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                TipsToast.showTips(error)
                rechargeCenterInfoLiveData.value = null
            }
        }, {
            payRepository.getReChargeInfo(ck, estateId)
        }, null) { info: ReChargeCenterInfo? ->
            if (info != null) {
                // 返回跳转链接时，取出其中的 ck 重新请求
                info.redirectUrl?.let { getUrlParams(it)["ck"] }?.let {
                    this@RechargeViewModel.ck = it
                    getReChargeInfo(it)
                } ?: run {
                    info.chargeSends?.let { updatePayNumberList(it) }
                    rechargeCenterInfoLiveData.value = info
                }
            }
        }
    }

    /**
     * Returns "0" until center info has loaded.
     */
    fun getRechargeRiskAmount(): String = rechargeCenterInfoLiveData.value?.rechargeRiskAmount ?: "0"

    /** 解析链接中的参数 */
    private fun getUrlParams(url: String): Map<String, String> {
        val query = url.substring(url.indexOf("?") + 1, url.length)
        val map = LinkedHashMap<String, String>()
        for (param in query.split("&")) {
            val pair = param.split("=")
            map[pair[0]] = pair.getOrElse(1) { "" }
        }
        return map
    }

    fun goPay(
        activity: FragmentActivity,
        currentNavTab: Int,
        crc: String,
        rechargeId: String = "",
        customAmount: String?,
        payNumber: String,
        activeIndex: Int,
        isInsurance: Boolean,
        insurancePrice: String = "",
        packageType: Int = -1,
        userCardId: String = "",
        estateId: String? = "",
        callBack: ((Boolean) -> Unit)? = null
    ) {
        LogUtil.d("是否安心充：$isInsurance")
        var isSelfCard = false
        // Tab 1 is recharging for someone else. If userCardId matches one of the loaded own cards,
        // a tip is shown and the payment stops before any callback is invoked.
        if (currentNavTab == 1) {
            monthCardListLiveData.value?.forEach { info ->
                if (info.userCardId == userCardId) {
                    TipsToast.showTips("当前卡号为自己的卡，\n请直接在\"我要充值\"模块操作即可")
                    isSelfCard = true
                }
            }
        }
        if (isSelfCard) {
            return
        }
        // true marks the start of the payment. Every later branch reports false to end it.
        callBack?.invoke(true)
        // Each call creates a new LiveData that emits once. Flag 1 takes the applet path, any
        // other non-null value creates a server order, and null only ends the callback.
        checkJudgeAppOpenAppletFlag(estateId).observe(activity) { flag ->
            if (flag != null) {
                if (flag == 1) {
                    callBack?.invoke(false)
                    val map = LinkedHashMap<String, String?>()
                    map["appPayType"] = "0"
                    map["payType"] = "6"
                    map["crc"] = crc
                    map["rechargeId"] = rechargeId
                    map["customAmount"] = customAmount.toString()
                    map["entrance"] = "5"
                    if (hasText(userCardId)) {
                        map["userCardId"] = userCardId
                    }
                    map["payNumber"] = payNumber
                    map["activeIndex"] = activeIndex.toString()
                    map["userId"] = LoginServiceProvider.getUserId()
                    map["ownerId"] = AppConfig.ownerId.toString()
                    map["phoneNumber"] = UserServiceProvider.getPhoneNumber()
                    // An unset ck is sent as an empty string rather than "null".
                    map["ck"] = if (hasText(ck)) ck.toString() else ""
                    if (isInsurance) {
                        map["insurancePrice"] = insurancePrice
                        map["insurance"] = "1"
                        map["businessType"] = ChargePileServiceProvider.getBusinessType().toString()
                        map["packageType"] = packageType.toString()
                        if (insuranceCouponRecordId != 0) {
                            map["insuranceCouponRecordId"] = insuranceCouponRecordId.toString()
                        }
                    }
                    map["currentNavtab"] = currentNavTab.toString()
                    // The map is serialized to JSON and started with pay type 6, the same value
                    // the map stores under payType.
                    PaymentControlCenter.startPay(6, map.toJson())
                } else {
                    launchFlow(object : IApiErrorCallback {
                        override fun onError(code: Int?, error: String?) {
                            super.onError(code, error)
                            TipsToast.showTips(error)
                            callBack?.invoke(false)
                            rechargeCenterInfoLiveData.value = null
                        }
                    }, {
                        payRepository.payRecharge(
                            currentNavTab,
                            crc,
                            rechargeId,
                            ck = ck.orEmpty(),
                            customAmount = customAmount.orEmpty(),
                            insurance = if (isInsurance) 1 else 0,
                            insurancePrice = insurancePrice,
                            returnUrlPagePrefix = "",
                            businessType = ChargePileServiceProvider.getBusinessType(),
                            packageType = packageType,
                            insuranceCouponRecordId = insuranceCouponRecordId.toString(),
                            userCardId = userCardId
                        )
                    }, null) {
                        callBack?.invoke(false)
                        // Publishes the created order number. It is null when the response or its
                        // orderNum is absent.
                        mldMessage.value = it?.orderNum
                    }
                }
            } else {
                callBack?.invoke(false)
            }
        }
    }

    /**
     * If the stored user already has non-zero city and province ids, the center info loads at
     * once. Otherwise a non-forced location permission request runs first, and the load happens in
     * its callback.
     */
    fun hasLocation(activity: FragmentActivity) {
        val userInfo = UserServiceProvider.getUserInfo()
        if (userInfo != null && userInfo.cityId != 0 && userInfo.provinceId != 0) {
            getReChargeInfo()
            return
        }
        PermissionShowUtil.requestLocationPermission(activity, isForce = false) {
            getReChargeInfo()
        }
    }

    fun isRechargeConfirmPopup(): Boolean = rechargeCenterInfoLiveData.value?.rechargeConfirmPopup == 1

    /** 是否扣留 */
    val detainment: Boolean
        get() {
            // True only for an explicit 1. Before insurance info loads, the -1 fallback gives
            // false.
            return (insuranceInfo?.detainment ?: -1) == 1
        }

    /** 是否可开通保险服务 */
    val isInsuranceFrequency: Boolean
        get() {
            // Returns false under the wash business model, whatever the server reports.
            if (AutoWashServiceProvider.getModelType() != BusinessModelType.WASH_MODEL.type) {
                return insuranceInfo?.isInsuranceFrequency ?: false
            }
            return false
        }

    /**
     * 充值档位足够
     */
    fun isInsuranceAvailable(gearAmount: String): Boolean {
        return if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            gearAmount.toDouble() >= twoWheelsGearBase && isInsuranceFrequency
        } else {
            gearAmount.toDouble() > 0.0 && isInsuranceFrequency
        }
    }

    /**
     * Invalid card ids are rejected with a tip by isValidCardId. Only a successful response with
     * data updates mLdArrears, and errors are ignored.
     */
    fun queryCardIdArrears(cardId: String) {
        if (!isValidCardId(cardId)) {
            return
        }
        launchUI({ _, _ -> }) {
            val response = payRepository.queryCardIdArrears(cardId)
            if (response != null && response.success) {
                response.data?.let {
                    mLdArrears.value = it.arrears
                }
            }
        }
    }

    /** 洗车充值：卡号为空是给自己充值，没有要查的欠费；填了卡号查该卡的欠费 */
    fun queryArrears(cardNum: String) {
        // An empty card number publishes 0.0 directly.
        if (cardNum.isEmpty()) mLdArrears.value = 0.0 else queryCardIdArrears(cardNum)
    }

    /**
     * A request error publishes false. A null response publishes null.
     */
    fun queryReChargeOrder() {
        launchUI({ _, _ ->
            orderQueryLiveData.value = false
        }) {
            val response = payRepository.queryReChargeOrder()
            orderQueryLiveData.value = response?.success
        }
    }

    /**
     * Only the length is checked, and it must be exactly 10 characters. The tip is shown as a side
     * effect of an invalid id.
     */
    fun isValidCardId(cardId: String) = if (cardId.isNotEmpty() && cardId.length == 10) {
        true
    } else {
        TipsToast.showTips("请输入正确的卡号！")
        false
    }

    /**
     * The passed items are modified in place. A custom-amount package without a rechargeId has its
     * minimum, gift and default flag zeroed, so it is never preselected. isCheck is true only for
     * defaultGear 1.
     */
    fun updatePayNumberList(_payNumberList: List<ReChargeSends>) {
        sendsList.clear()
        _payNumberList.forEachIndexed { _, sends ->
            // 自定义金额档位不带充值 id 时清空赠送与默认选中
            if (sends.customAmountFlag == 1 && sends.rechargeId == null) {
                sends.mininumMoney = "0"
                sends.giftMoney = 0
                sends.defaultGear = 0
            }
            sends.isCheck = sends.defaultGear == 1
            sendsList.add(sends)
        }
    }

    fun checkChargeInsurancePopCloseConfig(deviceId: Int?, estateId: Int?) {
        if (detainment && detainment) {
            // The config is fetched only while insurance info has detainment set, and only until a
            // value has been loaded. A null response leaves it unchanged.
            if (popCloseConfigLiveData.value != null) {
                return
            }
            launchUI({ _, _ ->
                popCloseConfigLiveData.value = null
            }) {
                val response = payRepository.getChargeInsurancePopCloseConfig(
                    deviceId,
                    4,
                    estateId,
                    ChargePileServiceProvider.getBusinessType()
                )
                if (response != null) {
                    if (response.code == 200 && response.success) {
                        popCloseConfigLiveData.value = response.data
                    } else {
                        popCloseConfigLiveData.value = null
                    }
                }
            }
        }
    }

    /** 二轮车按档位向上取整，其他按档位向下取整后加一 */
    fun getInsuranceCount(price: String): Int {
        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            val count = floor(divideNumbers(price, twoWheelsGearBase.toString()).toFloat()).toString()
            val remainder = subtractNumbers(price, multiplyNumbers(twoWheelsGearBase.toString(), count))
            return stripDecimal(addNumbers(count, (if (remainder.toDouble() != 0.0) 1 else 0).toString())).toInt()
        }
        return stripDecimal(
            addNumbers(floor(divideNumbers(price, defaultGearBase.toString()).toFloat()).toString(), "1")
        ).toInt()
    }

    /**
     * estateId null is sent as empty. The emitted value is the flag from the response data, or
     * whatever safeApiCall yields when the call fails.
     */
    fun checkJudgeAppOpenAppletFlag(estateId: String?, tradeType: Int = 0): LiveData<Int?> = liveData {
        val response = safeApiCall({ _, _ -> }) {
            payRepository.checkJudgeAppOpenAppletFlag(estateId.orEmpty(), tradeType.toString()).data?.appOpenAppletFlag
        }
        emit(response)
    }

    /**
     * The price is count times the configured single price, computed by the string arithmetic
     * helper. For example, 3 and "2.5" give their product.
     */
    fun getInsurancePrice(count: Int, configOncePrice: String): String {
        LogUtil.e("configOncePrice===$configOncePrice")
        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
            return multiplyNumbers(count.toString(), configOncePrice)
        }
        return multiplyNumbers(count.toString(), configOncePrice)
    }

    /** 更新用户信息 */
    fun updateUserCity(
        lat: Number,
        lng: Number,
    ) {
        // Only a 200 response reloads the center info with default arguments. Failures are
        // ignored.
        launchUI({ _, _ -> }) {
            val response = payRepository.updateUserCity(lat, lng)
            if (response != null && response.code == 200) {
                getReChargeInfo()
            }
        }
    }

    /** 获取优惠券信息 */
    fun getCouponInfo(selectPosition: Int): CouponInfo? {
        val value = couponsLiveData.value
        if (value != null) {
            if (selectPosition != -1) {
                return value[selectPosition]
            }
            for (info in value) {
            }
        }
        return null
    }

    fun focusRecharge(id: String) {
        // Error code -1 reloads the center info with an empty ck.
        launchUI({ code, _ ->
            if (code == -1) {
                getReChargeInfo("")
            }
        }) {
            val response = payRepository.focusRecharge(id)
            // A non-empty ck in the response triggers a reload with it. Otherwise a present
            // package list is normalized and the response is published directly. When neither is
            // present, nothing changes.
            response?.data?.let { data ->
                if (hasText(data.ck)) {
                    getReChargeInfo(data.ck)
                } else if (data.rechargeInfoList != null) {
                    updatePayNumberList(data.rechargeInfoList ?: ArrayList())
                    rechargeCenterInfoLiveData.value = data
                }
            }
        }
    }

    /** 广告位 */
    fun loadAdData(activity: FragmentActivity, typeId: Int = AdvPageTypeId.ADV_TYPE_ID_6.pageTypeId) {
        // The typeId argument only takes effect for the two-wheel business type. Every other type
        // uses ADV_TYPE_ID_17.
        val mAdvPageTypeId = if (ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type != ChargePileServiceProvider.getBusinessType()) {
            AdvPageTypeId.ADV_TYPE_ID_17.pageTypeId
        } else {
            typeId
        }
        AdServiceProvider.loadPageAd(activity, mAdvPageTypeId) { adInfo ->
            mLdAdInfo.value = adInfo
        }
    }

    /**
     * Treated as open (1) until a config has been loaded.
     */
    fun isPopConfigOpen(): Boolean = (popCloseConfigLiveData.value?.popConfig ?: 1) == 1

    /**
     * Empty until center info has loaded.
     */
    fun getRechargeTipContent(): String = rechargeCenterInfoLiveData.value?.rechargeTipContent ?: ""

    /**
     * Returns false in every case.
     */
    fun supportCoupon(): Boolean {
        return false
    }
}
