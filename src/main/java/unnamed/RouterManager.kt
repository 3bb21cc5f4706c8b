package unnamed

/** The app's callers reach ARouter under this name too. */
typealias RouterManager = com.alibaba.android.arouter.launcher.ARouter
