package unnamed

/** A listener for the device's turning, which points the map's location arrow. */
typealias OrientationListener = android.view.OrientationEventListener
