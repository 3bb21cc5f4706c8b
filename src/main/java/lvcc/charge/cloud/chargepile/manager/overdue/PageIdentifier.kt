/*
 * Page keys for overdue tracking; UNKNOWN is the repository default.
 */
package lvcc.charge.cloud.chargepile.manager.overdue

/**
 * 页面唯一标识
 */
enum class PageIdentifier {
    FRAGMENT_HOME,
    FRAGMENT_WALLET,
    UNKNOWN
}
