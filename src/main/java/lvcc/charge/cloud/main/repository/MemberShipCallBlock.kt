package lvcc.charge.cloud.main.repository

import lvcc.charge.cloud.common.model.custom.MemberShipInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * A suspend function type wrapping the agreement API request for the membership info.
 */
internal class MemberShipCallBlock : suspend () -> BaseResponse<MemberShipInfo> {
    override suspend fun invoke(): BaseResponse<MemberShipInfo> = fetchMemberShipInfo()
}
