/*
 * Integer ad type codes: 0 means no ad, and 1 to 4 each name a specific ad kind.
 */
package lvcc.charge.cloud.common.model

object LvccAdType {
    const val AD_NONE_TYPE = 0
    const val AD_SPLASH_FENGCHUAN_TYPE = 1
    const val AD_WOKE_SPLASH_TYPE = 2
    const val AD_LINGYE_TYPE = 3
    const val AD_CUSTOM_SPLASH_TYPE = 4
}
