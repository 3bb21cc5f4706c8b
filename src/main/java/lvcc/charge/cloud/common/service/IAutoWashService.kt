/*
 * Declares the car wash module's entry points for other modules: page navigation, the business
 * type list, the nearby station flow and the wash tag update.
 */
package lvcc.charge.cloud.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.flow.Flow
import lvcc.charge.cloud.common.model.custom.Result
import lvcc.charge.cloud.common.model.login.BusinessTypeInfo
import lvcc.charge.cloud.common.model.wash.AutoWashStationInfo

/**
 * 洗车业务服务，路由 /autowash/activity/autowashmain
 */
interface IAutoWashService : IProvider {
    /** The wash service needs no setup when ARouter creates it. */
    override fun init(context: Context?) {}

    fun navigateToPaymentList(payInfo: String)
    fun navigateToWashingProgress(fromPage: String)
    fun navigateToMain(index: String)
    fun navigateToOrderList()
    /**
     * This list is returned directly, unlike the station list below.
     */
    fun getBusinessTypes(): List<BusinessTypeInfo>
    fun navigateToNearStation()
    /**
     * The stations arrive as a Flow of Result values wrapping the list, so callers collect it
     * inside a coroutine.
     */
    fun getNearByStationList(): Flow<Result<List<AutoWashStationInfo>>>
    fun updateSwitchWashTag(washTag: Int)
    fun navigateToConfirmPayment(deviceID: String)
    fun navigateToCollectDevice()
    fun navigateToMyOrder()
    fun navigateToWashStationDetail(estateId: String)
    fun navigateToRequestFailed(errorCode: Int, message: String)
}
