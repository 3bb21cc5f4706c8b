/*
 * Pages the user's electronic charging card orders and cancels refund requests, publishing results
 * through LiveData. loadNextPage and reloadFirstPage set pageIndex before calling
 * fetchChargingOrders, which reads it for the repository query and posts the page or null.
 * cancelRefund confirms first, then reports the outcome on refundResult.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.dialog.CustomDialogFactory
import lvcc.charge.cloud.common.model.MyElectronicOrderListInfo
import lvcc.charge.cloud.network.callback.IApiErrorCallback
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository

class ElectronicChargingCardOrderRecordViewModel : BaseViewModel() {

    //第几页
    private var pageIndex = 0
    /**
     * Null is posted for every failed or unsuccessful response, so observers must read null as no
     * data rather than an empty page.
     */
    val orderListLiveData = MutableLiveData<MyElectronicOrderListInfo?>()
    private val electronicCardRepository by lazy { ElectronicRepository() }

    val refundResult = MutableLiveData<Boolean>()

    fun getOrderList(): MutableLiveData<MyElectronicOrderListInfo?> = orderListLiveData

    /**
     * The repository call runs only from the dialog's right-button click; success sets
     * refundResult true, an error sets it false after the base error handling, and showLoading is
     * passed to launchFlow unchanged.
     */
    fun cancelRefund(activity: FragmentActivity, orderId: String, showLoading: ((Boolean) -> Unit)?) {
        CustomDialogFactory.createCustomDialog(
                activity,
                message = "您将撤销本次申请，后续您还可以再次发起退款，确定取消退款吗？",
                onRightClick = {
                    launchFlow(object : IApiErrorCallback {
                        override fun onError(code: Int?, error: String?) {
                            super.onError(code, error)
                            refundResult.value = false
                        }
                    }, {
                        electronicCardRepository.electronicChancelRefund(orderId)
                    }, showLoading) {
                        refundResult.value = true
                    }
                })
    }

    fun fetchChargingOrders(
            limit: Int = 20,
            entranceType: Int = 0,
            isRefresh: Boolean = true,
            queryType: Int,
            queryValue: String?,
            nextPage: Boolean = false,
    ) {
        // A request error clears the list by posting null; for a next page it also steps the page
        // back so it is requested again.
        launchUI({ code, error ->
            if (nextPage) pageIndex -= 1
            orderListLiveData.value = null
        }) {
            // If the repository returns null, the apply block is skipped and nothing is posted.
            electronicCardRepository.loadElectricOrderListRequest(pageIndex, limit, entranceType, queryType, queryValue)
                    ?.apply {
                        // Both the success flag and code 200 are required; anything else posts
                        // null.
                        if (success && code == 200) {
                            // Copying to a local lets the null check smart-cast.
                            val data = data
                            if (null != data) {
                                val list = data.list
                                list?.apply {
                                    // A page shorter than limit marks the end, e.g. limit 20 with
                                    // 12 items gives isAllLoad true; a null list leaves the flag
                                    // untouched.
                                    data.isAllLoad = size < limit
                                }
                                data.isRefresh = isRefresh
                                orderListLiveData.value = data
                            } else {
                                orderListLiveData.value = null
                            }
                        } else {
                            orderListLiveData.value = null
                        }
                    }
        }
    }

    fun loadNextPage(
            entranceType: Int,
            queryType: Int,
            queryValue: String?,
    ) {
        // pageIndex starts at 0, so the first call after construction requests page 1 and counts
        // as a refresh.
        pageIndex += 1
        fetchChargingOrders(entranceType = entranceType, isRefresh = pageIndex == 1, queryType = queryType, queryValue = queryValue, nextPage = true)
    }

    fun reloadFirstPage(entranceType: Int, queryType: Int, queryValue: String?) {
        // Later loadNextPage calls continue from page 2.
        pageIndex = 1
        fetchChargingOrders(entranceType = entranceType, isRefresh = true, queryType = queryType, queryValue = queryValue)
    }
}
