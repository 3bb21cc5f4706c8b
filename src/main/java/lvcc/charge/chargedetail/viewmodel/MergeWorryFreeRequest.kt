/*
 * Suspends to fetch worry-free travel params for simId; if those params are allowed, it starts the
 * confirmation with the empty MergeRequestConfirm and MergeRequestCancel actions, otherwise it
 * sets the merge request error LiveData to true.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider

/**
 *查询无忧出行参数，允许时进行确认，否则更新混单请求状态
 */
private suspend fun ChargeDetailViewModel.mergeWorryFreeRequest(simId: String) {
    val worryFreeTravelParams = WorryFreeTravelServiceProvider.fetchWorryFreeTravelParams(simId)
    if (WorryFreeTravelServiceProvider.isWorryFreeTravelAllowed(worryFreeTravelParams)) {
        WorryFreeTravelServiceProvider.confirmWorryFreeTravel(
            worryFreeTravelParams,
            MergeRequestConfirm,
            MergeRequestCancel
        )
    } else {
        getMergeRequestErrorLiveData().value = true
    }
}
