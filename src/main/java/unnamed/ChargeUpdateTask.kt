/*
 * Startup task that configures the XUpdate library with debug logging tied to the build type, GET
 * requests on any network, and automatic mode and silent install turned off. Update failures are
 * routed to onUpdateError, which logs every error code except 2004.
 */
package unnamed

import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError

class ChargeUpdateTask : BaseTask() {

    override fun run() {
       //初始化
        XUpdate.get().debug(AppConfig.isDebug())
            .isWifiOnly(false)
            .isGet(true)
            .isAutoMode(false)
            .setOnUpdateFailureListener { onUpdateError(it) }
            .supportSilentInstall(false)
            .init(AppConfig.getApplication())
        Logger.info("XUpdate开始初始化")
    }

    companion object {
        /**
         * 更新失败回调
         *
         * @param error 更新错误
         */
        fun onUpdateError(error: UpdateError) {
            val errorCode = error.code
            if (errorCode != 2004) {
                Logger.error("版本更新==下载文件失败====code= $errorCode message=${error.message}")
            }
        }
    }
}
