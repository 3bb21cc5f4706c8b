package unnamed

/**
 * 可继承的广告回调，只覆写需要的回调。
 */
open class AdListener : AdSplashCallback
