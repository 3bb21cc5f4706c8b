/*
 * Backs the user's order tab by loading its button list into a `StateFlow` and a page advert into
 * `LiveData`. `fetchUserOrderTabButtonList` runs in `viewModelScope`, sets Loading, and then
 * publishes Success with the repository's button list, or Error on any exception. `getAdDataInfo`
 * picks an ad page type from the current charging business type and posts the loaded ad to
 * `adInfo`.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.model.CustomAdInfo
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.custom.DataState
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.error.ApiException
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository

class MyOrderViewModel : BaseViewModel() {

    val adInfo = MutableLiveData<CustomAdInfo>()

    private val homeRepository by lazy {
        MyOrderRepository()
    }

    /**
     * Starts as Loading, so collectors see a loading state before the first fetch finishes.
     */
    private val _buttonListState = MutableStateFlow<DataState<List<ItemStaticRes>>>(DataState.Loading)
    val buttonListFlow: StateFlow<DataState<List<ItemStaticRes>>> = _buttonListState

    /**
     * 获取 充电用户我的tab 按钮列表
     */
    fun fetchUserOrderTabButtonList() {
        viewModelScope.launch {
            try {
                // Resets to Loading so a repeated fetch shows loading again after a previous
                // Success or Error.
                _buttonListState.value = DataState.Loading
                val buttonInfo = homeRepository.fetchBatteryCarOrderTabsInfo()
                _buttonListState.value = DataState.Success(data = buttonInfo.buttonInfoList)
            } catch (e: Exception) {
                // Every exception becomes code -1 with a generic "access failed" message, and the
                // caught exception's details are not passed on.
                _buttonListState.value = DataState.Error(ApiException(-1, "访问失败"))
            }
        }
    }

    fun getAdDataInfo(activity: FragmentActivity) {
        AdServiceProvider.loadPageAd(
            activity, if (ChargePileServiceProvider.businessType == ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type) {
                AdvPageTypeId.ADV_TYPE_ID_44.pageTypeId
            } else {
                AdvPageTypeId.ADV_TYPE_ID_45.pageTypeId
            }
        ) {
            // The callback's ad info is posted straight to `adInfo` for observers.
            adInfo.value = it
        }
    }

}
