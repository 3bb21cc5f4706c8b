/*
 * Forwards a charging-order lookup to the charge API and returns its response as is.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.ChargingDataInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * Both filter values pass through by position, without checks.
 */
internal suspend fun fetchChargingOrder(chargeTypeTag: Int, searchType: Int): BaseResponse<List<ChargingDataInfo>> = ApiManager.chargeApi().getChargingOrders(chargeTypeTag, searchType)
