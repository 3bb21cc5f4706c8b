/*
 * Builds the coupon data for the payment page by running two coupon requests at the same time and
 * merging their results. The first request always runs. The second runs only when serviceObject is
 * not -1. Both are awaited before either result is read. The rule JSON on every returned coupon is
 * parsed into its content, but only the second list is sorted and filtered.
 */
package lvcc.charge.pay.repository

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lvcc.charge.cloud.common.model.CouponConfigMapBean
import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.RuleContentInfo
import lvcc.charge.cloud.common.model.custom.CustomChargeCouponInfo
import lvcc.charge.cloud.framework.ext.gson

suspend fun PayRepository.getCommonCoupons(
    serviceObject: Int,
    page: Int,
    limit: Int,
    simId: String,
    amount: String,
    couponUseTo: Int,
    serviceDuration: Int,
    insurancePrice: Double,
    areaId: Int?
): CustomChargeCouponInfo {
    // This is a structured scope, so if either async request throws, the other is cancelled and
    // the exception propagates out of this function.
    return coroutineScope {
        val chargeCouponsDeferred = async { chargeCouponsDeferred(page, limit, simId, amount) }
        val userSafeChargeCouponsDeferred = if (serviceObject != -1) {
            async {
                userSafeChargeCouponsDeferred(
                    couponUseTo,
                    serviceDuration,
                    page,
                    limit,
                    serviceObject,
                    simId
                )
            }
        } else {
            null
        }
        val chargeCoupons = chargeCouponsDeferred.await()
        val userSafeCharges = userSafeChargeCouponsDeferred?.await()
        // A null or unsuccessful first response yields 0, so the final flag is true only when the
        // parsed config holds exactly 1.
        val defaultMaxFavorable = if (chargeCoupons?.isSuccess() == true) {
            chargeCoupons?.map?.toString()?.let {
                gson(true).fromJson<CouponConfigMapBean>(
                    it,
                    object : TypeToken<CouponConfigMapBean>() {}.type
                )
            }?.defaultMaxFavorable
        } else {
            0
        }
        val userSafeCouponList =
            userSafeCharges?.data as List<CouponInfo>?
        val collCouponList = chargeCoupons?.data as List<CouponInfo>?
        val finalCouponList = run {
            val mergeList = ArrayList<CouponInfo>().apply {
                userSafeCouponList?.forEach {
                    val rule = it.ruleContent
                    it.content = gson(true).fromJson(rule, object : TypeToken<RuleContentInfo>() {}.type)
                    add(it)
                }
            }
            // Sorting by expireTime puts coupons with the earliest expiry first; a list of zero or
            // one needs no ordering.
            if (mergeList.size > 1) {
                mergeList.sortWith(compareBy { it.expireTime })
            }
            // A coupon is kept only when its threshold, counted as 0.0 when null, does not exceed
            // insurancePrice, and it is unscoped or scoped to areaId. For example, with
            // insurancePrice 20.0, a 30.0 threshold is dropped and a null threshold is kept.
            mergeList.filter { (it.content?.fullHowMuch ?: 0.0) <= insurancePrice && (it.useScopeAreaId == null || it.useScopeAreaId == areaId) }
                .toMutableList()
        }
        // These coupons have their content parsed in place but are neither sorted nor filtered.
        collCouponList?.forEach {
            val rule = it.ruleContent
            it.content = gson(true).fromJson(rule, object : TypeToken<RuleContentInfo>() {}.type)
        }
        CustomChargeCouponInfo(
            collCouponList,
            finalCouponList,
            null,
            defaultMaxFavorable == 1
        )
    }
}
