package unnamed

/** XUpdate under the name its callers import. */
typealias TaskExecutor = com.xuexiang.xupdate.XUpdate
