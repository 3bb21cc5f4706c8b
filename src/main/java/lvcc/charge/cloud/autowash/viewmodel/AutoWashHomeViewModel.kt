/*
 * Drives the car-wash home screen. A user touch starts separate loads of the page ad, the current
 * washing order, the tab resources and the nearby station list, each in its own coroutine in
 * viewModelScope. Results go into the uiState flow, copied so other fields survive, or into the
 * stationTabs and washingCarInfo LiveData. Finishing a wash calls the repository and then polls
 * the order info through startTimer. That timer and getWashingCarOrderInfo share retryCount and
 * washTimerJob, and either can reset and cancel them.
 */
package lvcc.charge.cloud.autowash.viewmodel

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.AutoWashHomeRepository
import lvcc.charge.cloud.autowash.repository.WashingRepository
import lvcc.charge.cloud.common.model.AdvPageTypeId
import lvcc.charge.cloud.common.model.ItemStaticRes
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.framework.ext.countDown
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.ActivityHolder
import unnamed.AutoWashHomeUiState
import unnamed.DialogUtils
import unnamed.StringUtils2
import unnamed.UserBehavior
import unnamed.WashServiceParser
import lvcc.charge.cloud.common.model.wash.WashingOrderInfo

/**
 * @Description: 洗车首页ViewModel
 */
class AutoWashHomeViewModel : BaseViewModel() {
    private val homeRepository by lazy { AutoWashHomeRepository() }
    private val washingRepository by lazy { WashingRepository() }

    private val mutableUiState = MutableStateFlow(AutoWashHomeUiState())
    val uiState: MutableStateFlow<AutoWashHomeUiState> = mutableUiState

    private val stationConverter = WashServiceParser()
    val stationTabs = MutableLiveData<List<ItemStaticRes>>()
    val washingCarInfo = MutableLiveData<WashingOrderInfo>()
    /**
     * Incremented on each poll tick; reset to zero when the polled order is missing from the
     * result, or when the final action sees five or more ticks.
     */
    private var retryCount = 0
    private var washTimerJob: Job? = null

    // Polls the washing order info 8 times, every 1.5 seconds
    private fun startTimer(orderNum: String) {
        // The returned job is kept so getWashingCarOrderInfo can stop the polling early.
        washTimerJob = countDown(
            time = 8, interval = 1500L,
            scope = viewModelScope,
            onTick = {
                retryCount++
                getWashingCarOrderInfo(orderNum)
            },
            finalAction = {
                if (retryCount>=5){
                    // Reached only once at least five ticks were counted; for example, after all 8
                    // ticks with no reset, retryCount is 8 and is cleared here for the next
                    // finish.
                    retryCount = 0
                    washTimerJob?.cancel()
                }
            }
        )
    }


    fun onUserBehavior(behavior: UserBehavior) {
        if (behavior is UserBehavior.Touch) {
            loadAdvertisement()
            getWashingCarOrderInfo()
            getHomeTabRes()
            // Bound at each load to whichever activity is current then, so a recreated screen
            // gets its own loading dialog.
            val loadingUtils = DialogUtils(ActivityHolder.getCurrentSafeActivity() as Activity)
            getHomeStationList {
                if (it) {
                    loadingUtils.showLoading("加载中...")
                } else {
                    loadingUtils.dismissLoading()
                }
            }
        } else if (behavior == UserBehavior.Finish) {
            finishWashingCar()
        }
    }

    fun finishWashingCar() {
        viewModelScope.launch {
            // With no order loaded yet, orderId is null and is still passed to the repository; the
            // poll then runs with an empty order number.
            val orderId = washingCarInfo.value?.washOrderId
            val result = washingRepository.finishWashingOrder(orderId)
            result.onSuccess {
                startTimer(orderId?:"")
                TipsToast.showTips("结束成功！")
            }.onError { code, msg ->
                TipsToast.showTips(msg)
            }
        }
    }

    private fun loadAdvertisement() {
        val activity = ActivityHolder.getCurrentSafeActivity()
        if (activity is FragmentActivity) {
            // The ad loads only when the current activity is a FragmentActivity; otherwise this
            // step is skipped and adInfo keeps its previous value.
            AdServiceProvider.loadPageAd(activity, AdvPageTypeId.ADV_TYPE_ID_71.pageTypeId) { adInfo ->
                viewModelScope.launch {
                    // copy keeps the loading and station fields that other loads write to the same
                    // state.
                    mutableUiState.value = mutableUiState.value.copy(adInfo = adInfo)
                }
            }
        }
    }

    private fun getHomeStationList(showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            // Loading is signalled before the request so the dialog covers the whole network call.
            showLoading?.invoke(true)
            val result = homeRepository.getNearByWashStation()
            result.onSuccess { stationList ->
                val stationBeans = stationConverter.parse(stationList)
                mutableUiState.value = mutableUiState.value.copy(loading = false, stationList = stationBeans)
                showLoading?.invoke(false)
            }.onError { code, msg ->
                mutableUiState.value = mutableUiState.value.copy(loading = false)
                showLoading?.invoke(false)
            }
        }
    }

    private fun getHomeTabRes() {
        viewModelScope.launch {
            stationTabs.value = homeRepository.getLocalHomeResList()
        }
    }

    fun getWashingCarOrderInfo(orderNum: String = "") {
        viewModelScope.launch {
            washingRepository.getWashingCarOrderInfo().collect { action ->
                action.onSuccess {
                    if (StringUtils2.hasText(orderNum)){
                        // A non-empty orderNum comes from the finish poll; when that order no
                        // longer appears in orders, the counter is reset and polling stops.
                        val info = it.orders.firstOrNull { orderNum == it.washOrderId }
                        if (info==null){
                            retryCount = 0
                            washTimerJob?.cancel()
                        }
                    }
                    // The latest info is published on every success, whether or not the order
                    // matched.
                    washingCarInfo.value = it
                }
            }
        }
    }
}
