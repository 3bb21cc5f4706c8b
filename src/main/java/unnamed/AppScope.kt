package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

/**
 * The app-wide coroutine scope (BaseApp's main scope), under the names the callers use. Work
 * launched here outlives the screen that started it.
 */
object AppScope {
    fun get(): CoroutineScope = AppConfig.appScope()

    val scope: CoroutineScope get() = get()

    val coroutineScope: CoroutineScope get() = get()

    fun getIoScope(): CoroutineScope = get() + Dispatchers.IO
}

object AppCoroutines {
    fun scope(): CoroutineScope = AppScope.get()
}

/** The application context and scope as the login steps reach them. */
object App {
    fun context(): android.content.Context = AppConfig.getContext()

    fun scope(): CoroutineScope = AppScope.get()
}
