/*
 * Loads "no result" recommendation data into LiveData and checks whether a community may buy a
 * charging card, reporting the answer through a callback. Both methods share one lazily created
 * repository. Each turns the caller's loading indicator on before starting launchUI, and turns it
 * off again on both the success path and the error path.
 */
package lvcc.charge.electroniccard.viewmodel

import androidx.lifecycle.MutableLiveData
import lvcc.charge.cloud.common.model.custom.CustomNotResultRecommendDataInfo
import lvcc.charge.cloud.network.viewmodel.BaseViewModel
import lvcc.charge.electroniccard.repository.ElectronicRepository
import unnamed.RecommendMapper

/**
 * The repository is created on first use and reused by both requests.
 */
class RecommendBuyElectronicViewModel : BaseViewModel() {

    /***  无结果推荐数据  */
    val recommendData = MutableLiveData<List<CustomNotResultRecommendDataInfo>>()

    /** 电子卡仓库  */
    private val electronicCardRepository: ElectronicRepository by lazy { ElectronicRepository() }

    /**
     * @Description 描述:   获取无结果推荐的数据
     * @Params 参数：[positioningFlag,content,loadingCallBack]
     **/
    fun fetchRecommendData(positioningFlag: Boolean, content: String, loadingCallBack: ((Boolean) -> Unit)?) {

        //显示loading
        loadingCallBack?.invoke(true)

        // A success with empty or null data posts null. A non-success result leaves the previous
        // value untouched. An exception posts whatever RecommendMapper returns for null.
        launchUI(
            responseBlock = {

                //发送网络请求
                val result = electronicCardRepository.getRecommendData(positioningFlag, content, 1)

                //结束加载loading
                loadingCallBack?.invoke(false)

                //开始转换实体对象
                if (result?.isSuccess() == true) recommendData.value =
                    if (result.data.isNullOrEmpty()) null else RecommendMapper().map(result.data)
            },
            //给定异常处理
            errorBlock = { _, _ ->
                //转换默认数据
                loadingCallBack?.invoke(false)
                recommendData.value = RecommendMapper().map(null)
            })
    }

    /**
     * @Description : 查询指定小区是否可以购买充电卡
     * @Params estateId 小区id
     * @Params callback 回调配置结果
     */
    fun queryCommunityPaymentAccountEnv(
        estateId: String,
        callback: (Boolean, String?) -> Unit,
        showLoading: ((Boolean) -> Unit)?
    ) {

        //开始执行的Loading
        showLoading?.invoke(true)

        // The leading two-parameter lambda is the error handler, matching errorBlock above; the
        // trailing lambda is the response handler. Either way, the callback fires before loading
        // is hidden.
        launchUI({ _, _ ->
            //访问失败:返回网络异常
            callback(false, "网络异常，请稍后再试")
            //结束加载loading
            showLoading?.invoke(false)

        }) {

            //开始加载网络请求
            val result =
                electronicCardRepository.queryCommunityPaymentAccountEnv(estateId)

            //是否请求成功
            if (result != null && result.success && result.data != null) {
                //看是否存在小区的数据
                val env = result.data

                //查询数据是否可以购买
                if (env?.canBuy == true) {
                    //任务完成（可以进行购买）
                    callback(true, null)
                } else {
                    //访问失败:返回具体消息
                    val message = env?.buyMsg ?: ""
                    // A missing buyMsg becomes "", so a refusal always passes a non-null message;
                    // null is passed only when canBuy is true.
                    callback(false, message)
                }

            } else {
                //访问失败:返回网络异常
                callback(false, "网络异常，请稍后再试")
            }

            //结束加载loading
            showLoading?.invoke(false)
        }
    }

}
