/*
 * Fetches membership info from the agreement API without any catch, so call failures reach the
 * caller.
 */
package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.custom.MemberShipInfo
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

suspend fun fetchMemberShipInfo(): BaseResponse<MemberShipInfo> =
    ApiManager.instance.agreementApi().memberShipInfo()
