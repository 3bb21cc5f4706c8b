/*
 * Supplies a new PayRepository on each invocation, for use as a no-argument factory function.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.pay.repository.PayRepository

internal class CarPilePayRepositoryFactory : () -> PayRepository {
    override fun invoke(): PayRepository = PayRepository()
}
