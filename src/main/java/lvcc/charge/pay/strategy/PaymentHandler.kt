/*
 * Fetches the server's current time and returns its systemDate. Returns null when the call fails,
 * throws or carries no data.
 */
package lvcc.charge.pay.strategy

import lvcc.charge.cloud.network.manager.ApiManager

suspend fun getServerTimestamp(): String? {
    return try {
        val response = ApiManager.chargeApi().getCurrentTime()
        if (response.isSuccess() && response.data != null) {
            response.data?.systemDate
        } else {
            null
        }
    } catch (e: Throwable) {
        null
    }
}
