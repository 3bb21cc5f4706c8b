/*
 * Function object that creates a new ReceptacleRepository each time it is invoked.
 */
package lvcc.charge.chargedetail.viewmodel

import lvcc.charge.chargedetail.repository.ReceptacleRepository

internal class ReceptacleRepositoryProvider : () -> ReceptacleRepository {
    override fun invoke() = ReceptacleRepository()
}
