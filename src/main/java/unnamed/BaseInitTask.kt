package unnamed

import java.util.concurrent.ExecutorService

/**
 * A start-up task for StartupManager: it runs after the tasks it depends on, on its executor, or
 * on the thread that starts the manager when it names none.
 */
abstract class BaseInitTask : BaseTask() {

    /** A task that says true is skipped in the app's other processes. */
    open fun isMainProcessOnly(): Boolean = true

    open fun getDependencies(): MutableList<Class<out BaseInitTask>> = ArrayList()

    open fun getExecutor(): ExecutorService? = null
}
