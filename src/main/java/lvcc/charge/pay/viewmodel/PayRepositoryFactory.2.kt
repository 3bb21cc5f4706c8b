package lvcc.charge.pay.viewmodel

import lvcc.charge.pay.repository.PayRepository

internal object PayRepositoryFactory : () -> PayRepository {
    /**
     * Each call builds a new PayRepository, so no instance is shared.
     */
    override operator fun invoke(): PayRepository = PayRepository()
}
