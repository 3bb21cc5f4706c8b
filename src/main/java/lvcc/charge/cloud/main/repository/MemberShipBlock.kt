/*
 * Fetches membership info through the repository using MemberShipCallBlock.
 */
package lvcc.charge.cloud.main.repository

import kotlinx.coroutines.CoroutineScope
import lvcc.charge.cloud.common.model.custom.MemberShipInfo
import lvcc.charge.cloud.network.response.BaseResponse

/**
 * 会员信息
 */
internal class MemberShipBlock(private val repository: HomeRepository) {
    /**
     * Null from the repository becomes a failure response with code -1 that carries a default
     * MemberShipInfo rather than null data.
     */
    suspend operator fun invoke(scope: CoroutineScope) = repository.requestResponseWithCatch(
        MemberShipCallBlock()
    ) ?: BaseResponse(data = MemberShipInfo(), code = -1, message = "", success = false)
}
