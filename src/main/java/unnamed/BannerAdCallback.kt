package unnamed

/**
 * 横幅广告回调（common/view 的 Banner 监听），即 AdListener。
 */
typealias BannerAdCallback = AdListener
