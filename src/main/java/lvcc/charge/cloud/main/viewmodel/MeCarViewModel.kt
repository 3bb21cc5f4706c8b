/*
 * Backs a personal-center screen: most load methods run a repository call inside launchUI and
 * publish the result to their own MutableLiveData, which the fragment reads through the matching
 * getter. launchUI gets a two-argument callback next to the main block, and in several loaders
 * that callback resets the LiveData to null or false. The three repositories are built lazily on
 * first use and shared by every call after that. Some methods chain: saving personal info
 * refreshes the popover time and the personal config, and each ad delivery reloads the charge
 * insurance. checkAndProcess emits only once both the ad LiveData and the button-info LiveData
 * hold non-null values, so loadAdData and fetchUserButtonInfo must both have delivered.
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.dialog.ReplaceAvatarDialog
import lvcc.charge.cloud.common.model.BindPrivatePile
import lvcc.charge.cloud.common.model.CarMineCenter
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ChargeInsurancePageId
import lvcc.charge.cloud.common.model.ChargeInsuranceTagIndex
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.InsuranceChargeInfo
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.MyCarInfo
import lvcc.charge.cloud.common.model.PersonalInfo
import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.TwoWheelMineCenter
import lvcc.charge.cloud.common.model.UserBindBigCustomerEntity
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
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.OperationRepository
import lvcc.charge.cloud.main.repository.WalletRepository
import lvcc.charge.cloud.main.repository.getUserButtonInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.AgreementUrls
import unnamed.Logger
import unnamed.getStringResource

class MeCarViewModel : BaseViewModel() {

    /**
     * Kotlin lazy is synchronized by default, so one HomeRepository is created on the first
     * getHomeRepository call and reused after that.
     */
    private val homeRepositoryLazy = lazy { HomeRepository() }
    private val userInfoLiveData = MutableLiveData<UserInfo?>()
    private val userScoreLiveData = MutableLiveData<UserScoreInfo?>()
    private val insuranceChargeLiveData = MutableLiveData<InsuranceChargeInfo?>()
    private val userButtonInfoLiveData = MutableLiveData<CustomUserButtonInfo?>()
    private val walletLiveData = MutableLiveData<WalletBean?>()
    private val walletRepositoryLazy = lazy { WalletRepository() }
    private val adInfoLiveData = MutableLiveData<CustomAdInfo?>()
    /**
     * Holds response.success from the personal-config request, or false when launchUI's callback
     * runs; it stays unset while the user is logged out.
     */
    private val showPersonalDialogLiveData = MutableLiveData<Boolean?>()
    private val hasAdLiveData = MutableLiveData<Boolean?>()
    private val newUserLiveData = MutableLiveData<Boolean?>()
    /**
     * Cached avatar dialog; it is built by the first showHeaderPhotoDialog call and cleared only
     * when the activity that built it is destroyed.
     */
    private var dialog: BaseDialog? = null
    private val mineCarLiveData = MutableLiveData<List<MyCarInfo>?>()
    private val operationRepositoryLazy = lazy { OperationRepository() }
    private val insuranceTagLiveData = MutableLiveData<String?>()
    private val businessTypeLiveData = MutableLiveData<List<BusinessTypeInfo>>()

    fun getWalletRepository() = walletRepositoryLazy.value

    fun getUserScoreLiveData() = userScoreLiveData

    fun getMineCarLiveData() = mineCarLiveData
    fun getShowPersonalDialogLiveData() = showPersonalDialogLiveData


    /**
     * Falls back to a new empty list when button info has not loaded yet or carries no bind list,
     * so callers never get null.
     */
    fun getBindBigCustomerList(): List<UserBindBigCustomerEntity> {
        return userButtonInfoLiveData.value?.bindBigCustomerInfoList ?: ArrayList()
    }

    /**
     *  description: 初始化业务类型
     */
    fun loadBusinessTypes(): List<BusinessTypeInfo> {
        // 使用 Provider 获取业务类型数据
        val apply = AutoWashServiceProvider.getBusinessTypes()
        // Writing .value is a LiveData setValue, which must happen on the main thread, so this
        // method must be called from the UI thread.
        businessTypeLiveData.value = apply
        return apply
    }

    fun getUserButtonInfoLiveData() = userButtonInfoLiveData

    fun loadUserInfo() {
        launchUI({ _, _ ->
            getUserInfoLiveData().value = null
        }) {
            // The user info is saved to UserServiceProvider before it is published, so observers
            // reacting to the LiveData can already read it from the provider.
            val userInfo = getHomeRepository().getUserInfo()
            UserServiceProvider.saveUserInfo(userInfo)
            getUserInfoLiveData().value = userInfo
        }
    }


    fun getUserInfoLiveData() = userInfoLiveData

    fun loadUserPurse(){
        launchUI({ _, _ ->
            getWalletLiveData().value = null
        }) {
            val payResultInfo = getWalletRepository().getUserPurse()
           getWalletLiveData().value = payResultInfo
        }
    }


    fun loadUserScoreDetails() {
        launchUI({ _, _ ->
            getUserScoreLiveData().value = null
        }) {

            val userScoreInfo = getHomeRepository().getUserScore()
            getUserScoreLiveData().value = userScoreInfo
        }
    }

    fun checkBindPrivatePile() {
        launchUI({ _, _ -> }) {
            // 设置标题
            var title = "个人桩"
            // A web page opens only when the response data is a BindPrivatePile; null data or any
            // other type does nothing.
            val baseResponse = getHomeRepository().queryPrivatePile()
            baseResponse?.data?.let {
                if (it is BindPrivatePile) {

                    // A bound pile builds a detail path with deviceId and dataId as query values;
                    // an unbound user gets the guide path with no parameters.
                    val urlPath = if (it.isBind) {
                        "/subPackageF/pages/myPrivateStake/privateStakeDetail?deviceId=${it.deviceId}&id=${it.dataId}"
                    } else {
                        "/subPackageF/pages/myPrivateStake/privateStakeGuide"

                    }
                    WebServiceProvider.openWebWithData(title, urlPath)
                }
            }

        }

    }

    fun getHasAdLiveData() = hasAdLiveData

    /**
     *  description: 加载配置信息
     */
    fun loadPersonInfoConfig() {
        // When logged out no request is made and the LiveData keeps its previous value.
        if (LoginServiceProvider.isLoggedIn()) {
            launchUI({ _, _ ->
                getShowPersonalDialogLiveData().value = false
            }) {
                val baseResponse = getHomeRepository().getPersonalInfoConfig()
                baseResponse?.let { response ->
                    val data = response.data
                    // The success flag is copied onto the PersonalInfo object before it goes to
                    // the provider, so the stored object carries the same dialog decision as the
                    // LiveData.
                    if (data is PersonalInfo) {
                        data.isShowDialog = response.success
                    }
                    getShowPersonalDialogLiveData().value = response.success
                    // The nullable cast lets a null data pass through, so the provider may receive
                    // null.
                    UserServiceProvider.updatePersonalInfo(response.data as PersonalInfo?)
                }


            }
        }

    }

    /**
     *  description: 检查是否新用户
     */
    fun checkNewUserReminder() {
        launchUI({ _, _ -> }) {
            val checkNewUserReminder = getWalletRepository().reminderUserComplete()
            checkNewUserReminder?.let { response ->
                val userNewMap = response.data.toString()
                var map: HashMap<String, Any>? = gson(true).fromJson(
                    userNewMap,
                    object : TypeToken<HashMap<String, Any>>() {}.type
                )
                try {
                    // The value is the negation of the new-user check: for code 200, success true
                    // and isNewUser true it is false; if isNewUser is false, or the code is not
                    // 200, it is true.
                    getNewUserLiveData().value =
                        !(response.code == 200 && response.success && (map!!.getValue("isNewUser") as Boolean?) == true)
                } catch (e: Exception) {
                    // A missing isNewUser key or a null map throws inside the try, and the
                    // exception is printed while the LiveData keeps its previous value.
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     *  description: 显示修改个人信息弹框
     */
    fun showHeaderPhotoDialog(activity: FragmentActivity, function: ((Int) -> Unit)?) {
        // The dialog is built once per activity and reused until that activity is destroyed.
        if (dialog == null) {
            val builder = ReplaceAvatarDialog.Builder(activity)
            // Both avatar choices follow the same steps: a tracking key picked by business type, a
            // profile update (iv_man sends sex 1, iv_woman sends 0), then the matching drawable id
            // passed to the caller's function.
            builder.onAvatarClick = { view ->
                    if (view.id == R.id.iv_man) {
                        // 按钮点击埋点
                        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                            BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111D02.key)
                        } else {
                            BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U05.key)
                        }
                        // 更新个人信息
                        updatePersonalInfo(sex = 1)
                        function?.invoke(lvcc.charge.cloud.common.R.mipmap.bg_man_avatar)
                    } else if (view.id == R.id.iv_woman) {
                        // 按钮点击埋点
                        if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                            BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111D01.key)

                        } else {
                            BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U06.key)
                        }

                        // 更新个人信息
                        updatePersonalInfo(sex = 0)
                        function?.invoke(lvcc.charge.cloud.common.R.mipmap.bg_women_avatar)
                    }
                }
            dialog = builder.create()
            // Captures this exact dialog so the observer clears the field only if it still holds
            // it, and a dialog built later for another activity is left alone.
            val created = dialog
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && dialog === created) {
                    dialog = null
                }
            })
        }
        dialog?.let {
            // Showing and its tracking event happen only when the dialog is not already visible,
            // so repeated taps neither stack it nor log the event twice.
            if (!it.isShowing) {
                it.show()
                if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                    BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111D03.key)

                } else {
                    BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U07.key)
                }
                LoginServiceProvider.showLogin()
            }
        }

    }


    fun showMineCar() {

        launchUI({ _, _ -> }) {
            // No reset callback is given, so a failed query leaves the previous car list in place.
            val mineCarList = getHomeRepository().queryMyCarList()
            getMineCarLiveData().value = mineCarList
        }
    }

    /**
     * 更新个人信息
     */
    fun updatePersonalInfo(age: Int? = null, sex: Int? = null) {
        launchUI({ _, _ -> }) {
            // Null age or sex is passed on unchanged; on a successful response the message is
            // toasted, then updatePopoverTime and loadPersonInfoConfig each start their own
            // launchUI call.
            val baseResponse = getWalletRepository().completeUserInfo(age, sex)
            baseResponse?.let { baseResponse ->
                if (baseResponse.success) {
                    TipsToast.show(baseResponse.message)
                    updatePopoverTime()
                    loadPersonInfoConfig()
                }
            }

        }
    }


    /**
     *  description: 修改弹框时间
     */
    fun updatePopoverTime(popoverTime: Long = System.currentTimeMillis()) {
        // The default timestamp is the current time in milliseconds at the moment of the call.
        launchUI({ _, _ -> }) {
            getWalletRepository().updatePopoverTime(popoverTime)
        }
    }


    /**
     *  description: 更新充电类型标签
     */
    fun updateUserChargeTypeTag(chargeType: Int) {
        launchUI({ _, _ -> }) {
            getHomeRepository().updateUserChargeType(chargeType)
        }
    }


    /**
     *  description: 检查是否有安心充
     *@param businessType 用户当前业务类型
     */
    fun loadChargeInsurance(businessType: Int = ChargePileServiceProvider.getBusinessType()) {
        launchUI({ _, _ ->
            getInsuranceChargeLiveData().value = null
        }) {

            // The default business type is read from ChargePileServiceProvider when the method is
            // called, not when the class is created.
            val baseResponse = getHomeRepository().getChargeInsurance(businessType)
            getInsuranceChargeLiveData().value = baseResponse?.data as InsuranceChargeInfo?
        }
    }


    /**
     *  description: 行为, 客服中心入口 1. 查看服务器中的数据, 如果有数据的话那么就更新服务中心入口信息 2. 如果没有数据, 那么就使用默认的入口信息
     *  已经排除都为空的场景, 此场景不会出现
     */
    fun checkAndProcess(): Flow<CustomUserButtonInfo> {
        // combine waits until both filtered flows have a value, then emits again whenever either
        // LiveData changes, always using the latest value of the other one.
        return combine(
            adInfoLiveData.asFlow().filterNotNull(),
            userButtonInfoLiveData.asFlow().filterNotNull()
        ) { customAdInfo, customUserButtonInfo ->
            var newCustomUserButtonInfo = customUserButtonInfo.copy()

            // Only the first ad whose remark equals customerService is used.
            val customerServiceAd =
                customAdInfo.adList?.firstOrNull { it.remark == "customerService" }
            // An existing helper-center button is found by its nid from the string resource, which
            // stops the entry from being added twice.
            val helperCenter =
                newCustomUserButtonInfo.buttonInfoList2?.firstOrNull { it.nid == getStringResource(lvcc.charge.cloud.common.R.string.main_me_helper_center_title_nid) }

            //服务器不为空, 并且没有帮助中心按钮, 那么就需要添加帮助中心按钮
            if (customerServiceAd != null && helperCenter == null) {
                // Only the first advertisement entry supplies the button; a null or empty list
                // means nothing is added.
                val advertisementItem =
                    customerServiceAd.advertisementManageList?.firstOrNull()

                // Appends a new ItemStaticRes; a null name or image becomes an empty string, and
                // the URL goes through AgreementUrls.formatUrl.
                advertisementItem?.let { advertisementItem ->
                    newCustomUserButtonInfo = newCustomUserButtonInfo.copy(buttonInfoList2 = newCustomUserButtonInfo.buttonInfoList2 +
                        ItemStaticRes(
                            advertisementItem.advertisementName ?: "",
                            advertisementItem.advertisementImg ?: "",
                            nid = getStringResource(lvcc.charge.cloud.common.R.string.main_me_helper_center_title_nid),
                            itemLoadUrl = AgreementUrls.formatUrl((advertisementItem.advertisementUrl))
                        )
                    )


                }
            }
            // Without a customer-service ad, or when a helper-center button already exists, the
            // copy is returned with the same content.
            newCustomUserButtonInfo
        }
    }


    fun fetchUserButtonInfo() {
        // Uses viewModelScope directly with no reset callback; the stored value feeds
        // checkAndProcess, getBindBigCustomerList and hasButtonPermission.
        viewModelScope.launch {
            val info = getHomeRepository().getUserButtonInfo()
            getUserButtonInfoLiveData().value = info
        }
    }

    fun loadAdData(activity: FragmentActivity, businessType: Int) {
        // On each ad delivery the callback stores the ad, recomputes hasAd and reloads the charge
        // insurance with the current business type.
        AdServiceProvider.loadPageAd(
            activity,
            businessType,
        ) { ad ->
            adInfoLiveData.value = ad
            // True only when adList has at least two entries and the second has a non-empty
            // advertisementManageList: with one entry it is false, and with two entries whose
            // second list is empty it is also false.
            getHasAdLiveData().value =
                if ((ad?.adList?.size ?: 0) > 1
                    && ad?.adList?.get(1)?.advertisementManageList?.isNotEmpty() == true
                ) true else false

            //更新安心充
            loadChargeInsurance()

        }

    }


    fun getAdLiveData() = adInfoLiveData

    fun getBusinessTypeLiveData() = businessTypeLiveData
    fun hasButtonPermission(permissionName: String): Int {
        // Returns 1 when any button in buttonInfoList2 has this nid, and 0 otherwise, including
        // before button info has loaded.
        return userButtonInfoLiveData.value?.buttonInfoList2?.firstOrNull { it.nid == permissionName }
            ?.let { 1 } ?: 0
    }

    fun getNewUserLiveData() = newUserLiveData

    fun getHomeRepository() = homeRepositoryLazy.value

    fun getInsuranceChargeLiveData() = insuranceChargeLiveData

    /**
     * 加载保险标签配置, 安心充标签文字配置
     */
    fun loadInsuranceConfigTag() {
        // The car business type and the personal-center page are fixed here, whatever business
        // type the user currently has.
        val businessType = ChargeDeviceType.CARS_CHARGE_TYPE.type
        val insurancePageIndexType = ChargeInsurancePageId.PERSONAL_CENTER_PAGE.pageIndex
        launchUI({ _, _ -> }) {
            // 获取保险配置
            val insuranceConfig = getOperationRepository().getInsuranceConfig(businessType, insurancePageIndexType)
            // The config is looked up by the subtitle tag index, and only that entry's content is
            // published.
            val tagInfo = insuranceConfig[ChargeInsuranceTagIndex.INSURANCE_SUB_TITLE_TAG.tagIndex] as SafeChargeLabelInfo?
            if (tagInfo == null) {
                // When the tag is missing a warning is logged and the tag LiveData keeps its
                // previous value.
                Logger.warn("没有找到安心充电标签配置")
                return@launchUI
            }
            insuranceTagLiveData.value = tagInfo.content
        }
    }

    fun getInsuranceTagLiveData() = insuranceTagLiveData
    fun getWalletLiveData() = walletLiveData

    fun getOperationRepository() = operationRepositoryLazy.value

}
