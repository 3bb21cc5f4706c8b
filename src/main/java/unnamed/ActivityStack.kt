package unnamed

/** Other names the callers use for the open-activity list ([ActivityHolder]). */
typealias ActivityStack = ActivityHolder

typealias ActivityTracker = ActivityHolder
