/*
 * Runs the charging-card scenario config request inside PayRepository's requestResponseWithCatch.
 */
package lvcc.charge.pay.repository

suspend fun PayRepository.queryElectricCardEnvConfig(estateId: String, deviceId: String) =
        requestResponseWithCatch { queryElectricCardEnvConfigRequest(estateId, deviceId) }
