/*
 * Maps each AdType to the ad strategy that handles it. SPLASH reads SplashAdStrategy.instance,
 * while REWARD, BANNER, FEED and INSERT construct a new object on every call.
 */
package unnamed

import lvcc.charge.cloud.advertises.ext.AdType
import lvcc.charge.cloud.advertises.manager.BannerAdStrategy
import lvcc.charge.cloud.advertises.manager.FeedAdStrategy
import lvcc.charge.cloud.advertises.manager.RewardVideoStrategy
import lvcc.charge.cloud.advertises.manager.SplashAdStrategy

object AdStrategyFactory {
    
    fun createAdStrategy(adType: AdType): AdStrategy {
        return when(adType) {
            AdType.REWARD -> RewardVideoStrategy()
            AdType.BANNER -> BannerAdStrategy()
            AdType.FEED -> FeedAdStrategy()
            AdType.SPLASH -> SplashAdStrategy.instance
            AdType.INSERT -> InterstitialAdController()
            else -> throw IllegalArgumentException("adType is not support")
        }
    }
}
