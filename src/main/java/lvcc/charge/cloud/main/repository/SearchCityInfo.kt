/*
 * Fetches city-picker entries from the city API as lists under string keys.
 */
package lvcc.charge.cloud.main.repository

import java.util.HashMap
import lvcc.charge.cloud.common.model.CityPickerInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * Takes no search filter.
 */
suspend fun searchCityInfo(): BaseResponse<HashMap<String, List<CityPickerInfo>>> {
    return ApiManager.cityApi().searchCityInfo()
}
