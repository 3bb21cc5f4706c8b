package unnamed

/**
 * 按加入顺序排队的任务；ChargeDetailViewModel 在合并请求开始时放入一个任务
 */
class TaskQueue {
    private val tasks = ArrayDeque<QueueTask>()

    fun add(task: QueueTask) {
        tasks.addLast(task)
    }
}

/** One entry of a TaskQueue. */
class QueueTask
