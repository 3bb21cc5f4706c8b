/*
 * Probes an image URL with an HTTP HEAD request, judging it only by the status code and
 * Content-Type header.
 */
package lvcc.charge.chargedetail.repository

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import unnamed.Logger

// 校验网络图片地址是否有效
internal suspend fun CoroutineScope.isImageUrlValid(imageUrl: String): Boolean {
    return try {
        val url = URL(imageUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        connection.requestMethod = "HEAD"

        val responseCode = connection.responseCode
        val contentType = connection.contentType
        connection.disconnect()
        // Only status 200 with a type like image/png passes; 404 or text/html gives false.
        responseCode == HttpURLConnection.HTTP_OK && contentType != null && contentType.startsWith(
            "image/"
        )
    } catch (e: Exception) {
        // Bad URLs, non-HTTP schemes and timeouts end here as false.
        Logger.error("Error checking image URL", e)
        false
    }
}
