/*
 * Fetches the user's charging coupons and filters them into two lists, one for each charge option,
 * checking each coupon against that option's price and the area. Each coupon's ruleContent JSON is
 * parsed into its content field in place, so the source objects are mutated. The general
 * couponList is parsed but not filtered, and all three lists are emitted once with the source's
 * defaultSelectTop.
 */
package lvcc.charge.pay.usecase

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import lvcc.charge.cloud.common.model.CouponInfo
import lvcc.charge.cloud.common.model.CustomBelieveChargeInfo
import lvcc.charge.cloud.common.model.RuleContentInfo
import lvcc.charge.cloud.common.model.custom.CustomChargeCouponInfo
import lvcc.charge.cloud.framework.ext.createGson

import unnamed.ChargingCouponSource

class ChargeCouponUseCase(
    private val repos: ChargingCouponSource
) {
    // 获取相关优惠券
    fun loadChargeCoupons(
        insuranceChargeList: List<CustomBelieveChargeInfo>,
        areaId: Int
    ): Flow<CustomChargeCouponInfo> = flow {

        val couponInfo = repos.loadChargingCoupons()
        val couponList = couponInfo.couponList

        // Requires at least two entries in insuranceChargeList. Index 0 prices the yearly list and
        // index 1 prices the other list, and fewer entries throw IndexOutOfBoundsException.
        val filterYearSafeChargeCoupons = filterCoupons(
            couponInfo.yearSafeChargeCouponList,
            insuranceChargeList[0].chargePrice,
            areaId
        )
        val filterSafeChargeCoupons = filterCoupons(
            couponInfo.safeChargeCouponList,
            insuranceChargeList[1].chargePrice,
            areaId
        )

        // Only parses the content here. No price or area filter is applied to this list.
        couponList?.forEach {
            val ruleContent = it.ruleContent
            it.content = createGson(true).fromJson<RuleContentInfo>(ruleContent, InsuranceRuleContentTypeToken().type)
        }

        emit(
            CustomChargeCouponInfo(
                couponList = couponList,
                safeChargeCouponList = filterSafeChargeCoupons,
                yearSafeChargeCouponList = filterYearSafeChargeCoupons,
                defaultSelectTop = couponInfo.defaultSelectTop
            )
        )
    }

    private fun filterCoupons(
        needFilterCouponList: List<CouponInfo>?,
        insurancePrice: String,
        areaId: Int
    ): List<CouponInfo> {
        val selectList = arrayListOf<CouponInfo>()
        needFilterCouponList?.forEach {
            val contentString = it.ruleContent
            val ruleInfo = createGson(true).fromJson<RuleContentInfo>(contentString, CouponRuleContentTypeToken().type)
            it.content = ruleInfo
            selectList.add(it)
        }

        // Sorting by expiry puts earlier expiry times first, and with compareValues a null
        // expireTime sorts before any set value.
        if (selectList.size > 1) {
            selectList.sortWith(ExpireTimeComparator())
        }
        val list = mutableListOf<CouponInfo>()
        selectList.forEach {
            val contentTail = it.content
            // A coupon without parsed content counts as threshold 0.0, so it passes the price
            // check for any non-negative price.
            val fullHowMuch = contentTail?.fullHowMuch ?: 0.0
            val fitCondition = fullHowMuch <= insurancePrice.toDouble()
            val tailId = it.useScopeAreaId
            // For example, with price "30" and areaId 5: a threshold of 20 with a null area is
            // kept, a threshold of 50 is dropped, and a threshold of 20 in area 7 is dropped. The
            // expiry order is preserved.
            if (fitCondition && (tailId == null || tailId == areaId)) {
                list.add(it)
            }
        }
        return list.toList()
    }

    class ExpireTimeComparator : Comparator<CouponInfo> {
        override fun compare(o1: CouponInfo, o2: CouponInfo): Int {
            val timeValue1 = o1.expireTime
            val timeValue2 = o2.expireTime
            return compareValues(timeValue1, timeValue2)
        }
    }

    class CouponRuleContentTypeToken : TypeToken<RuleContentInfo>()

    class InsuranceRuleContentTypeToken : TypeToken<RuleContentInfo>()
}
