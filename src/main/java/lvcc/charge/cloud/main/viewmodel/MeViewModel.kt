/*
 * Backs the personal-center screen: each public loader launches a coroutine through
 * BaseViewModel's launchUI or viewModelScope, calls HomeRepository, WalletRepository or
 * OperationRepository, and publishes the result into a private MutableLiveData exposed by a
 * getter. Some loaders chain into others: getAdDataInfo triggers chargeInsurance, and a successful
 * updatePersonalInfo triggers updatePopoverTime and loadPersonInfoConfig. checkAndProcess emits
 * nothing until both getAdDataInfo and fetchUserButtonInfo have delivered non-null values.
 * hasPermission reads the last button info, so it returns false before fetchUserButtonInfo
 * completes. The avatar dialog is held in one field shared across calls.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.dialog.ReplaceAvatarDialog
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.CarMineCenter
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsurancePageId
import lvcc.charge.cloud.common.model.ChargeInsuranceTagIndex
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.TwoWheelMineCenter
import lvcc.charge.cloud.common.model.UserInfo
import lvcc.charge.cloud.common.model.UserScoreInfo
import lvcc.charge.cloud.common.model.WalletBean
import lvcc.charge.cloud.common.model.custom.CustomUserButtonInfo
import lvcc.charge.cloud.common.model.login.BusinessTypeInfo
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.common.provider.UserServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.getGson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.OperationRepository
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.Logger
import unnamed.UrlUtils
import unnamed.getStringResource

class MeViewModel : BaseViewModel() {

    /**
     * 用户信息
     */
    private val homeRepository by lazy { HomeRepository() }
    private val userInfoLiveData: MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()
    private val userScoreLiveData: MutableLiveData<UserScoreInfo> = MutableLiveData<UserScoreInfo>()
    private val insuranceInfoLiveData: MutableLiveData<InsuranceChargeInfo> = MutableLiveData<InsuranceChargeInfo>()
    /**
     * Last button list from fetchUserButtonInfo; read by checkAndProcess and hasPermission.
     */
    private val buttonInfoLiveData: MutableLiveData<CustomUserButtonInfo> = MutableLiveData()

    /**
     * 钱包
     */
    private val walletLiveData: MutableLiveData<WalletBean> = MutableLiveData()
    private val repository by lazy { WalletRepository() }
    private val operationRepository by lazy { OperationRepository() }

    /**
     * 广告信息
     */
    private val adInfoLiveData = MutableLiveData<CustomAdInfo?>()
    private val showDialogLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val adAvailableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the inverse of the server's isNewUser answer; see reminderUserComplete.
     */
    private val newUserLiveData = MutableLiveData<Boolean>()
    private val insuranceTagLiveData: MutableLiveData<String?> = MutableLiveData<String?>()

    private val businessTypesLiveData = MutableLiveData<List<BusinessTypeInfo>?>()

    fun getShowDialogLiveData(): MutableLiveData<Boolean> {
        return showDialogLiveData
    }

    /**
     * Cached avatar dialog; only the ON_DESTROY observer registered when it is built sets it back
     * to null.
     */
    private var dialog: BaseDialog? = null
    fun getUserInfoLiveData(): MutableLiveData<UserInfo> = userInfoLiveData
    fun getUserScoreLiveData(): MutableLiveData<UserScoreInfo> = userScoreLiveData

    fun getAdInfoLiveData(): MutableLiveData<CustomAdInfo?> = adInfoLiveData

    fun getAdAvailableLiveData(): MutableLiveData<Boolean> = adAvailableLiveData

    fun getNewUserLiveData(): MutableLiveData<Boolean> = newUserLiveData

    /**
     * 加载用户信息
     */
    fun getUserInfo() {
        // The two-argument block given to launchUI writes null, so observers receive null rather
        // than the previous user when that block runs.
        launchUI({ _, _ ->
            userInfoLiveData.value = null
        }) {
            val userInfo = homeRepository.getUserInfo()
            // The user is saved to UserServiceProvider before it is published, so code reading the
            // provider from an observer sees the new user.
            UserServiceProvider.saveUserInfo(userInfo)
            userInfoLiveData.value = userInfo
        }
    }

    fun getUserPurse() {
        launchUI({ _, _ ->
            walletLiveData.value = null
        }) {
            val wallet = repository.getUserPurse()
            walletLiveData.value = wallet
        }
    }

    fun getUserScoreDetails() {
        launchUI({ _, _ ->
            userScoreLiveData.value = null
        }) {
            val userScoreInfo =
                homeRepository.getUserScoreDetails()
            userScoreLiveData.value = userScoreInfo
        }
    }

    fun loadPersonInfoConfig() {
        // Does nothing when logged out, and showDialogLiveData keeps its prior value.
        if (LoginServiceProvider.isLogin()) {
            launchUI({ _, _ ->
                showDialogLiveData.value = false
            }) {
                homeRepository.getPersonalInfoConfig()?.let {
                    // Copies the response's success flag into data.showDialog before the data goes
                    // to updatePersonalInfo, so the stored personal info carries the same flag
                    // that observers receive.
                    it.data?.showDialog = it.success
                    showDialogLiveData.value = it.success
                    UserServiceProvider.updatePersonalInfo(it.data)
                }
            }
        }
    }

    fun reminderUserComplete() {
        launchUI({ _, _ ->
        }) {
            val bean = repository.reminderUserComplete()
            if (bean != null) {
                // The data payload is turned into a string and parsed back as a map so that the
                // isNewUser key can be read.
                val json = bean.data.toString()
                val tmpRequestParams = object : TypeToken<HashMap<String, Any>>() {}.type
                val userIsNew = getGson(true).fromJson<HashMap<String, Any>>(json, tmpRequestParams)
                try {
                    // The value is negated: code 200, success true and isNewUser true give false;
                    // any other combination, such as success false, gives true.
                    newUserLiveData.value =
                        !(bean.code == 200 && bean.success && (userIsNew.getValue("isNewUser") as Boolean?) == true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The dialog is built once per activity and cached until that activity is destroyed, so the
     * activity and callBack from the first call for that activity stay bound to it. Later calls with
     * the same activity reuse that dialog, and the callBack passed to them is never invoked.
     */
    fun showHeaderPhotoDialog(
        activity: FragmentActivity,
        callBack: ((Int) -> Unit)?
    ) {
        if (dialog == null) {
            dialog =
                ReplaceAvatarDialog.Builder(activity).apply {
                    setOnAvatarClick {
                        when (it.id) {
                            R.id.iv_man -> {
                                // The analytics key depends on the business type: the two-wheel
                                // type uses TwoWheelMineCenter keys, and every other type uses
                                // CarMineCenter keys.
                                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                                    BurialPointProvider.onPageCollectionEvent(
                                        TwoWheelMineCenter.KEY_111D02.key
                                    )
                                } else {
                                    BurialPointProvider.onPageCollectionEvent(
                                        CarMineCenter.KEY_111U05.key
                                    )
                                }
                                // Picking the man image sends sex 1 and hands the man avatar
                                // resource to callBack; the woman image below sends sex 0 with the
                                // woman avatar.
                                updatePersonalInfo(sex = 1)
                                callBack?.invoke(lvcc.charge.cloud.common.R.mipmap.bg_man_avatar)
                            }
                            R.id.iv_woman -> {
                                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                                    BurialPointProvider.onPageCollectionEvent(
                                        TwoWheelMineCenter.KEY_111D01.key
                                    )
                                } else {
                                    BurialPointProvider.onPageCollectionEvent(
                                        CarMineCenter.KEY_111U06.key
                                    )
                                }
                                updatePersonalInfo(sex = 0)
                                callBack?.invoke(lvcc.charge.cloud.common.R.mipmap.bg_women_avatar)
                            }
                        }
                    }
                }.create()
            // Captures this instance so the observer clears the field only if it still holds the
            // dialog built here; a dialog built later is left in place.
            val created = dialog
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && dialog === created) {
                    dialog = null
                }
            })
        }
        // Showing the dialog, the analytics event and the LoginServiceProvider notification happen
        // only when the dialog is not already showing, so repeated calls while it is open do not
        // count twice.
        if (dialog?.isShowing == false) {
            dialog?.show()
            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111D03.key)
            } else {
                BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U07.key)
            }
            LoginServiceProvider.onAvatarDialogShown()
        }
    }

    fun updatePersonalInfo(age: Int? = null, sex: Int? = null) {
        launchUI({ _, _ ->
        }) {
            repository.updatePersonalInfo(
                age, sex
            )?.let {
                // Only a successful update shows the server message, stamps the popover time with
                // the current clock and reloads the config, which refreshes showDialogLiveData.
                if (it.success) {
                    TipsToast.showTips(it.message)
                    updatePopoverTime()
                    loadPersonInfoConfig()
                }
            }
        }
    }

    /**
     * By default the time is the current clock in milliseconds since the epoch.
     */
    fun updatePopoverTime(popoverTime: Long = System.currentTimeMillis()) {
        launchUI({ _, _ ->
        }) {
            repository.updatePopoverTime(
                popoverTime
            )
        }
    }

    fun updateUserChargeTypeTag(chargeType: Int) {
        launchUI({ _, _ ->
        }) {
            homeRepository.updateUserChargeTypeTag(chargeType)
        }
    }

    /**
     * 充电险
     */
    fun chargeInsurance(businessType: Int = ChargePileServiceProvider.getBusinessType()) {
        // The default businessType is read from ChargePileServiceProvider at each call, so the
        // call from getAdDataInfo uses whatever type is current then.
        launchUI({ _, _ ->
            insuranceInfoLiveData.value = null
        }) {
            val insuranceInfo =
                homeRepository.getChargeInsurance(
                    businessType
                )
            // Publishes only the data part of the response; a null response publishes null.
            insuranceInfoLiveData.value = insuranceInfo?.data
        }
    }

    /**
     * 检测包装广告数据并处理
     */
    fun checkAndProcess(): Flow<CustomUserButtonInfo> {
        // filterNotNull keeps combine from running until both sources hold a value.
        val adInfoFlow = adInfoLiveData.asFlow().filterNotNull()
        val buttonFlow = buttonInfoLiveData.asFlow().filterNotNull()
        //合并广告数据与按钮
        return combine(adInfoFlow, buttonFlow) { ad: CustomAdInfo, custom: CustomUserButtonInfo ->
            val newCustom = custom.copy()
            //寻找广告配置中客服奥NID
            val cIs = ad.adList.find {
                // Picks the first ad entry whose remark is customerService.
                it.remark == "customerService"
            }
            //users button 有无客服奥NID
            val cTf = newCustom.buttonInfoList.find {
                // The helper-center nid string identifies the customer-service button in the
                // user's list.
                it.nid == lvcc.charge.cloud.common.R.string.main_me_helper_center_title_nid.getStringResource()
            }
            //广告配置中的客服 与 用户按钮中无客服
            if (cIs != null && cTf == null) {
                // A button is added only when the ad config has a customer-service entry and the
                // user's list lacks one. It is built from the first management entry, with empty
                // strings for a missing name or image. If the management list is null or empty,
                // nothing is added.
                cIs.advertisementManageList?.firstOrNull()
                    ?.let { manage ->
                        newCustom.buttonInfoList.add(
                            ItemStaticRes(
                                text = manage.advertisementName ?: "",
                                img = manage.advertisementImg ?: "",
                                nid = lvcc.charge.cloud.common.R.string.main_me_helper_center_title_nid
                                    .getStringResource(),
                                url = UrlUtils.convertUrl(manage.advertisementUrl)
                            )
                        )
                    }
            }
            // combine emits again on every later change to either LiveData, recomputing the result
            // from the latest pair.
            newCustom
        }.catch {
            // Errors end the flow without emitting; the current button info is only read
            buttonInfoLiveData.value
        }
    }

    /**
     * 用户个人中心按钮数据
     */
    fun fetchUserButtonInfo() {
        // Runs in viewModelScope rather than launchUI; runCatching wraps only the assignment and
        // logs its failure message.
        viewModelScope.launch {
            val result = homeRepository.getUserButtonInfo()
            runCatching {
                buttonInfoLiveData.value = result
            }.onFailure {
                Logger.log("fetchUserButtonInfo：${it.message}")
            }
        }
    }

    fun getAdDataInfo(
        activity: FragmentActivity,
        pageTypeId: Int = AdvPageTypeId.ADV_TYPE_ID_5.pageTypeId
    ) {
        AdServiceProvider.loadPageAd(activity, pageTypeId) {
            // The ad callback publishes the ad, then the availability flag, then refreshes the
            // insurance info.
            getAdInfoLiveData().value = it
            // Availability depends on the second ad slot. A list of one entry gives false. Two
            // entries whose second has a non-empty management list gives true. A null list gives
            // false through the == true comparison.
            adAvailableLiveData.value = it?.adList?.let { adList ->
                adList.size > 1 && adList[1]?.advertisementManageList?.isNotEmpty() == true
            } == true
            chargeInsurance()
        }
    }

    /**
     * Returns the business types and publishes the same value synchronously on the caller's
     * thread.
     */
    fun loadBusinessTypes() = AutoWashServiceProvider.getBusinessTypes().also {
        businessTypesLiveData.value = it
    }

    fun getBusinessTypesLiveData() = businessTypesLiveData

    /**
     * 充电险
     */
    fun getInsuranceInfoLiveData(): MutableLiveData<InsuranceChargeInfo> = insuranceInfoLiveData
    fun getWalletLiveData(): MutableLiveData<WalletBean> = walletLiveData

    /**
     * 权限判定标准
     */
    fun hasPermission(permissionName: String): Boolean {
        // Returns false when no button info has been loaded; otherwise it returns true if any
        // button's nid equals permissionName.
        return buttonInfoLiveData.value?.let { info ->
            return@let info.buttonInfoList?.find { it.nid == permissionName } != null
        } ?: false
    }

    /**
     * 充电险标签
     */
    fun getInsuranceConfigTag() {
        // The page index is the personal-center page, and the device type passed below is always
        // the two-wheel type, whatever the current business type is.
        val pageIndex = ChargeInsurancePageId.PERSONAL_CENTER_PAGE.pageIndex
        launchUI({ _, _ ->
        }) {
            val data = operationRepository
                .getInsuranceConfigTag(ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type, pageIndex)
            // The response is cast to a map keyed by tag index, and the subtitle tag's value is
            // then cast to SafeChargeLabelInfo.
            val hashMap = data as HashMap<Int, Any?>
            val insuranceTagBean =
                hashMap.get(ChargeInsuranceTagIndex.INSURANCE_SUB_TITLE_TAG.tagIndex)
            // A missing tag is logged and the coroutine returns, leaving the previous tag text in
            // place.
            if (insuranceTagBean == null) {
                Logger.log("没有找到安心充电标签配置")
                return@launchUI
            }
            val safeChargeLabelInfo = insuranceTagBean as SafeChargeLabelInfo
            insuranceTagLiveData.value = safeChargeLabelInfo.content
        }
    }

    fun getInsuranceTagLiveData(): MutableLiveData<String?> = insuranceTagLiveData
}
