package unnamed

/** One piece of start-up work. */
abstract class BaseTask {
    abstract fun run()
}
