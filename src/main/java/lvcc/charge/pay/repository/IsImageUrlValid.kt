/*
 * Checks whether a URL serves an image by sending a HEAD request with 3-second connect and read
 * timeouts.
 */
package lvcc.charge.pay.repository

import java.net.HttpURLConnection
import java.net.URL
import unnamed.Logger

suspend fun isImageUrlValid(imageUrl: String): Boolean {
    try {
        val url = URL(imageUrl)
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = 3000
        conn.readTimeout = 3000
        conn.requestMethod = "HEAD" // 只请求头
        val code = conn.responseCode
        val contentType = conn.contentType
        conn.disconnect()
        // Status 200 with image/png passes; text/html, a missing content type, or any thrown error
        // such as a timeout gives false.
        return code == 200 && contentType != null && contentType.startsWith("image/")
    } catch (e: Exception) {
        Logger.error("Error checking image URL", e)
        return false
    }
}
