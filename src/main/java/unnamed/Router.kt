package unnamed

/** The login and other screens reach ARouter's launcher under this name too. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
