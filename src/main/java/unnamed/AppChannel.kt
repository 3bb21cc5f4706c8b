/*
 * Reads the manifest's UMENG_CHANNEL value through AppConfig on each call.
 */
package unnamed

/**
 * 应用渠道，埋点上报时带上。
 */
object AppChannel {
    fun channel(): String = AppConfig.channel
}
