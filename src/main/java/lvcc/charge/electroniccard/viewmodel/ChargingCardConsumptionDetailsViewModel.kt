/*
 * Loads paged consumption records for one charging card into LiveData. Next-page and refresh calls
 * change the shared pageIndex and pageToken and then call loadConsumptionDetailList, which sends
 * both values and keeps the returned token for the next request.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.ElectronicCardConsumptionDetailResultInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository

/**
 * Describe : 充电卡消费详情-ViewModel
 */
class ChargingCardConsumptionDetailsViewModel : BaseViewModel() {
    private val electronicCardRepository by lazy { ElectronicRepository() }
    private val consumptionDetailResult = MutableLiveData<ElectronicCardConsumptionDetailResultInfo>()
    val consumptionDetails: MutableLiveData<ElectronicCardConsumptionDetailResultInfo>
        get() = consumptionDetailResult
    /**
     * 页码
     */
    private var pageIndex = 0
    /**
     * 下一页token
     */
    private var pageToken = ""
    /**
     * 充电卡加载消费记录
     */
    fun loadConsumptionDetailList(estateId: Int, cardType: Int, chargingCardNo: String) {
        // If the request fails, the error block posts null, so observers have to treat null as a
        // failed load.
        launchUI(errorBlock = { _, _ ->
            consumptionDetailResult.value = null
        }) {
            //发起充电卡消费记录请求
            val response = electronicCardRepository.loadMyElectronicCardConsumptionDetailRequest(
                estateId, cardType,pageIndex,chargingCardNo,pageToken)
            // A null response posts nothing, so the previous value stays in place.
            if (response != null) {
                if (response.success && response.code == 200) {
                    // A full page is taken as 20 items. A page with 13 items sets isAllLoad to
                    // true, and a page with 20 leaves it false. isRefresh is true only for page 1,
                    // which tells the UI to replace the list rather than append to it.
                    response.data?.let { data ->
                        pageToken = data.otherMap?.deepPageToken.toString()
                        //加载是否全部数据完毕
                        data.data?.let { data.isAllLoad = it.size < 20 }
                        //是否刷新
                        data.isRefresh = pageIndex == 1
                    }
                    consumptionDetailResult.value = response.data
                } else {
                    consumptionDetailResult.value = null
                }
            }
        }
    }

    /**
     * 充电卡加载下一页
     */
    fun loadNextPage(estateId: Int, cardType: Int, chargingCardNo: String){
        pageIndex++
        loadConsumptionDetailList(estateId, cardType, chargingCardNo)
    }

    /**
     * 刷新、重回数据
     */
    fun refreshConsumptionDetailList(estateId: Int, cardType: Int, chargingCardNo: String) {
        pageIndex = 1
        pageToken = ""
        loadConsumptionDetailList(estateId, cardType, chargingCardNo)
    }
}
