package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app runs on: main for UI, io for network and disk, background for
 * CPU work.
 */
object DispatcherProvider {
    val IO: CoroutineDispatcher get() = Dispatchers.IO

    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun uiDispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun io(): CoroutineDispatcher = Dispatchers.IO

    /** Repositories run their requests here. */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun background(): CoroutineDispatcher = Dispatchers.Default
}
