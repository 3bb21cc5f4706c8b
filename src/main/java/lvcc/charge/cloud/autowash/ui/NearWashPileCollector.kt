/*
 * Applies each state from the view model to the activity's screen: the loading dialog follows
 * isLoading, and the list or the empty-result view is shown depending on whether washStationModel
 * has entries. It works directly on the activity's public adapter and binding.
 */
package lvcc.charge.cloud.autowash.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.WashNearByStationUiState
import unnamed.hide
import unnamed.show

class NearWashPileCollector(
    private val activity: NearWashByStationActivity
) : FlowCollector<WashNearByStationUiState> {
    override suspend fun emit(value: WashNearByStationUiState) {
                value.apply {
                    if (isLoading) {
                        activity.showLoading()
                    } else {
                        activity.hidingDialog()
                    }
                    // Both branches clear the adapter first, so rows from an earlier search never
                    // remain. With results, the list is refilled and shown; with none, only
                    // notResultView is visible.
                    if (washStationModel.isNotEmpty()) {
                        activity.autoWashPileAdapter.clear2()
                        activity.autoWashPileAdapter.setData(washStationModel)
                        activity.mBinding.rvNearWashView.show()
                        activity.mBinding.notResultView.hide()
                    } else {
                        activity.autoWashPileAdapter.clear2()
                        activity.mBinding.rvNearWashView.hide()
                        activity.mBinding.notResultView.show()
                    }
        }
    }
}
