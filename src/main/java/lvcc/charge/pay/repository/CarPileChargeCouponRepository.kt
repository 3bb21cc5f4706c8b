/*
 * Fetches the user's monthly and yearly safe-charge coupons for the given SIM id at the same time,
 * and merges both lists into one CustomChargeCouponInfo.
 */
package lvcc.charge.pay.repository

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.charge.cloud.common.model.custom.CustomChargeCouponInfo
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.ChargingCouponSource

class CarPileChargeCouponRepository(private val simId: String) : BaseRepository(), ChargingCouponSource {
    /**
     * coroutineScope returns only after both child requests finish.
     */
    override suspend fun loadChargingCoupons(): CustomChargeCouponInfo = coroutineScope {
        // The second argument selects the coupon kind: 0 for monthly, 1 for yearly
        val monthlySafeChargeCouponsDeferred = async {
            requestResponseWithCatch {
                ApiManager.instance.lvccApis.getUserSafeChargeCoupons(
                    1, 0, 1, 100,
                    ChargePileServiceProvider.businessType,
                    simId)
            }
        }
        val yearSafeChargeCouponsDeferred = async {
            requestResponseWithCatch {
                ApiManager.instance.lvccApis.getUserSafeChargeCoupons(
                    1, 1, 1, 100,
                    ChargePileServiceProvider.businessType,
                    simId
                )
            }
        }
        // Awaiting monthly first does not delay the yearly request, which is already running.
        val monthlySafeCharge = monthlySafeChargeCouponsDeferred.await()
        val yearSafeCharge = yearSafeChargeCouponsDeferred.await()
        // A null response leaves only its own list null, so the other kind can still be shown.
        CustomChargeCouponInfo(
            safeChargeCouponList = monthlySafeCharge?.data,
            yearSafeChargeCouponList = yearSafeCharge?.data)
    }
}
