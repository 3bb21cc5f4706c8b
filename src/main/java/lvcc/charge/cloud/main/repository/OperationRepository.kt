/*
 * Fetches home and charging configuration through the shared API manager, wrapping each call in a
 * BaseRepository request helper. One method keeps the first enabled tag at location 1, the other
 * indexes insurance labels by position.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.SafeChargeLabelInfo
import lvcc.charge.cloud.common.model.custom.CustomElectronicTagInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository

class OperationRepository : BaseRepository() {


    companion object {
        /**
         * fetchHomeCustomElectronicTagConfig returns only tags whose setLocation equals this
         * value.
         */
        const val POSITION_INDEX_LOCATION = 1
    }


    suspend fun fetchHomeCustomElectronicTagConfig(viewName: Int,businessType: Int): CustomElectronicTagInfo? {
        // LinkedHashMap keeps businessType ahead of viewName in the query map.
        val hashMap = LinkedHashMap<String, String>()
        hashMap["businessType"] = businessType.toString()
        hashMap["viewName"] = viewName.toString()
        val result = requestResponseData {
            ApiManager.apis.homeApi().getHomeCustomElectronicTagConfig(hashMap)
        }
         // A null result, a code other than 200 or null data all skip to the default tag below.
         if (result != null && result.code == 200&&result.data!=null) {
             val resultData = result.data
             resultData?.forEach {
                 // The first tag with setLocation 1 and status 1 wins, and later matches are
                 // ignored.
                 if (it.setLocation==POSITION_INDEX_LOCATION&&it.status==1){
                     return it
                 }
             }
             // A successful response without an enabled tag at this location yields no tag
             return null

        }
        // Request failed: fall back to the default tag
        return CustomElectronicTagInfo(0, "电子充电卡", 1)
    }



    suspend fun getInsuranceConfig(businessType: Int, pageIndex: Int): HashMap<Int, SafeChargeLabelInfo> {
        val temp = HashMap<Int, SafeChargeLabelInfo>()
        val result = requestResponseWithCatch {
            ApiManager.apis.chargeApiService().getInsuranceConfig(businessType, pageIndex)
        }
        if (result != null && result.isSuccess()) {
            result.data?.forEach {
                // A repeated positionIndex overwrites the earlier entry, so the last one is kept.
                // A failed call leaves the map empty, never null.
                temp[it.positionIndex] = it
            }
        }
        return temp
    }
}
