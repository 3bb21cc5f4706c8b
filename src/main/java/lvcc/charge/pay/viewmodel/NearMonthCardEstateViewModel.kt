/*
 * Loads the estates near a location where month cards can be bought, and posts the response to
 * estateListLiveData for the page to observe.
 */
package lvcc.charge.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.MonthCardEstateInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.pay.repository.getNearByMonthCardList

/**
 * 周边可办月卡的小区
 */
class NearMonthCardEstateViewModel : BaseViewModel() {
    val estateListLiveData = MutableLiveData<MonthCardEstateInfo?>()

    /** Missing coordinates and search text are sent empty; mapType 1 is the Baidu map. */
    fun loadEstateList(
        latitude: String?, longitude: String?, searchString: String? = null, showLoading: (Boolean) -> Unit
    ) {
        launchFlow(requestCall = {
            getNearByMonthCardList(latitude.orEmpty(), longitude.orEmpty(), 1, searchString.orEmpty())
        }, showLoading = showLoading) {
            // Each new search replaces the previous result instead of adding to it.
            estateListLiveData.value = it
        }
    }
}
