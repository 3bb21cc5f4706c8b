/*
 * Fetches the hot city list from the city API as a flat list, without key grouping.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun searchHotCityInfo(): BaseResponse<List<CityPickerInfo>> {
    return ApiManager.cityApi().searchHotCityInfo()
}
