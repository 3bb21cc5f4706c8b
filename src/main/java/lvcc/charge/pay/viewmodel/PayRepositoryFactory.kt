/*
 * Returns a new PayRepository on every call instead of reusing one.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.pay.repository.PayRepository

/**
 * viewModel 的 repository 属性 lambda:PayRepository()
 */
internal object PayRepositoryFactory : () -> PayRepository {
    override fun invoke(): PayRepository {
        return PayRepository()
    }
}
