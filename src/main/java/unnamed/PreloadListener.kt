/*
 * Gets the outcome of preloading a url, success or failure.
 */
package unnamed

/**
 * 图片/URL 预加载结果监听器
 */
interface PreloadListener {
    fun onPreloadSuccess(url: String)

    fun onPreloadFailed(url: String, e: Exception?)
}

typealias UrlPreloadListener = PreloadListener
