package unnamed

/** The app's callers reach ARouter's launcher under this name. */
typealias ARouter = com.alibaba.android.arouter.launcher.ARouter
