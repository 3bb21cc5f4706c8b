/*
 * Serves the update library's HTTP proxy by launching work on the app-wide scope. Both asyncGet
 * and asyncPost ignore the url and params they are given, fetch the version on the IO dispatcher
 * from a repository shared by both, and pass its JSON to the callback. download streams the given
 * URL in 1 KB chunks to savePath/fileName, reporting progress along the way. It ends a cancellable
 * suspension with true or false.
 */
package lvcc.charge.cloud.network.response

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.framework.ext.toJson
import lvcc.charge.cloud.network.repository.VersionUpdateRepository
import unnamed.AppConfig
import unnamed.DispatcherProvider
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import unnamed.Logger

/**
 * 网络请求实现
 */
class OkUpdateHttpServiceImpl : IUpdateHttpService {
    /**
     * Created on the first version request, then reused by both asyncGet and asyncPost.
     */
    private val repository by lazy { VersionUpdateRepository() }

    /**
     * The url and params are not used; the repository decides where the version comes from.
     */
    override fun asyncGet(url: String, params: MutableMap<String, Any>, callBack: IUpdateHttpService.Callback) {
        AppConfig.appScope().launch {
            try {
                val version =
                    withContext(DispatcherProvider.io()) {
                        repository.getVersion()
                    }
                // A null version is still reported as success, with an empty string as the body.
                callBack.onSuccess((version?.toJson()) ?: "")
            } catch (e: Exception) {
                // Before the error is handed back, a failed version fetch calls setVisible(false)
                // on ChargePileServiceProvider.
                ChargePileServiceProvider.setVisible(false)
                callBack.onError(e)
            }
        }

    }

    /**
     * Runs the same repository call as asyncGet, so GET and POST behave the same.
     */
    override fun asyncPost(url: String, params: MutableMap<String, Any>, callBack: IUpdateHttpService.Callback) {
        AppConfig.appScope().launch {
            try {
                val version =
                    withContext(DispatcherProvider.io()) {
                        repository.getVersion()
                    }
                callBack.onSuccess((version?.toJson()) ?: "")
            } catch (e: Exception) {
                ChargePileServiceProvider.setVisible(false)
                callBack.onError(e)
            }
        }
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        // The Boolean from downloadFile is discarded; the caller learns the outcome only through
        // the callback.
        AppConfig.appScope().launch { downloadFile(url, path, fileName, callback) }
    }

    suspend fun downloadFile(
        url: String?,
        savePath: String,
        fileName: String,
        callback: IUpdateHttpService.DownloadCallback
    ): Boolean = withContext(DispatcherProvider.io()) {
        callback.onStart()
        suspendCancellableCoroutine { continuation ->
            val savaFile = File(savePath, fileName)
            var fos: FileOutputStream? = null
            var bis: BufferedInputStream? = null
            var `is`: InputStream? = null
            // On cancellation, drop the partial file and release the streams
            continuation.invokeOnCancellation {
                if (it is CancellationException) {
                    try {
                        savaFile.delete()
                        fos?.close()
                        bis?.close()
                        `is`?.close()
                    } catch (e: Exception) {
                    }
                }
            }
            try {
                val realUrl = URL(url)
                val conn = realUrl.openConnection()
                conn.connect()
                `is` = conn.getInputStream()
                // Progress is total divided by this value; for example, after three 1024-byte
                // reads of a 10240-byte body, onProgress gets 0.3.
                val length = conn.getContentLength()
                Logger.log("下载地址=====savePath===" + savePath)
                val file = File(savePath)
                if (!file.exists()) {
                    // mkdir creates only the last directory, so the parent of savePath must
                    // already exist.
                    file.mkdir()
                }
                // Any earlier file with the same name is replaced, not appended to.
                if (savaFile.exists()) {
                    savaFile.delete()
                }
                savaFile.createNewFile()
                fos = FileOutputStream(savaFile)
                bis = BufferedInputStream(`is`)
                val buffer = ByteArray(1024)
                var len: Int
                var total = 0f
                // read returns -1 at end of stream; also stores each chunk size in len before the
                // comparison.
                while ((bis!!.read(buffer).also { len = it }) != -1) {
                    fos!!.write(buffer, 0, len)
                    total += len.toFloat()
                    //获取当前下载量
                    callback.onProgress(total / length, length.toLong())
                }
                fos!!.flush()
                fos!!.close()
                bis!!.close()
                `is`?.close()
                // The suspended call returns true before onSuccess runs; the empty lambda is the
                // resume-time cancellation handler.
                continuation.resume(true) { }
                callback.onSuccess(savaFile)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure makes downloadFile return false, and the exception then goes to
                // onError.
                continuation.resume(false) { }
                callback.onError(e)
            } finally {
                // This runs on both paths, so streams already closed above are closed a second
                // time, which has no effect on a closed stream.
                try {
                    fos?.close()
                    bis?.close()
                    `is`?.close()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Nothing is cancelled by URL; a download stops only if its coroutine is cancelled.
     */
    override fun cancelDownload(url: String) = Unit
}
