/*
 * Enumerates the ad kinds: splash, banner, insert, feed, reward and custom.
 */
package lvcc.charge.cloud.advertises.ext

enum class AdType {
    SPLASH, BANNER, INSERT, FEED, REWARD,
    CUSTOM
}
