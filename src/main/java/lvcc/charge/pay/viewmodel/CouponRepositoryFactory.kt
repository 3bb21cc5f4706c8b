/*
 * Gives a new CouponRepository on each call, as a top-level lambda and as a function class.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.pay.repository.CouponRepository

internal val couponRepositoryFactory: () -> CouponRepository = { CouponRepository() }


class CouponRepositoryFactory : () -> CouponRepository {
    override fun invoke(): CouponRepository = CouponRepository()
}
