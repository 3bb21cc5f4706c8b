/*
 * Queries one system common parameter, chosen by the sign string, via the common API.
 */
package lvcc.charge.pay.repository

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun PayRepository.querySystemCommonParameter(sign: String) =
    ApiManager.Companion.commonApi().querySystemCommonParameter(sign)
