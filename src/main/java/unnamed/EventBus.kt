package unnamed

/** The app's callers reach greenrobot's EventBus under this name. */
typealias EventBus = org.greenrobot.eventbus.EventBus
