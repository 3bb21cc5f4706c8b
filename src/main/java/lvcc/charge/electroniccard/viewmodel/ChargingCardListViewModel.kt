/*
 * Backs the charging-card list screen with three separate requests. The card list and the
 * recommendation data are published through LiveData, and the payment-environment check reports
 * through callbacks instead. Each request runs in launchUI with an error block that sets a failure
 * result. A refresh just repeats the list load with the same status filter.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.MyElectronicCardListInfo
import lvcc.charge.cloud.common.model.custom.CustomNotResultRecommendDataInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository
import unnamed.RecommendMapper

/**
 * Describe : 充电卡列表-ViewModel
 */
class ChargingCardListViewModel : BaseViewModel() {
    private val electronicCardRepository by lazy { ElectronicRepository() }
    private val cardListResult = MutableLiveData<MyElectronicCardListInfo>()
    val cardListLiveData: MutableLiveData<MyElectronicCardListInfo>
        get() = cardListResult
    private val recommendDataResult = MutableLiveData<List<CustomNotResultRecommendDataInfo>>()
    val recommendDataLiveData: MutableLiveData<List<CustomNotResultRecommendDataInfo>>
        get() = recommendDataResult
    /**
     * 充电卡加载钱包数据
     */
    fun loadChargingCardList(status: Int) {
        launchUI(errorBlock = { _, _ ->
            cardListResult.value = null
        }) {
            //发起充电卡列表请求
            val response = electronicCardRepository.loadMyElectronicCard(status)
            // A null response leaves cardListResult unchanged, while a non-success or non-200
            // response posts null.
            if (response != null) {
                if (response.success && response.code == 200) {
                    cardListResult.value = response.data
                } else {
                    cardListResult.value = null
                }
            }
        }
    }
    /**
     * 获取充电卡推荐数据
     *
     * @param positioningFlag Boolean 是否定位
     */
    fun loadRecommendData(positioningFlag: Boolean) {
        launchUI(errorBlock = { _, _ ->
            recommendDataLiveData.value = null
        }) {
            val response = electronicCardRepository.getRecommendData(
                positioningFlag,
                "",
                0
            )
            // Only a successful, non-empty result is mapped through RecommendMapper. An empty or
            // null list posts null, as the error block does, and a null response leaves the
            // previous value unchanged.
            if (response?.isSuccess() == true) {
                if (response.data?.isNotEmpty() == true) {
                    recommendDataLiveData.value = RecommendMapper().map(response.data!!)
                } else {
                    recommendDataLiveData.value = null
                }
            }
        }
    }
    /**
     * 查询项目充电订单支付纯电子卡环境变量
     */
    fun queryCommunityPaymentAccountEnv(estateId: String,
        callback: (result: Boolean, msg: String?) -> Unit, showLoading: ((showLoading: Boolean) -> Unit)?) {
        // The loading indicator is turned on before the request and turned off on both the error
        // path and the normal path, so a provided showLoading always ends with false.
        showLoading?.invoke(true)
        launchUI(errorBlock = { _, _ ->
            callback.invoke(false, "网络异常，请稍后再试")
            showLoading?.invoke(false)
        }) {
            val response = electronicCardRepository.queryCommunityPaymentAccountEnv(estateId)
            // A failed response, or one without data, reports the same network-error message as
            // the error block. When data is present, canBuy decides the result, and otherwise
            // buyMsg, or an empty string, is passed to the callback.
            if (response?.success == true && response.data != null) {
                if (response.data?.canBuy == true) {
                    callback.invoke(true, null)
                } else {
                    callback.invoke( false, response.data?.buyMsg ?: "")
                }
            } else {
                callback.invoke(false, "网络异常，请稍后再试")
            }
            showLoading?.invoke(false)
        }
    }
    /**
     * 刷新、重回数据
     */
    fun refreshChargingCardList(status: Int) {
        loadChargingCardList(status)
    }
}
