/*
 * Bridges the update library's HTTP interface onto app coroutines. Version requests, GET or POST,
 * ask the repository for version data and hand it to the callback as JSON. Downloads stream a URL
 * into a file and report progress. Each entry point launches in the app scope, does its blocking
 * work on the background dispatcher and reports only through callbacks.
 */
package lvcc.charge.cloud.network.response

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.repository.VersionUpdateRepository
import unnamed.AppConfig
import unnamed.DispatcherProvider
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import unnamed.Logger

class CustomUpdateHttpService : IUpdateHttpService {
    /**
     * Created on first use and then shared by both version-check methods.
     */
    private val repository by lazy { VersionUpdateRepository() }

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        AppConfig.scope().launch {
            try {
                val response = withContext(DispatcherProvider.background()) {
                    repository.getVersion()
                }
                // A null response is reported as success with an empty string, not as an error; an
                // exception thrown by onSuccess itself also lands in the catch and reaches
                // onError.
                callBack.onSuccess(response?.toJson() ?: "")
            } catch (e: Exception ) {
                callBack.onError(e)
            }
        }
    }

    /**
     * Behaves exactly like asyncGet; the HTTP method makes no difference here.
     */
    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        AppConfig.scope().launch {
            try {
                val response = withContext(DispatcherProvider.background()) {
                    repository.getVersion()
                }
                callBack.onSuccess(response?.toJson() ?: "")
            } catch (e: Exception ) {
                callBack.onError(e)
            }
        }

    }

    override fun download(
        url: String,
        path: String,
        fileName: String,
        callback: IUpdateHttpService.DownloadCallback
    ) {
        // Returns at once; the Boolean that downloadFile produces is discarded, so the outcome is
        // known only through the callback.
        AppConfig.scope().launch {
            downloadFile(url,path,fileName,callback)
        }

    }


    /**
     * Yields true once the whole body is written and false on any exception, with callbacks
     * invoked from the background dispatcher.
     */
    suspend fun downloadFile(
        url: String?,
        savePath: String,
        fileName: String,
        callback: IUpdateHttpService.DownloadCallback,
    ): Boolean = withContext(DispatcherProvider.background()) {
        callback.onStart()
        val file = File(savePath, fileName)

        // The block runs straight through and calls resume itself, so the suspension ends as soon
        // as the block finishes.
        suspendCancellableCoroutine<Boolean> { continuation: CancellableContinuation<Boolean> ->
            var output: FileOutputStream? = null
            var bis: BufferedInputStream? = null
            var input: InputStream? = null

            // On cancellation, drop the partial file and release the streams
            continuation.invokeOnCancellation { cause ->
                if (cause is CancellationException) {
                    try {
                        file.delete()
                        output?.close()
                        bis?.close()
                        input?.close()
                    } catch (ignored: Exception) {
                    }
                }
            }
            try {
                val connection = URL(url).openConnection()
                connection.connect()
                input = connection.getInputStream()
                // Serves as the divisor for progress; for example, 512 of 2048 bytes read reports
                // 0.25.
                val lengthOfFile = connection.getContentLength()
                Logger.log("下载地址=====savePath===" + savePath)
                val dir = File(savePath)

                // mkdir creates only the last directory level, not missing parents.
                if (!dir.exists()) {
                    dir.mkdir()
                }
                // Removes any earlier copy so the download starts from an empty file.
                if (file.exists()) {
                    file.delete()
                }
                file.createNewFile()
                output = FileOutputStream(file)
                bis = BufferedInputStream(input)
                var total = 0f
                val data = ByteArray(1024)
                var count: Int
                while ((bis.read(data).also { count = it }) != -1) {
                    total += count.toFloat()
                    output.write(data, 0, count)
                    callback.onProgress(total / lengthOfFile, lengthOfFile.toLong())
                }
                output.flush()
                output.close()
                bis.close()
                input?.close()
                // The continuation is resumed before onSuccess is called.
                continuation.resume(true) {
                }
                callback.onSuccess(file)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(false) {
                }
                callback.onError(e)
            } finally {
                // Streams are closed here on every path, and close errors are swallowed.
                try {
                    output?.close()
                    bis?.close()
                    input?.close()
                } catch (ignore: Exception) {

                }
            }
        }
    }

    /**
     * Does nothing, so a download already running continues.
     */
    override fun cancelDownload(url: String) {
    }
}
