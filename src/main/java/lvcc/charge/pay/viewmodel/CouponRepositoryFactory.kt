package lvcc.charge.pay.viewmodel

import lvcc.charge.pay.repository.CouponRepository

/**
 * Each call builds a new CouponRepository, so callers never share one.
 */
internal val couponRepositoryFactory: () -> CouponRepository = { CouponRepository() }
