/*
 * Pairs a map app's display name with its Android package name.
 */
package lvcc.charge.cloud.common.model

data class MapAppInfo(
    val appName: String,
    val appPackageName: String
)
