/*
 * Sends a recall reminder for a SIM id, converting businessType to a string first.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.recallReminder(simId: String, businessType: Int) =
    ApiManager.Companion.chargeApiService().recallReminder(simId, businessType.toString())
