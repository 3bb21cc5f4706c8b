/*
 * Function object that builds a new ConsumptionStandardRepository on every invoke call.
 */
package lvcc.charge.pay.viewmodel

import lvcc.charge.pay.repository.ConsumptionStandardRepository

class ConsumptionRepositoryFactory : () -> ConsumptionStandardRepository {
    override fun invoke(): ConsumptionStandardRepository = ConsumptionStandardRepository()
}
