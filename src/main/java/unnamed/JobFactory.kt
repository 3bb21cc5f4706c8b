package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object JobFactory {
    /** A failing child does not cancel the scope's other children. */
    fun createJob(): CompletableJob = SupervisorJob()
}
