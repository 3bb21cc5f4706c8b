package unnamed

/** The app's callers reach greenrobot's EventBus under this name too. */
typealias EventCenter = org.greenrobot.eventbus.EventBus
