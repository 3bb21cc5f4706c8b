/*
 * Loads one page of charge-order export records into exportRecord and shows loading before the
 * request. The value becomes the response data on success; an unsuccessful response or an error
 * sets it to null.
 */
package lvcc.charge.cloud.order.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.CarChargeOrderExportRecordBean
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.cloud.order.repository.MyOrderRepository

class CarChargeRecordExportViewModel : BaseViewModel() {

    private val homeRepository: MyOrderRepository by lazy { MyOrderRepository() }
    val exportRecord: MutableLiveData<CarChargeOrderExportRecordBean> = MutableLiveData()

    fun getChargeExportRecordList(page: Int, limit: Int, showLoading: ((Boolean) -> Unit)?) {
        showLoading?.invoke(true)
        launchUI(errorBlock = { _, _ ->
            showLoading?.invoke(false)
            exportRecord.value = null
        }) {
            val response = homeRepository.getCarChargeOrderExportRecord(page, limit)
            // Both the success flag and code 200 must hold, or observers receive null.
            if (response?.success == true && response.code == 200) {
                exportRecord.value = response.data
            } else {
                exportRecord.value = null
            }
            showLoading?.invoke(false)
        }
    }
}
