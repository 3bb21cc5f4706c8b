/*
 * Loads and changes the user's insurance setting through the top-level query and edit calls, each
 * run in viewModelScope. Whether the feature is shown goes to a StateFlow, and the switch position
 * goes to LiveData. loadUserInsuranceFuncSetting fills both values. changeInsuranceSwitch only
 * updates the switch, and it rolls the switch back when the edit request fails.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.TwoWheelRecharge
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.editUserInsuranceSwitchConfig
import lvcc.charge.cloud.main.repository.queryUserInsuranceSwitchConfig
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class SettingViewModel : BaseViewModel() {

    private val homeRepository by lazy { HomeRepository() }

    /**
     * Stays false until a non-null query response arrives.
     */
    private val insuranceFuncState = MutableStateFlow(false)
    val insuranceFuncFlow = insuranceFuncState.asStateFlow()

    val switchState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 获取用户对应投保功能的显示与开关状态
     */
    fun loadUserInsuranceFuncSetting() {
        viewModelScope.launch{
            val resp = queryUserInsuranceSwitchConfig()
            // A null response leaves both the flow and the switch as they were.
            if (resp == null) return@launch
            if (resp.success) {
                val insuranceSwitchConfig = resp.data
                // Only a showFlag of exactly 1 shows the feature, so null data or any other number
                // hides it.
                insuranceFuncState.emit(insuranceSwitchConfig?.showFlag == 1)
                switchState.value = insuranceSwitchConfig?.switchFlag == 1
            } else {
                // An unsuccessful response still shows the feature, with the switch off.
                insuranceFuncState.emit(true)
                switchState.value = false
            }

        }
    }

    /**
     * 切换用户投保功能开关状态
     */
    fun changeInsuranceSwitch(onOff: Boolean) {
        // This event fires only when switching off, before the request is sent, whatever the
        // outcome.
        if(!onOff) BurialPointProvider.onPageCollectionEvent(TwoWheelRecharge.KEY_1339C0000.key) // 关闭埋点上报
        viewModelScope.launch{
            val resp = editUserInsuranceSwitchConfig(if (onOff) 1 else 0)
            if (resp != null && resp.success) {
                TipsToast.showToast("设置成功")
                switchState.value = onOff
            } else {
                TipsToast.showToast("设置失败")
                // Failure restores the opposite of the requested value, which is the position
                // before the toggle, so an observer bound to the switch flips it back.
                switchState.value = !onOff
            }
        }
    }

}
