/*
 * Fetches the recharge order through the charge API as a suspending call.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.queryReChargeOrder() = ApiManager.Companion.chargeApi().queryRechargeOrder()
