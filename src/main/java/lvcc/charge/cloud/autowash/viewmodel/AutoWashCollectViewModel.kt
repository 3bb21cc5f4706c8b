/*
 * Fetches commonly used sites through the repository, parses them, and exposes the outcome as a
 * StateFlow that begins in the loading state. queryWashNearByStationList is the only writer, and
 * each branch of the result chain replaces mutableState.value.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.AutoWashHomeRepository
import lvcc.charge.cloud.common.model.custom.isLoading
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import unnamed.AutoWashCollectState
import unnamed.WashServiceParser

class AutoWashCollectViewModel : BaseViewModel() {

    private val mutableState: MutableStateFlow<AutoWashCollectState> =
        MutableStateFlow(AutoWashCollectState(isLoading = true))

    val state: StateFlow<AutoWashCollectState> = mutableState

    /**
     * Created on the first query, not when the view model is constructed.
     */
    private val repository by lazy { AutoWashHomeRepository() }

    private val tracker = WashServiceParser()


    /**
     * 查询附近的洗车站
     */
    fun queryWashNearByStationList() {
        viewModelScope.launch {
            repository.commonlyUsedSitesList().onSuccess {
                val parseRet = tracker.parse(it)
                // Success replaces the whole state, so the new parse result overwrites earlier
                // data and loading is cleared.
                mutableState.value = AutoWashCollectState(false, parseRet)
            }.onError { _, _ ->
                mutableState.value = mutableState.value.copy(isLoading = false)
            }.isLoading {
                // The error branch keeps previous data and only clears loading, while this branch
                // sets loading back to true without touching data.
                mutableState.value = mutableState.value.copy(isLoading = true)
            }
        }
    }
}
