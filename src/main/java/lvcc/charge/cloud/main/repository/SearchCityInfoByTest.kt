/*
 * Overload of searchCityInfo that passes a search string to the city API.
 */
package lvcc.charge.cloud.main.repository

import java.util.HashMap
import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun searchCityInfo(searchTest: String): BaseResponse<HashMap<String, List<CityPickerInfo>>> {
    // The result shape matches the unfiltered call.
    return ApiManager.cityApi().searchCityInfo(searchTest)
}
