/*
 * Orders coupons by expireTime, earliest first.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.common.model.CouponInfo

class CouponExpireComparator : Comparator<CouponInfo> {
    override fun compare(o1: CouponInfo, o2: CouponInfo): Int {
        // compareValues ranks a null expireTime before any non-null one.
        return compareValues(o1.expireTime, o2.expireTime)
    }
}
