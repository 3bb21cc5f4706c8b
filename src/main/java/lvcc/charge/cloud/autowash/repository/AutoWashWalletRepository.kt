/*
 * Fetches wallet-related data for the auto wash pages through the shared API service, wrapping
 * each call in the base repository's request helpers. As their return types show, the coupon calls
 * return the response wrapper, while the purse call returns the bean itself.
 */
package lvcc.charge.cloud.autowash.repository

import lvcc.charge.cloud.common.model.BottomMenuItemDotShowInfo
import lvcc.charge.cloud.common.model.NewWalletBean
import lvcc.charge.cloud.common.model.OwnAgentConfig
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import lvcc.charge.cloud.network.response.BaseResponse

class AutoWashWalletRepository : BaseRepository() {

    suspend fun getCouponDetailsCount(): BaseResponse<Int>? {
        return requestResponseData {
            ApiManager.getApiService().getCouponDetailsCount()
        }
    }

    suspend fun getNewUserPurse(): NewWalletBean? {
        return requestResponse {
            ApiManager.getApiService().newUserPurse(ChargePileServiceProvider.businessType)
        }
    }

    suspend fun getUserCouponsReceiptTip(ownerConfig: OwnAgentConfig?): BaseResponse<BottomMenuItemDotShowInfo?>? {
        return requestResponseData {
            // A null config or a null ownerId sends owner id 0, and the business type comes from
            // the shared provider.
            ApiManager.getApiService().getUserCouponsReceiptTip(
                ownerConfig?.ownerId?.toInt() ?: 0,
                ChargePileServiceProvider.businessType,
            )
        }
    }

}
