package unnamed

import com.umeng.commonsdk.UMConfigure

/** The SDK log: Umeng's log output is on in debug builds only. */
class LogInitTask : BaseTask() {
    override fun run() {
        UMConfigure.setLogEnabled(AppConfig.isDebug())
    }
}
