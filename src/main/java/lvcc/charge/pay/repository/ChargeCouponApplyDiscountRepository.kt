/*
 * Asks the charge API for the payable price under the request map and turns the reply into a
 * CustomApplyCouponInfo. The same map that is sent also supplies payWay and isWorryFreeTravel. The
 * reply price may be lowered by the worry-free travel price from WorryFreeTravelServiceProvider.
 * Membership flags come from the reply's status and its supported pay ways. A null reply or a
 * non-numeric price yields a default CustomApplyCouponInfo.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.custom.CustomApplyCouponInfo
import lvcc.charge.cloud.common.provider.WorryFreeTravelServiceProvider
import lvcc.charge.cloud.network.manager.ApiManager
import lvcc.charge.cloud.network.repository.BaseRepository
import unnamed.DiscountRepository
import unnamed.StringUtils
import unnamed.formatPrice
import unnamed.isWholeNumber

class ChargeCouponApplyDiscountRepository : BaseRepository(), DiscountRepository {

    override suspend fun applyDiscount(hashMap: LinkedHashMap<String, Any>): CustomApplyCouponInfo {
        // The let block builds the result; a null reply skips it, and the trailing elvis returns a
        // default CustomApplyCouponInfo.
        return requestResponse { ApiManager.instance.getChargeApi().getPayPrice(hashMap) }?.let { applyCouponAfterInfo ->
            val price = applyCouponAfterInfo.price
            // This return leaves applyDiscount itself, not only the let block.
            if (price == null || !StringUtils.isNumeric(price)) {
                //如果优惠券预计前端传递空
                return CustomApplyCouponInfo()
            }
            val newCouponPrice = applyCouponAfterInfo.newCouponPrice
            // Coupon text is set only for a value above zero, so "5" is formatted, while null, ""
            // or "0" give an empty string.
            val couponPrice =
                if (!newCouponPrice.isNullOrEmpty() && (newCouponPrice?.toDouble() ?: 0.0) > 0f) (newCouponPrice ?: "0").formatPrice() else ""
            // getValue throws if payWay is missing, and a non-Int value such as a Long never
            // matches a supported pay way, so support stays null.
            val payIndex = hashMap.getValue("payWay")
            val support = applyCouponAfterInfo.chargeMembershipSupportPayWay?.find {
                payIndex is Int && it == payIndex
            }
            // Accepts Int, whole Double, other Number or a numeric String (also "1.0")
            val isWorryFreeTravel: Int? = if (hashMap.containsKey("isWorryFreeTravel")) {
                val worryFreeValue: Any? = hashMap.getValue("isWorryFreeTravel")
                when (worryFreeValue) {
                    null -> null
                    is Int -> worryFreeValue
                    is Double -> if (worryFreeValue.isWholeNumber()) worryFreeValue.toInt() else null
                    is Number -> worryFreeValue.toInt()
                    is String -> worryFreeValue.toIntOrNull()
                        ?: if (worryFreeValue.endsWith(".0")) {
                            worryFreeValue.substring(0, worryFreeValue.length - 2).toIntOrNull()
                        } else null
                    else -> null
                }
            } else null
            val payPrice = applyCouponAfterInfo.price ?: "0"
            // A null flag, from a missing key or an unparsable value, also takes this branch; only
            // an exact 0 skips the worry-free price.
            val nextPrice = if (isWorryFreeTravel != 0) {
                val worryPrice =
                    WorryFreeTravelServiceProvider.getWorryFreeTravelParams()?.price?.toString() ?: "0"
                // The subtracted value is kept only when it is at most 0.01, and a negative one
                // becomes "0". For example, a result of 20 falls back to the full payPrice.
                StringUtils.orDefault(StringUtils.subtract(payPrice, worryPrice), "0").let { yuan ->
                    if (yuan.toDouble() < 0.0) {
                        "0"
                    } else if (yuan.toDouble() <= 0.01) {
                        yuan
                    } else payPrice
                }
            } else payPrice
            // The arguments are positional; the first membership flag needs status 1 and a
            // supported pay way, the second needs only status 1.
            CustomApplyCouponInfo(
                "",
                "",
                0,
                nextPrice,
                false,
                couponPrice,
                applyCouponAfterInfo.insuranceDeductionPrice,
                applyCouponAfterInfo.insurancePrice,
                "",
                "",
                applyCouponAfterInfo.chargeMembershipStatus == 1 && support != null,
                applyCouponAfterInfo.chargeMembershipStatus == 1,
                "预计优惠金额-${applyCouponAfterInfo.chargeMembershipDiscount}"
            )
        } ?: CustomApplyCouponInfo()
    }
}
