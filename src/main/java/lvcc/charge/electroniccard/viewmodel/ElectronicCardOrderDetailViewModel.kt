/*
 * Fetches an electronic card order's detail by order number into mOrderDetailInfo, which the
 * invoice checks read afterwards.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.MyElectronicOrderDetailInfo
import lvcc.charge.cloud.framework.toast.TipsToast
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository

/**
 * 电子卡订单详情：按订单号查询，或直接使用传入的订单。
 */
class ElectronicCardOrderDetailViewModel : BaseViewModel() {
    private val electronicCardRepository by lazy { ElectronicRepository() }

    /**
     * Public as a field and also returned by orderDetailLiveData; both are the same object.
     */
    val mOrderDetailInfo = MutableLiveData<MyElectronicOrderDetailInfo?>()

    fun orderDetailLiveData(): MutableLiveData<MyElectronicOrderDetailInfo?> = mOrderDetailInfo

    fun getOrderDetailInfo(orderNum: String?) {
        // Errors and unsuccessful responses only show a toast and leave mOrderDetailInfo as it
        // was. The invoice check therefore answers from the last successful load, or false if
        // there was none.
        launchUI(errorBlock = { _, msg -> TipsToast.showTips(msg ?: "") }) {
            val response = electronicCardRepository.loadElectricOrderDetailRequest(orderNum)
            if (response?.isSuccess() == true) {
                mOrderDetailInfo.value = response.data
            } else {
                TipsToast.showTips(response?.message ?: "")
            }
        }
    }

    fun requestOrderDetail(orderNum: String?) = getOrderDetailInfo(orderNum)

    /** 订单是否可开发票 */
    fun hasInvoiceSetting(): Boolean = mOrderDetailInfo.value?.isShowOpenInvoice == true

    fun isInvoiceAvailable(): Boolean = hasInvoiceSetting()
}
