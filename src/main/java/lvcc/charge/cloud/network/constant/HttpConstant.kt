package lvcc.charge.cloud.network.constant

/**
 * <pre>
 *     desc   : 关于Cookie、Token的一些常量
 * </pre>
 */


const val KEY_TOKEN = "token"
/**
 * Header names. HTTP matches them case-insensitively, so lower-case set-cookie also works.
 */
const val KEY_COOKIE = "Cookie"
const val KEY_SET_COOKIE = "set-cookie"
