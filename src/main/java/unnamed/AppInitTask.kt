/*
 * Startup task that initializes ARouter with the application from AppConfig, first switching on
 * its logging and debug mode in debug builds. It runs only in the main process, declares no
 * prerequisite tasks and runs on TaskDispatcher's cached executor.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import java.util.concurrent.ExecutorService

class AppInitTask : BaseInitTask() {

    /**
     * ARouter.openLog() and ARouter.openDebug() run only in debug builds. ARouter.init() always runs.
     */
    override fun run() {
        // 调试模式下的额外初始化
        if (AppConfig.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // The debug switches are set before init so that this initialization already uses them.
        ARouter.init(AppConfig.getApplication())
    }

    override fun isMainProcessOnly(): Boolean {
        return true
    }

    override fun getDependencies(): MutableList<Class<out BaseInitTask>> {
        return ArrayList()
    }

    override fun getExecutor(): ExecutorService? {
        return TaskDispatcher.cachedExecutor
    }


}
