package unnamed

import android.os.Looper
import java.util.LinkedList

/**
 * A main screen's delayed SDK start-up: the tasks added run one at a time on the main thread, each when its message
 * queue falls idle, so they do not hold up the screen's first drawing.
 */
class SdkInitializer {

    private val tasks = LinkedList<BaseTask>()

    fun addTask(task: BaseTask): SdkInitializer {
        tasks.add(task)
        return this
    }

    fun start() {
        Looper.getMainLooper().queue.addIdleHandler {
            tasks.poll()?.run()
            tasks.isNotEmpty()
        }
    }
}
