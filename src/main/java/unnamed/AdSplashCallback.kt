/*
 * Implementations such as AdListener override only the events they handle.
 */
package unnamed

/**
 * 广告回调：加载成功、展示、点击、关闭、失败。每个回调默认什么都不做。
 */
interface AdSplashCallback {

    fun onAdSuccess() {}

    fun onShow() {}

    fun onAdClicked() {}

    fun onAdClosed() {}

    fun onAdFailed(message: String?) {}
}
