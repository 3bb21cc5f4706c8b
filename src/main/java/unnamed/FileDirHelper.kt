package unnamed

import android.content.Context
import java.io.File

/**
 * 应用私有目录下的文件：开屏广告图片与本地日志
 */
object FileDirHelper {
    /** 开屏广告图片的保存路径 */
    fun getFilePath(context: Context): String = File(context.filesDir, "splash/splash_ad_image").absolutePath

    /** 日志目录下的文件名，按名称排序；目录不存在时为空 */
    fun getFileNameList(): MutableList<String> =
        File(DimenUtils.getLogDirPath()).list()?.sorted()?.toMutableList() ?: mutableListOf()
}
