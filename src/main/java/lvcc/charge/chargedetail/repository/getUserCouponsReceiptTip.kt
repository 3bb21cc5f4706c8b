/*
 * Fetches the coupon receipt tip for the owner in ownerConfig and the current business type from
 * ChargePileServiceProvider, returned as BottomMenuItemDotShowInfo.
 */
package lvcc.charge.chargedetail.repository

import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.OwnAgentConfig
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.response.BaseResponse

internal suspend fun UseCase.getUserCouponsReceiptTip(ownerConfig: OwnAgentConfig?): BaseResponse<BottomMenuItemDotShowInfo> {
    // A null ownerConfig or a null ownerId sends 0 as the owner ID.
    return ApiManager.getChargeApi().getUserCouponsReceiptTip(
        ownerConfig?.ownerId?.toInt() ?: 0, ChargePileServiceProvider.getBusinessType()
    )
}
