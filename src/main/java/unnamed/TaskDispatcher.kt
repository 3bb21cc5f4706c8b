/*
 * Holds two process-wide executors that share one thread factory: a fixed-size pool whose core
 * threads may time out, and an unbounded cached pool. The factory names each thread from a
 * per-factory pool number and a running thread number. It also makes every thread non-daemon with
 * normal priority. Both executors use the single factory instance, so their threads draw from one
 * counter and their names do not repeat across the two pools. Tasks the fixed pool rejects are run
 * on a newly created cached pool.
 */
package unnamed

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object TaskDispatcher {

    // 1.返回当前设备的可用处理器数量
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()

    // 2.核心线程数：处理器数量-1，限制在2到5之间
    private val CORE_POOL_SIZE = 2.coerceAtLeast(CPU_COUNT.minus(1).coerceAtMost(5))

    // 3.最大线程数：与核心线程数相同
    private val MAX_POOL_SIZE = CORE_POOL_SIZE

    // 消息队列-线程安全的,单向链表组成的阻塞队列
    private val taskQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()

    /**
     * 指定一个创建线程的工厂,TaskDispatcherPool-1-Thread-1
     */
    private class DispatcherThreadFactory : ThreadFactory {

        companion object {
            // 线程池编号,每创建一个工厂加1
            private val POOL_NUMBER = AtomicInteger(1)
        }

        // 获取线程组
        private val threadGroup: ThreadGroup?

        // 线程序号
        private val threadNumber = AtomicInteger(1)

        private val namePrefix: String

        init {
            val securityManager = System.getSecurityManager()
            this.threadGroup =
                securityManager?.threadGroup ?: Thread.currentThread().threadGroup

            // 创建线程的名称前缀
            this.namePrefix =
                ("TaskDispatcherPool-" + POOL_NUMBER.getAndIncrement().toString() + "-Thread-")
        }
        /**
         * 创建线程时,触发
         */
        override fun newThread(r: Runnable): Thread {
            // 拼装线程名称.TaskDispatcherPool-1-Thread-2
            val threadNameStr = namePrefix +
                    threadNumber.getAndIncrement().toString()

            // 创建线程
            val t = Thread(this.threadGroup, r, threadNameStr, 0L)
            // 判断线程是不是后台线程
            if (t.isDaemon) {
                // 设置该线程为非守护线程
                t.setDaemon(false)
            }
            // 判断线程的优先级是不是Normal
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(5)
            }
            return t
        }
    }

    // 创建线程的工厂
    private val threadFactory = DispatcherThreadFactory()

    // 指定一个拒绝执行处理器
    private val rejectedHandler: RejectedExecutionHandler =
        RejectedExecutionHandler { r, pool -> runRejected(r, pool) }

    // 被拒绝的任务交给新建的缓存线程池执行
    private fun runRejected(r: Runnable, executor: ThreadPoolExecutor) {
        Executors.newCachedThreadPool()
            .execute(r)
    }

    /**
     * The queue is unbounded and the core and maximum sizes are equal, so the pool never grows
     * past CORE_POOL_SIZE and extra tasks wait in taskQueue. Core threads time out after 5 idle
     * seconds, so an idle pool keeps no threads.
     */
    var executor: ThreadPoolExecutor? = ThreadPoolExecutor(
        //常驻线程的个数
        CORE_POOL_SIZE,
        // 最大线程数
        MAX_POOL_SIZE,
        // 空闲线程存活时间5秒
        5L,
        //时间单位
        TimeUnit.SECONDS,
        // 任务队列
        taskQueue,
        //创建线程的工厂
        threadFactory,
        // 任务被拒绝时,交由拒绝处理器处理
        rejectedHandler
    ).apply {
        // 设置为true,在规定时间内任务队列没有任务,自动消亡-常驻线程设置自动消亡,会根据线程活动时间判断.
        this.allowCoreThreadTimeOut(true)
    }
        /**
         * Callers can read and use the executor but cannot replace it.
         */
        private set

    // 许多短期异步任务,复用已创建线程,若无可用,创建新线程并加入池中
    var cachedExecutor: ExecutorService? = Executors.newCachedThreadPool(threadFactory)
        private set
}
