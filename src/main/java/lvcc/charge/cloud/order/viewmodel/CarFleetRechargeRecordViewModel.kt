/*
 * Loads one page of a fleet's balance records from MyOrderRepository and publishes them on
 * records, turning the optional loading callback on before the request and off afterwards; a
 * failed request publishes null.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.CarFleetBalanceRecord
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository

class CarFleetRechargeRecordViewModel : BaseViewModel() {
    private val homeRepository by lazy {
        MyOrderRepository()
    }

    val records = MutableLiveData<List<CarFleetBalanceRecord>>()


    fun getFleetBalance(showLoading: ((show: Boolean) -> Unit)?, page :Int, limit:Int, bindUserId:String) {
        showLoading?.invoke(true)
        launchUI({ errCode, errMsg ->
            records.value = null
            showLoading?.invoke(false)
        }) {
           val result = homeRepository.carFleetBalance(page, limit, bindUserId)
            // If any layer of the nested response is missing, records receives null rather than an
            // empty list.
            records.value = result?.data?.data
            showLoading?.invoke(false)
        }
    }
}
