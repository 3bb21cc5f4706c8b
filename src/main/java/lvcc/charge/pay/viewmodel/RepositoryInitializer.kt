/*
 * Supplies a fresh PayRepository every time this function object is invoked.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.pay.repository.PayRepository

internal object RepositoryInitializer : () -> PayRepository {
    override fun invoke() = PayRepository()
}
