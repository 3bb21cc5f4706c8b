/*
 * Backs a personal-center screen: it fills observable LiveData with the user's button list,
 * profile info, business types and current washing order, and handles the avatar dialog. Picking
 * an avatar sends the sex to the server, and on success it records a popover time and reloads the
 * profile. hasPermission reads the button list, so it returns false until
 * getPersonalCenterCommonList has delivered one. The dialog and its activity are held as fields so
 * repeat calls can reuse a dialog that is already open.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.AutoWashMeRepository
import lvcc.charge.cloud.autowash.repository.WashingRepository
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.dialog.ReplaceAvatarDialog
import lvcc.charge.cloud.common.R.mipmap
import lvcc.charge.cloud.common.model.CarMineCenter
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.TwoWheelMineCenter
import lvcc.charge.cloud.common.model.custom.CustomUserButtonInfo
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.common.model.login.BusinessTypeInfo
import lvcc.charge.cloud.common.model.wash.PersonalCenterInfo
import lvcc.charge.cloud.common.provider.AutoWashServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.LoginServiceProvider
import lvcc.charge.cloud.framework.base.BaseDialog
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.common.model.wash.WashingOrderInfo

class AutoWashMeViewModel : BaseViewModel() {

    /**
     * Paired with dialogActivity so showHeaderPhotoDialog can tell whether the cached dialog
     * belongs to the calling activity.
     */
    private var dialog: BaseDialog? = null
    private var dialogActivity: FragmentActivity? = null
    /**
     * Kept private and exposed through getBusinessTypes; only loadBusinessTypes writes it.
     */
    private val businessTypesLiveData = MutableLiveData<List<BusinessTypeInfo>>()

    private val meRepository by lazy { AutoWashMeRepository() }
    private val washingRepository by lazy { WashingRepository() }

    val personalCenterLiveData = MutableLiveData<PersonalCenterInfo>()
    val buttonInfoLiveData = MutableLiveData<CustomUserButtonInfo>()
    val washingCarInfoLiveData = MutableLiveData<WashingOrderInfo>()

    // A permission is granted when a button with the matching nid is present
    fun hasPermission(permissionName: String): Boolean =
        buttonInfoLiveData.value?.buttonInfoList2?.firstOrNull { it.nid == permissionName } != null

    /**
     * Each call starts a new fetch, and the last result to arrive replaces buttonInfoLiveData,
     * which also changes what hasPermission answers.
     */
    fun getPersonalCenterCommonList() {
        viewModelScope.launch {
            buttonInfoLiveData.value = meRepository.fetchWashUserButtonInfo()
        }
    }

    fun getBusinessTypes() = businessTypesLiveData

    fun getPersonalUserInfo() {
        // If the first lambda runs, it posts null, so observers of personalCenterLiveData must
        // accept a null value.
        launchUI({ _, _ ->
            personalCenterLiveData.value = null
        }) {
            val personalCenterInfo = meRepository.personalCenterInfo()
            personalCenterLiveData.value = personalCenterInfo
        }
    }

    /**
     * Publishes and returns the same list synchronously; LiveData.setValue requires the main
     * thread.
     */
    fun loadBusinessTypes(): List<BusinessTypeInfo> {
        val businessTypes = AutoWashServiceProvider.getBusinessTypes()
        businessTypesLiveData.value = businessTypes
        return businessTypes
    }

    fun getWashingCarOrderInfo() {
        viewModelScope.launch {
            // Only success states are applied; any other state leaves the previous order in place.
            // Each call adds another collector in viewModelScope, which runs until the flow ends
            // or the view model is cleared.
            washingRepository.getWashingCarOrderInfo().collect { state ->
                state.onSuccess { washingCarInfo ->
                    washingCarInfoLiveData.value = washingCarInfo
                }
            }
        }
    }

    fun showHeaderPhotoDialog(
        activity: FragmentActivity,
        callBack: ((Int) -> Unit)?
    ) {
        // The dialog is rebuilt unless it is already showing for this activity, so the current
        // activity and callBack are bound to its click handler.
        if (dialog?.isShowing != true || dialogActivity !== activity) {
            dialogActivity = activity
            dialog = ReplaceAvatarDialog.Builder(activity).apply {
                // Only the two avatar ids are handled; a click on any other view does nothing. The
                // tracking key depends on whether the business type is two-wheel charging.
                onAvatarClick = {
                    when (it.id) {
                        R.id.iv_man -> {
                            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                                BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111D02.key)
                            } else {
                                BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U05.key)
                            }
                            // The man avatar sends sex = 1 and the woman avatar sends 0. The
                            // callback gets the avatar drawable id at once, without waiting for
                            // the server reply.
                            updatePersonalInfo(sex = 1)
                            callBack?.invoke(mipmap.bg_man_avatar)
                        }

                        R.id.iv_woman -> {
                            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                                BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111D01.key)
                            } else {
                                BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U06.key)
                            }
                            updatePersonalInfo(sex = 0)
                            callBack?.invoke(mipmap.bg_women_avatar)
                        }
                    }
                }
            }.create()
        }
        // The show event and updatePopoverTime fire only when the dialog actually opens, so
        // repeat calls while it is visible log nothing.
        if (dialog?.isShowing == false) {
            // updatePopoverTime runs when the dialog opens, and again after any successful profile
            // update.
            dialog?.show()
            if (ChargePileServiceProvider.getBusinessType() == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                BurialPointProvider.onPageCollectionEvent(TwoWheelMineCenter.KEY_111D03.key)
            } else {
                BurialPointProvider.onPageCollectionEvent(CarMineCenter.KEY_111U07.key)
            }
            updatePopoverTime()
        }
    }

    fun updatePersonalInfo(age: Int? = null, sex: Int? = null) {
        launchUI({ _, _ -> }) {
            val response = meRepository.completeUserInfo(age, sex)
            // On a failed or null response nothing happens: no toast, no popover time and no
            // reload.
            if (response?.success == true) {
                TipsToast.showTips(response.message)
                updatePopoverTime()
                // The reload shows the server's saved profile on screen after the change.
                getPersonalUserInfo()
            }
        }
    }

    /**
     * The default is evaluated at each call, so it is the current wall-clock time in milliseconds.
     */
    fun updatePopoverTime(popoverTime: Long = System.currentTimeMillis()) {
        launchUI({ _, _ -> }) {
            meRepository.updatePopoverTime(popoverTime)
        }
    }
}
