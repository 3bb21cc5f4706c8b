/*
 * Records a recall reminder through the charge API service, with no arguments.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.recordRecallReminder() = ApiManager.Companion.chargeApiService().recordRecallReminder()
