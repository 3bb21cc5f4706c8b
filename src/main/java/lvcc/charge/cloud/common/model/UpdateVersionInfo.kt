package lvcc.charge.cloud.common.model

/**
 * 版本更新信息；type 为本地按更新方式（AppVersionTypeEnum）定下的提示类型
 */
data class UpdateVersionInfo(
    val newVersion: String? = null,//最新版本号
    val compatibleVersion: String? = null,//最低兼容版本
    val updateType: Int? = null,//更新方式
    val appInterfaceUrl: String? = null,//安装包下载地址
    val title: String? = null,
    val versionStatement: String? = null,//更新说明
    var type: Int? = null
)
