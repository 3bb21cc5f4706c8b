/*
 * Pages through peripheral services for one estate, optionally filtered by a tag type, and
 * publishes each fetched page through a LiveData. Call setEstateId before loading.
 * reloadServiceList and setTagType restart at page 1, and loadNextPage moves to the next page.
 * Each load switches the optional loading callback on and then off, and a failed request steps the
 * page number back.
 */
package lvcc.charge.chargedetail.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.chargedetail.repository.ReceptacleRepository
import lvcc.charge.cloud.common.model.StationMorePeripheralServiceBean
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

class CarPeripheralServiceViewModel : BaseViewModel() {

    private val repositoryLazy: Lazy<ReceptacleRepository> = lazy { ReceptacleRepository() }

    private val repository: ReceptacleRepository
        get() = repositoryLazy.value

    private var pageNum: Int = 1
    private var pageSize: Int = 10

    private var estateId: String? = null

    private var tagType: Int? = null

    private val serviceList = MutableLiveData<StationMorePeripheralServiceBean?>()

    val getServiceList: MutableLiveData<StationMorePeripheralServiceBean?>
        get() = serviceList

    fun setEstateId(estateId: String) {
        this.estateId = estateId
    }

    fun loadServiceList(showLoading: ((Boolean) -> Unit)?) {
        showLoading?.invoke(true)
        launchUI(
            { errorCode, errorMsg ->
                serviceList.value = null
                // Rolls back the increment from loadNextPage so a retry asks for the same page
                // again; page 1 is never decremented.
                if (pageNum > 1) pageNum--
                showLoading?.invoke(false)
            }
        ) {
            val data = repository.getStationPeripheralServiceMoreInfo(
                estateId,
                pageNum,
                pageSize,
                tagType
            )

            data?.let { res ->
                res.data?.apply {
                    // The bean is only published when it carries a service list
                    this.data?.let { list ->
                        isRefresh = pageNum == 1
                        // A short page ends paging: with pageSize 10, a page of 7 items sets
                        // isAllLoad. A full page of 10 does not, so one more request may come back
                        // empty.
                        isAllLoad = list.size < pageSize
                        serviceList.value = this
                    }
                } ?: apply {
                    serviceList.value = null
                }
            } ?: apply {
                serviceList.value = null
            }
            showLoading?.invoke(false)
        }
    }

    fun loadNextPage(showLoading: ((Boolean) -> Unit)?) {
        pageNum++
        loadServiceList(showLoading)
    }

    fun reloadServiceList(showLoading: ((Boolean) -> Unit)? = null) {
        pageNum = 1
        loadServiceList(showLoading)
    }

    fun setTagType(tagType: Int?) {
        this.tagType = tagType
        // A new filter restarts at page 1 and passes no loading callback.
        reloadServiceList()
    }
}
