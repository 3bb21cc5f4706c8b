package unnamed

/**
 * I() always returns the thread passed in at construction.
 */
class ThreadEventLoop(@JvmField val thread: Thread) : kotlinx.coroutines.c() {
    override fun I(): Thread = thread
}
