/*
 * Sends profile data through the agreement API in suspend calls, each wrapped in the inherited
 * requestResponseData; nullable age and sex pass through unchanged.
 */
package lvcc.charge.cloud.user.repository

import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository

class UserInfoRepository() : BaseRepository() {
    suspend fun completeUserInfo(age: Int?,
                                 sex: Int?
    ) = requestResponseData {
        ApiManager.getAgreementApi().completeUserInfo(age, sex)
    }


    /**
     * The popover time is sent as its decimal string.
     */
    suspend fun updatePopoverTime(popoverTime: Long) =
        requestResponseData { ApiManager.getAgreementApi().updatePopoverTime(popoverTime.toString()) }
}
