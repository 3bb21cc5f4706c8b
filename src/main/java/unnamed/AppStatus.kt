package unnamed

/** Switches the splash sets for the current run: ads and activity tracking. */
object AppStatus {
    @Volatile
    private var adEnabled = true

    @Volatile
    private var activityTrackingEnabled = true

    fun setAdEnabled(enabled: Boolean) {
        adEnabled = enabled
    }

    fun setActivityTrackingEnabled(enabled: Boolean) {
        activityTrackingEnabled = enabled
    }
}
