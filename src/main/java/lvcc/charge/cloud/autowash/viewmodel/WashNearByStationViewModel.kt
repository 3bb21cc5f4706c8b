/*
 * Turns a search request into a nearby wash station lookup and publishes the result as screen
 * state. handleBehavior routes a Search into queryWashNearByStationList, which runs the repository
 * call in viewModelScope. The returned result is handled through three callbacks that share
 * mutableUiState: a loading one that sets isLoading, a success one that stores the parsed
 * stations, and an error one that clears isLoading.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.AutoWashHomeRepository
import lvcc.charge.cloud.common.model.custom.isLoading
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.WashNearByStationBehavior
import unnamed.WashNearByStationUiState
import unnamed.WashServiceParser

class WashNearByStationViewModel : BaseViewModel() {
    /** UI 状态 */
    private val mutableUiState = MutableStateFlow(WashNearByStationUiState())
    /**
     * Returns the same MutableStateFlow object held in mutableUiState, typed as mutable.
     */
    val uiState: MutableStateFlow<WashNearByStationUiState> get() = mutableUiState

    /** 仓库 */
    private val repository: AutoWashHomeRepository by lazy { AutoWashHomeRepository() }
    /**
     * Created on first access, which happens inside the success callback.
     */
    private val washStationModule: WashServiceParser by lazy { WashServiceParser() }

    // ---------------- 外部事件入口 ----------------

    fun handleBehavior(behavior: WashNearByStationBehavior) {
        // Any other behavior type is ignored.
        if (behavior is WashNearByStationBehavior.Search) {
            queryWashNearByStationList(behavior.printContent)
        }
    }

    // ---------------- 业务逻辑 ----------------

    private fun queryWashNearByStationList(printContent: String) {
        viewModelScope.launch {

            // printContent is passed unchanged as the search text.
            repository.getNearByWashStation(printContent)
                .onSuccess { washStationModel ->
                    mutableUiState.value = WashNearByStationUiState(
                        isLoading = false,
                        washStationModel = washStationModule.parseStations(washStationModel)
                    )
                }
                .onError { _, _ ->
                    mutableUiState.value = mutableUiState.value.copy(isLoading = false)
                }
                .isLoading {
                    // Copies the current state so stations already shown stay visible while the
                    // new search runs.
                    mutableUiState.value = mutableUiState.value.copy(isLoading = true)
                }
        }
    }
}
