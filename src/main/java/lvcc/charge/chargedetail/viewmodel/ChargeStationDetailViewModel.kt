/*
 * Holds the state behind a charging-station detail screen for two-wheel charging: port status,
 * cabinet ports, nearby chargers, qualifications, charge tips, ads and the insurance pop-ups. Most
 * calls start a coroutine through the base class's launchUI or launchFlow, call the lazily built
 * ReceptacleRepository, and then publish the result to a MutableLiveData field or pass it to a
 * callback. Loading a port detail is the root step: getEstateId2, getDeviceId and loadAdDataInfo
 * read the stored detail, so they give defaults until it arrives. mergeRequest chooses between the
 * safe-charge wake-up dialog and the insurance purchase dialog, and the purchase dialog starts a
 * payment only after mergeRequest has run.
 */
package lvcc.charge.chargedetail.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import lvcc.charge.chargedetail.repository.ReceptacleRepository
import lvcc.charge.chargedetail.repository.mergeInsuranceChargeConfig
import lvcc.charge.cloud.chargepile.dialog.insurance.InsuranceChargeServiceDialog
import lvcc.charge.cloud.chargepile.dialog.insurance.SafeChargeWakeUpDialog
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CabinetPortInfo
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargePortDetailResponse
import lvcc.charge.cloud.common.model.ChargeTipDetail
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.DeviceBean
import lvcc.charge.cloud.common.model.InsuranceYearlyConfig
import lvcc.charge.cloud.common.model.OperateSwitchBean
import lvcc.charge.cloud.common.model.QualificationsConfigInfo
import lvcc.charge.cloud.common.model.StationEvaluationInfo
import lvcc.charge.cloud.common.model.TwoWheelDetail
import lvcc.charge.cloud.common.model.UserFeedBackResponse
import lvcc.charge.cloud.common.model.custom.CustomInsuranceChargeWakeUpConfig
import lvcc.charge.cloud.common.model.custom.InsuranceChargePopRenewInfo
import lvcc.charge.cloud.common.model.custom.NewPaymentRequest
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider
import lvcc.charge.cloud.common.provider.PayServiceProvider
import lvcc.charge.cloud.common.provider.ScanServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.error.ERROR
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.payfea.PaymentControlCenter
import unnamed.TaskQueue
import unnamed.QueueTask
import unnamed.ActivityHolder

class ChargeStationDetailViewModel : BaseViewModel() {

    /**
     * Created by mergeRequest; the buy action in showChargeInsuranceDialog starts a payment only
     * when this is non-null.
     */
    private var requestManager: TaskQueue? = null
    /**
     * Set to true by the first mergeRequest call, so any later call returns at once without
     * starting new requests.
     */
    private var mergeInProgress = false

    /**
     * Read by getDeviceId and getEstateId2, so it must hold a response before those give real
     * values.
     */
    var portDetail = MutableLiveData<ChargePortDetailResponse?>()
    /**
     * True when checkPortsAvailable passes for the last loaded detail.
     */
    val portsIdle = MutableLiveData<Boolean>()

    val adInfo = MutableLiveData<CustomAdInfo?>()
    val nearCharges = MutableLiveData<List<DeviceBean>?>()
    val qualifications = MutableLiveData<QualificationsConfigInfo?>()
    val companyLicense = MutableLiveData<String?>()
    val tipsEnabled = MutableLiveData<Boolean>()
    val chargeTips = MutableLiveData<List<ChargeTipDetail>?>()
    /**
     * One entry for each port after index 0 of the response's ports list, with the monthly state
     * filled in when the lists line up.
     */
    val cabinetPorts = MutableLiveData<List<CabinetPortInfo>>()
    private val repository by lazy { ReceptacleRepository() }
    val safeWakeUpState = MutableLiveData<Boolean?>()
    /**
     * Wake-up dialog that is built once for each activity and cleared when that activity is
     * destroyed.
     */
    private var dialog: BaseDialog? = null
    //年卡弹窗不再提示时选的保险类型
    var insuranceType: Int? = null
    val showAdDialog = MutableLiveData<Boolean>()

