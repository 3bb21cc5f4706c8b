/*
 * Loads the advertisement configuration for a page chosen by business type and splits its
 * positions into banner, hot and recommend lists exposed as LiveData. The fetch runs inside
 * launchUI. A non-null result clears and refills three private lists that are reused across calls,
 * then posts them. The first lambda given to launchUI sets all three LiveData fields to null.
 */
package lvcc.charge.cloud.main.viewmodel

import androidx.lifecycle.MutableLiveData

import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.Banner
import lvcc.charge.cloud.common.model.ChargeDeviceType
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.main.repository.HomeRepository
import lvcc.charge.cloud.main.repository.fetchAdManager
import lvcc.charge.cloud.network.viewmodel.BaseViewModel

import unnamed.Logger

class FindViewModel : BaseViewModel() {
    private val homeRepository by lazy { HomeRepository() }

    val bannerLiveData = MutableLiveData<List<Banner>?>()
    val hotLiveData =MutableLiveData<List<AdvertisementManageInfo>?>()
    val recommendLiveData =MutableLiveData<List<AdvertisementManageInfo>?>()

    // 轮播图
    private val bannerList = mutableListOf<Banner>()
    // 推荐
    private val recommendList = mutableListOf<AdvertisementManageInfo>()
    // 热门
    private val hotList = mutableListOf<AdvertisementManageInfo>()

    /**
     * bannerList, hotList and recommendList live as long as this ViewModel and are refilled on
     * every non-null response.
     */
    fun loadAdData() {
        // 根据业务类型选择广告页面配置id
        val pagesId = if (ChargeDeviceType.TWO_WHEELS_CHARGE_TYPE.type == ChargePileServiceProvider.getBusinessType()) {
            8
        } else {
            19
        }
        // The first lambda passed here resets banner, hot and recommend LiveData together, so all
        // three stay in step.
        launchUI({ _, _ ->
            // 轮播图
            bannerLiveData.value = null
            // 热门
            hotLiveData.value = null
            // 推荐
            recommendLiveData.value = null
        }) {
            val response = fetchAdManager(pagesId).data
            // When data is null nothing is cleared or posted, and the three LiveData fields keep
            // their previous values.
            response?.let {
                // Clearing first keeps repeated calls from piling up entries. The same list
                // objects are posted every time, so a list an observer already received changes as
                // well.
                bannerList.clear()
                hotList.clear()
                recommendList.clear()
                // A null adList still posts all three lists, now empty after the clears above.
                it.adList?.let { adManageInfo ->
                    for (manage in adManageInfo) {
                        Logger.log(manage.toString())
                        // The checks run in order. A position with existence and positionStatus
                        // both equal to 1 is a banner whatever its name. A position name
                        // containing both keywords counts as hot only, and a position matching
                        // none of the tests is skipped.
                        if (manage.existence == 1 && manage.positionStatus == 1) {
                            // banner
                            manage.advertisementManageList?.forEach { mAdInfo ->
                                bannerList.add(
                                    Banner(
                                        id = mAdInfo.id,
                                        url = mAdInfo.advertisementUrl,
                                        imagePath = mAdInfo.advertisementImg,
                                        title = mAdInfo.advertisementName,
                                        type = mAdInfo.jumpType
                                    )
                                )
                            }
                        } else if (manage.positionName?.contains("热门") == true) {
                            // 热门
                            manage.advertisementManageList?.let {pages ->
                                hotList.addAll(pages)
                            }
                        } else if (manage.positionName?.contains("推荐") == true) {
                            // 推荐
                            manage.advertisementManageList?.let {pages ->
                                recommendList.addAll(pages)
                            }
                        }
                    }
                }
                // banner
                bannerLiveData.value = bannerList
                // 热门
                hotLiveData.value = hotList
                // 推荐
                recommendLiveData.value = recommendList
            }
        }
    }
}
