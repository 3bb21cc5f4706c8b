/*
 * Loads recharge center payment info for the given ck, estate id and business type.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.queryReChargePayInfo(ck: String, estateId: String, businessType: Int) =
    ApiManager.Companion.chargeApi().getRechargeCenter(ck, estateId, businessType)
