package unnamed

import android.os.Looper
import android.os.MessageQueue
import java.util.LinkedList

/**
 * Runs queued tasks on the main thread, one each time its message queue falls idle, so they do
 * not hold up drawing. await() runs whatever is still queued at once, so that every task added so
 * far has run when it returns.
 */
class IdleTaskDispatcher private constructor() {

    private val queue = LinkedList<BaseTask>()

    private val idleHandler = MessageQueue.IdleHandler {
        runNext()
        queue.isNotEmpty()
    }

    fun addTask(task: BaseTask): IdleTaskDispatcher {
        synchronized(queue) { queue.add(task) }
        return this
    }

    fun start() {
        Looper.getMainLooper().queue.addIdleHandler(idleHandler)
    }

    fun await() {
        while (runNext()) Unit
    }

    private fun runNext(): Boolean {
        val task = synchronized(queue) { queue.poll() } ?: return false
        task.run()
        return true
    }

    companion object {
        private var instance: IdleTaskDispatcher? = null

        @Synchronized
        fun getInstance(): IdleTaskDispatcher = instance ?: IdleTaskDispatcher().also { instance = it }
    }
}
