/*
 * Sorts coupons by expireTime ascending; compareValues puts null expire times before non-null
 * ones.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.cloud.common.model.CouponInfo

class ExpireTimeComparator : Comparator<CouponInfo> {
    override fun compare(a: CouponInfo, b: CouponInfo): Int = compareValues(a.expireTime, b.expireTime)
}
