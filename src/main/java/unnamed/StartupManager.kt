/*
 * Orders start-up tasks so each comes after its dependencies, then runs them with one
 * CountDownLatch per task class as the handshake between threads. build() must run before start(),
 * and initialize() must run before start() because start() reads the application. A task waits on
 * its dependencies' latches inside its own runnable, so a task without an executor blocks the
 * calling thread until its dependencies finish elsewhere.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.os.SystemClock
import java.util.concurrent.CountDownLatch

/**
 * Runs the application's start-up tasks. Tasks are added, build() puts each after the tasks it
 * depends on, and start() runs them: a task with an executor runs there once its dependencies are
 * done, the others run in order on the calling thread.
 */
class StartupManager private constructor() {

    private val tasks = mutableListOf<BaseInitTask>()
    private var ordered: List<BaseInitTask> = emptyList()

    fun addStartup(task: BaseInitTask): StartupManager {
        tasks.add(task)
        return this
    }

    fun build(): StartupManager {
        // Keyed by class, so when two tasks share a class, dependency lookups find only the last
        // one added.
        val byClass = tasks.associateBy { it.javaClass }
        val result = mutableListOf<BaseInitTask>()
        val visiting = mutableSetOf<Class<*>>()
        fun visit(task: BaseInitTask) {
            if (task in result) return
            // A class entered again before it reaches the result means a cycle, and check throws
            // IllegalStateException.
            check(visiting.add(task.javaClass)) { "Start-up tasks depend on each other: ${task.javaClass.simpleName}" }
            // Dependencies that were never added are skipped, not treated as errors.
            task.getDependencies().forEach { dep -> byClass[dep]?.let { visit(it) } }
            result.add(task)
        }
        tasks.forEach { visit(it) }
        ordered = result
        return this
    }

    fun start() {
        val mainProcess = isMainProcess(application)
        val done = ordered.associate { it.javaClass to CountDownLatch(1) }
        ordered.forEach { task ->
            val latch = done.getValue(task.javaClass)
            // Tasks skipped outside the main process still count down, so the tasks that depend on
            // them do not wait forever.
            if (task.isMainProcessOnly() && !mainProcess) {
                latch.countDown()
                return@forEach
            }
            val work = Runnable {
                task.getDependencies().forEach { done[it]?.await() }
                val begin = SystemClock.uptimeMillis()
                try {
                    task.run()
                } finally {
                    latch.countDown()
                }
                StartTaskLogger.logStartTask(
                    "${task.javaClass.simpleName} done in ${SystemClock.uptimeMillis() - begin} ms on ${Thread.currentThread().name}"
                )
            }
            val executor = task.getExecutor()
            if (executor == null) work.run() else executor.execute(work)
        }
    }

    private fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        // A process whose name cannot be found is treated as the main process.
        return name == null || name == context.packageName
    }

    companion object {
        private lateinit var application: Application
        private var instance: StartupManager? = null

        /** Starts a new manager for [app]: the tasks are added to it afresh. */
        fun initialize(app: Application) {
            application = app
            instance = StartupManager()
        }

        @Synchronized
        fun getInstance(): StartupManager = instance ?: StartupManager().also { instance = it }
    }
}
