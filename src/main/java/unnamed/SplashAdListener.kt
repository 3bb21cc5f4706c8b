package unnamed

/**
 * 开屏广告回调（SplashAdActivity），即 AdSplashCallback。
 */
typealias SplashAdListener = AdSplashCallback
