package unnamed

import lvcc.charge.cloud.common.provider.ChargePileServiceProvider
import lvcc.charge.cloud.common.provider.MapServiceProvider

/**
 * The home pages' location state: whether the user agreed to the privacy agreement (so location may start),
 * whether a location is known, and the user closing the "open location" hint (kept across starts).
 */
object LocationConfig {
    private const val KEY_HINT_CLOSED = "location_hint_closed"

    fun isAgreed(): Boolean = ChargePileServiceProvider.isBusinessAvailable()

    /** A location is known: one is set, or the user closed the hint and goes on with the set one. */
    fun isLocated(): Boolean =
        MapServiceProvider.getMyMapInfo() != null || KeyValueStore.getString(KEY_HINT_CLOSED) == "1"

    fun setLocationHintClosed(closed: Boolean) {
        KeyValueStore.putString(KEY_HINT_CLOSED, if (closed) "1" else null)
    }
}
