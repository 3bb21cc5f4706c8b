package unnamed

/** The routing library: the same work as AppInitTask (ARouter skips a second init). */
class LibraryInitTask : BaseTask() {
    override fun run() {
        AppInitTask().run()
    }
}