    /** 是否展示"去评价"入口 */
    fun checkEvaluateSwitch(block: (Boolean) -> Unit) {
        launchUI({ _, _ -> block(false) }) {
            // Anything other than an explicit true, including a null response or null data,
            // reports false.
            block(repository.getEvaluationPublicDisplay()?.data?.isPublicDisplay == true)
        }
    }

    /** 站点评价：是否展示评价区及评价列表 */
    fun requestStationEvaluation(estateId: String, block: (Boolean, StationEvaluationInfo?) -> Unit) {
        launchUI({ _, _ -> block(false, null) }) {
            val info = repository.getStationEvaluation(estateId)?.data
            // The first argument is true only when publicDisplay is true; the info object is
            // passed even when display is off.
            block(info?.publicDisplay == true, info)
        }
    }

    /** 评价点赞 / 取消点赞，回调请求是否成功 */
    fun likeEvaluation(id: String?, isLike: Boolean, block: (Boolean) -> Unit) {
        launchUI({ _, _ -> block(false) }) {
            // Reports true only when the response's success flag is true; a null response counts
            // as failure.
            block(repository.likeEvaluation(id, isLike)?.success == true)
        }
    }

    fun getInsuranceYearlyConfig(simId: String, showLoading: ((Boolean) -> Unit)?, callBack: (InsuranceYearlyConfig?) -> Unit){
        // Loading is turned on before the request starts, and both the success path and the error
        // path turn it off again.
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            callBack.invoke(null)
            showLoading?.invoke(false)
        }) {
            val insuranceYearlyConfig = repository.getInsuranceYearlyConfig(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, simId)
            callBack.invoke(insuranceYearlyConfig)
            showLoading?.invoke(false)
        }
    }

    /**
     * When no map info is available, the default lat and lng become the string "null" because
     * toString is called on a null value.
     */
    fun getNearCharge(
        deviceFamily: String? = "",
        lat: String = MapServiceProvider.getMyMapInfo()?.lat.toString(),
        lng: String = MapServiceProvider.getMyMapInfo()?.lng.toString(),
        name: String = "",
        userDeviceType: Int? = null,
        type: String = "",
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // On failure, observers get null instead of the previous list.
                nearCharges.value = null
            }
        }, {
            repository.getNearByCharging(deviceFamily, lat, lng, name, userDeviceType,type)
        }, showLoading, {
            nearCharges.value = it
        })
    }

    fun loadPortDetail(
        simId: String,
        chargeTypeTag: Int = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type,
        showLoading: ((Boolean) -> Unit)? = null
    ) {
        launchFlow(object : IApiErrorCallback {
            override fun onError(code: Int?, error: String?) {
                super.onError(code, error)
                // On any error, the detail is cleared, a scan-code error also cancels the pending
                // payment with its reason, and the top activity is closed.
                portDetail.value = null
                if (code == ERROR.SCAN_CODE_ERROR.code) {
                    PayServiceProvider.cancelPayWithReason(code, error ?: "")
                }
                val topActivity = ActivityHolder.getTopActivity()
                if (topActivity != null) {
                    topActivity.finish()
                }
            }
        }, { repository.getPortDetail(simId, chargeTypeTag = chargeTypeTag) }, showLoading, { portDetailRes ->
            portDetailRes?.let {
                val ports = it.ports ?: mutableListOf()
                val portsMonthly = it.portsMonthly ?: mutableListOf()
                val cabinetPorts = mutableListOf<CabinetPortInfo>()
                if (ports.isNotEmpty()) {
                    // Index 0 is treated as a header value and not as a port, so ports [-1, 1, 0]
                    // give two cabinet entries.
                    for (index in 1 until ports.size) {
                        cabinetPorts.add(CabinetPortInfo(ports[index]))
                    }

                    // The monthly states are copied only when both lists have the same length;
                    // portsMonthly[i] goes to cabinetPorts[i-1], so with size 3 the entries 1 and
                    // 2 fill cabinet ports 0 and 1.
                    if (portsMonthly.isNotEmpty() && portsMonthly.size == ports.size) {
                        for (monthlyIndex in 1 until portsMonthly.size) {
                            if (monthlyIndex - 1 < cabinetPorts.size) {
                                cabinetPorts[monthlyIndex - 1].portMonthlyState = portsMonthly[monthlyIndex]
                            }
                        }
                    }
                }
                this.cabinetPorts.value = cabinetPorts
                // portDetail must be set before the lookups below, because getEstateId2 and
                // getDeviceId read it.
                portDetail.value = it
                portsIdle.setValue(checkPortsAvailable(it))
                val buildingId = getEstateId2()
                queryQualifications(buildingId)
                val deviceId = getDeviceId()
                queryChargeTips(deviceId)
            }
        })
    }

    fun getDeviceId(): String {
        // With no detail loaded, this returns the text "null" instead of an id.
        return portDetail.value?.device?.id.toString()
    }

    /**
     * Moves the devices whose estateId equals targetEstate to the front and keeps the order inside
     * each group; with estates [3, 5, 3] and target 3 the result order is items 0, 2, 1.
     */
    fun filterByEstate(list: List<DeviceBean>, targetEstate: Int): List<DeviceBean> {
        val resultList = mutableListOf<DeviceBean>()
        val filteredElements = list.filter { it.estateId == targetEstate }
        val remainingElements = list.filter { it.estateId != targetEstate }
        resultList.addAll(filteredElements)
        resultList.addAll(remainingElements)
        return resultList
    }

    /**
     * Index 0 is skipped; any later port equal to 0 makes the result false, so [0, 1, 2] is valid
     * and [1, 0] is not.
     */
    private fun areAllPortsValid(portList: List<Int>): Boolean {
        var allValid = true
        portList.forEachIndexed { index, port ->
            if (index != 0 && port == 0) {
                allValid = false
            }
        }
        return allValid
    }

    /**
     * True when ports[0] is -1, or when no port after index 0 is 0; a null list counts as empty
     * and passes. For example [-1, 0] gives true and [2, 1, 0] gives false.
     */
    fun checkPortsAvailable(status: ChargePortDetailResponse) =
        (status.ports?.getOrNull(0) == -1) || areAllPortsValid(status.ports ?: mutableListOf())

    /**
     * Returns 0 when no detail or device is loaded.
     */
    fun getEstateId2() = portDetail.value?.device?.estateId ?: 0

    fun showChargeInsuranceDialog(activity: FragmentActivity, insuranceChargePopRenewInfo: InsuranceChargePopRenewInfo?){
        val builder = InsuranceChargeServiceDialog.Builder(activity)
        // The renew info reaches the dialog as JSON; null info is passed as null.
        builder.bindRenewInfo(insuranceChargePopRenewInfo?.toJson())
        builder.buyListener = {
            viewModelScope.launch {
                // expireTime may come as an integer string or with a trailing ".0"
                val expireTimeValue = insuranceChargePopRenewInfo?.expireTime?.let { time ->
                    time.toIntOrNull()
                        ?: if (time.endsWith(".0")) time.substring(0, time.length - 2).toIntOrNull() else null
                } ?: 0
                // expireTime "30" or "30.0" gives 30, so isRenewIn is 1; a missing value, "0" or
                // text that does not parse gives 0, so isRenewIn is 0.
                if (requestManager != null) PaymentControlCenter.startPay(6,
                    NewPaymentRequest(insuranceChargePopRenewInfo?.price,
                        packageType = insuranceChargePopRenewInfo?.packageType, businessType = ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, isRenewIn = if (expireTimeValue > 0) 1 else 0).toJson()
                )
            }
        }
        // Closing the dialog only records a tracking event.
        builder.closeListener = {
            BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132R0301.key)
        }
        builder.show()
    }

    fun checkInsuranceYearlyConfigUrl(
        insuranceYearlyConfig: InsuranceYearlyConfig?,
        call: (Boolean) -> Unit
    ) {
        // With no pop-up config, the caller is told false at once and no image check runs.
        val yearlyConfig = insuranceYearlyConfig?.insuranceYearPopConfig
        if (yearlyConfig == null) {
            call(false)
            return
        }
        var imgUrl: String? = null
        // Style 0 uses the middle image and style 1 the half image; any other style leaves the URL
        // null and gives false.
        when (yearlyConfig.carYearPopStyle) {
            0 -> {
                imgUrl = yearlyConfig.carYearPopMiddle
            }

            1 -> {
                imgUrl = yearlyConfig.carYearPopHalf
            }
        }

        if (imgUrl.isNullOrEmpty()) {
            call(false)
        } else {
            try {
                // The result arrives later from the coroutine in checkImageValid, so call runs
                // after this method returns; the catch covers only an exception thrown while
                // launching it.
                checkImageValid(imgUrl) { state, _ ->
                    call(state)
                }
            } catch (e: Exception) {
                call(false)
            }
        }
    }

    fun isTipsEnabled(): Boolean {
        return tipsEnabled.value == true
    }

    fun loadUserFeedBackConfig(blockResult: (Boolean) -> Unit) {
        launchUI({ _, _ ->
            blockResult.invoke(false)
        }) {
            val settings = repository.getUserFeedBackConfig()
            // A data object of any other type is treated as null, which reports false.
            val feedBackResponse = settings?.data as? UserFeedBackResponse
            blockResult.invoke(feedBackResponse?.entryFlag == true)
        }
    }

    fun mergeRequest(activity: FragmentActivity, deviceId: Int) {
        if (mergeInProgress) {
            //请勿重复请求
            return
        }
        mergeInProgress = true
        // Must be set before the coroutine starts, because the purchase dialog it may open checks
        // this field before paying.
        requestManager = TaskQueue().apply { add(QueueTask()) }
        launchUI({ _, _ ->
        }) {
            // coroutineScope waits for the merged config, which uses the current estate id (0 if
            // no detail is loaded yet).
            val insuranceChargeWakeUpConfig: CustomInsuranceChargeWakeUpConfig = coroutineScope { mergeInsuranceChargeConfig(repository, ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, deviceId, getEstateId2()) }

            // Type 1 opens the wake-up dialog, type 5 depends on popType, and any other type does
            // nothing.
            when (insuranceChargeWakeUpConfig.showInsuranceChargeWakeUpPopType) {
                1 -> showSafeChargeWakeDialog(activity, deviceId)
                5 -> {
                    if (insuranceChargeWakeUpConfig.popType != null){
                        // false means the purchase pop-up is shown; true means type 5 came without
                        // a popType and no dialog opens.
                        safeWakeUpState.value = false
                        showChargeInsuranceDialog(activity, insuranceChargeWakeUpConfig.popRenewInfo)
                        updateInsurancePopCount(insuranceChargeWakeUpConfig.popType!!)
                    } else {
                        safeWakeUpState.value = true
                    }
                }
            }
        }
    }

    fun navigateToTab(activity: FragmentActivity, selectTab: String) {
        when (selectTab) {
            "/pages/home/Home" -> MainServiceProvider.navigateToChargeService("/pages/home/Home", true)
            "/pages/Find/Find" -> MainServiceProvider.navigateToChargeService("/pages/Find/Find", true)
            "/pages/Wallet/Wallet" -> {
                // The Wallet and Mine tabs need a signed-in user; otherwise the login screen is
                // shown and no navigation happens.
                if (!LoginServiceProvider.isLoggedIn()) {
                    LoginServiceProvider.showLogin()
                    return
                }
                MainServiceProvider.navigateToChargeService("/pages/Wallet/Wallet", true)
            }
            "/subPackageC/pages/points/Mall" -> MainServiceProvider.navigateToChargeService("/subPackageC/pages/points/Mall", true)
            "扫一扫" -> ScanServiceProvider.scanWithFilter(activity)
            "/pages/mine/Mine" -> {
                if (!LoginServiceProvider.isLoggedIn()) {
                    LoginServiceProvider.showLogin()
                    return
                }
                MainServiceProvider.navigateToChargeService("/pages/mine/Mine", true)
            }
            "/pages/SaveMoney/SaveMoney" -> MainServiceProvider.navigateToChargeService("/pages/SaveMoney/SaveMoney", true)
        }
    }

    fun queryCompanyQualificationLicense(companyQualificationId: Int, showLoading: ((Boolean) -> Unit)?) {
        showLoading?.invoke(true)
        launchUI({ _, _ ->
            showLoading?.invoke(false)
            companyLicense.value = null
        }) {
            val result = repository.queryCompanyQualificationLicense(companyQualificationId)
            // The licence is kept only when success is true and the code is 200; otherwise
            // observers get null.
            val data = (if (result?.success == true && result.code == 200) result.data else null)
            showLoading?.invoke(false)
            companyLicense.value = data
        }
    }

    private fun queryQualifications(estateId: Int) {
        launchUI({ _, _ ->
            qualifications.value = null
        }) {
            val qualifications = repository.queryQualificationsWithCommunity(estateId)
            // A null response leaves the previous value in place; a response that is not success
            // with code 200 clears it.
            qualifications?.let {
                if (it.success && it.code == 200) {
                    this.qualifications.value = it.data
                } else {
                    this.qualifications.value = null
                }
            }
        }
    }

    private fun showSafeChargeWakeDialog(
        activity: FragmentActivity,
        deviceId: Int
    ) {
        viewModelScope.launch {
            val imgUrl = "https://static.example/cdn/img/appapi/static/image/insurance/station-insurance-pop-0813@3x.png"
            // The check runs on every call, but only a newly built dialog uses its result.
            val valid = repository.isImageUrlValid(imgUrl)
            // The dialog is built once per activity and reused, so the image validity checked on later
            // calls is not applied to it.
            if (dialog == null) {
                val builder = SafeChargeWakeUpDialog.Builder(activity)
                builder.setOpenActionImage(valid, imgUrl)
                builder.setOpenListener { updateUserInfo(1) }
                builder.setCloseListener { updateUserInfo(0) }
                dialog = builder.create()
                // Drops the dialog when the activity is destroyed, so the next call builds a new
                // one for the new activity.
                activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dialog?.dismiss()
                        dialog = null
                    }
                })
            }
            // Showing, the wake-up report and the tracking event happen only when the dialog is
            // not already visible.
            dialog?.takeIf { !it.isShowing }?.run {
                show()
                upChargeInsuranceWakeUp(deviceId)
                BurialPointProvider.onPageCollectionEvent(TwoWheelDetail.KEY_132C1004.key)
            }
        }
    }

    private fun upChargeInsuranceWakeUp(deviceId: Int){
        launchUI({ _, _ -> }) {
            // Reports the wake-up display for this device; failures are ignored by the empty error
            // block.
            repository.upChargeInsuranceWakeUp(0, 1, deviceId)
        }
    }

    fun updateInsurancePopCount(popType: Int) {
        launchUI({ _, _ -> }) {
            repository.updateInsurancePopCount(popType)
        }
    }

    fun updateInsuranceYearlyDialogPopCount() {
        launchUI({ _, _ -> }) {
            repository.updateInsuranceYearlyDialogPopCount()
        }
    }

    fun updateUserInfo(selectType: Int) {
        launchUI({ _, _ -> }) {
            // The choice is sent as a string: 1 from the open action and 0 from the close action
            // of the wake-up dialog.
            repository.updateUserInfo(selectType.toString(), ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type)
        }
    }

    fun loadAdDataInfo(activity: FragmentActivity, pageTypeId: Int = AdvPageTypeId.ADV_TYPE_ID_2.pageTypeId) {
        // Uses the estate and device of the loaded detail, so calling this before the detail
        // arrives sends "0" and "null".
        AdServiceProvider.loadPageAd(activity, pageTypeId, getEstateId2().toString(), deviceId = getDeviceId()) {
            adInfo.value = it
        }
    }

    private fun queryChargeTips(deviceId: String) {
        launchUI({ _, _ ->
            chargeTips.value = null
        }) {
            val chargeTipsInfo = repository.getChargeTips(deviceId)
            // 获取顶部告警开关
            val res = repository.querySystemCommonParameter("PORT_PAGR_WARM_REMINDER")
            // Tips stay on unless the request succeeds with an OperateSwitchBean whose value is
            // not "1"; for example "0" turns them off, while a failed request or a different data
            // type keeps them on.
            tipsEnabled.value = if (res?.success == true) (res.data as? OperateSwitchBean)?.let { it.value == "1" } ?: true else true
            // A null tips response leaves chargeTips unchanged.
            chargeTipsInfo?.run {
                chargeTips.value = chargeTipDetailList
            }
        }
    }

    /**
     * Runs the URL check in viewModelScope and returns the result together with the URL that was
     * checked.
     */
    private fun checkImageValid(imgUrl: String, resultBack: ((Boolean, String) -> Unit)?) {
        viewModelScope.launch {
            val valid = repository.isImageUrlValid(imgUrl)
            resultBack?.invoke(valid, imgUrl)
        }
    }
}
