/*
 * Loads a wash station's details by estate id and publishes them in detailState, then fills
 * licenseLiveData with the operating qualification and merges the user's bound-car info into the
 * same state. Each detail emission drives the loading callback, and a success also starts the
 * qualification lookup. Vehicle info is fetched only after the detail flow completes, so it can
 * build on a stored detail.
 */
package lvcc.charge.cloud.autowash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lvcc.charge.cloud.autowash.repository.WashStationDetailRepository
import lvcc.charge.cloud.common.model.custom.isLoading
import lvcc.charge.cloud.common.model.custom.onError
import lvcc.charge.cloud.common.model.custom.onSuccess
import lvcc.charge.cloud.common.model.wash.CustomAllVehicleInfo
import unnamed.OperationQualificationInfo
import unnamed.WashStationInfo
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

/**
 * 洗车站点详情 ViewModel
 */
class WashStationDetailViewModel : BaseViewModel() {

    private val repository by lazy { WashStationDetailRepository() }
    private val mutableDetailState: MutableStateFlow<WashStationInfo?> = MutableStateFlow(null)
    /**
     * Same flow instance as mutableDetailState.
     */
    val detailState: MutableStateFlow<WashStationInfo?> = mutableDetailState
    val licenseLiveData = MutableLiveData<OperationQualificationInfo>()

    fun getWashStationDetailInfo(estateId: String, showLoading: ((Boolean) -> Unit)?) {
        viewModelScope.launch {
            // Ids may arrive as decimal text, e.g. "12.0" becomes 12.
            repository.getWashStationDetailFlow(estateId.removeSuffix(".0").toInt())
                .collect {
                    // Called for every emission, so the loader hides once a non-loading result
                    // arrives.
                    showLoading?.invoke(it.isLoading())
                    it.onSuccess { response ->
                        mutableDetailState.value = response
                        //查询营业资质
                        val community = when {
                            // Parsed again leniently: "12.0" gives 12, and unparsable text falls
                            // back to 0.
                            estateId.endsWith(".0") -> estateId.substring(0, estateId.length - 2)
                                .toIntOrNull()

                            else -> estateId.toIntOrNull()
                        } ?: 0
                        queryCompanyQualificationLicense(community, response.basicInfo.cooperationType)
                    }.onError { _: Int, msg: String? ->
                        TipsToast.showTips(msg)
                    }
                }
            // Runs after collect returns; the qualification query runs in its own coroutine and
            // may finish in either order.
            queryVehicleInfo()
        }
    }

    private fun queryCompanyQualificationLicense(estateId: Int, cooperationTypeSource: Int?) {
        viewModelScope.launch {
            val operationQualificationInfo =
                repository.queryQualificationsWithCommunity(estateId, cooperationTypeSource)
            licenseLiveData.value = operationQualificationInfo
        }
    }

    fun queryVehicleInfo() {
        viewModelScope.launch {
            val vehicleInfo: CustomAllVehicleInfo = repository.queryVehicleInfo()
            // If no detail was stored, for example after an error, the state stays null; otherwise
            // only bindCarInfo is replaced.
            mutableDetailState.value = mutableDetailState.value?.copy(bindCarInfo = vehicleInfo.bindCarInfo);
        }
    }
}
