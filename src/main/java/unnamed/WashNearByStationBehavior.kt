package unnamed

/** What the user does on the nearby-wash-station page. */
sealed class WashNearByStationBehavior {
    /** Search stations by name (an empty text lists them all). */
    data class Search(val printContent: String) : WashNearByStationBehavior()
}
