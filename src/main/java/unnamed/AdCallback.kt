package unnamed

/**
 * AdServiceProvider 的广告回调，即 AdSplashCallback。
 */
typealias AdCallback = AdSplashCallback
