package unnamed

/** XUpdate's classes under the names their callers import. */
typealias HttpService = com.xuexiang.xupdate.proxy.IUpdateHttpService
typealias UpdatePrompter = com.xuexiang.xupdate.proxy.IUpdatePrompter
typealias UpdateProxy = com.xuexiang.xupdate.proxy.IUpdateProxy
typealias UpdateChecker = com.xuexiang.xupdate.proxy.IUpdateParser
typealias UpdateCallback = com.xuexiang.xupdate.listener.IUpdateParseCallback
typealias BaseUpdateChecker = com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
typealias DownloadCallback = com.xuexiang.xupdate.service.OnFileDownloadListener
typealias ApkInstaller = com.xuexiang.xupdate._XUpdate
typealias FileNameUtils = com.xuexiang.xupdate.utils.UpdateUtils
