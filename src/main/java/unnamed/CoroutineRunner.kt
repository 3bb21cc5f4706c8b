package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * CoroutineRunner(context) makes a scope on the context; runScoped runs a block in a child scope
 * that returns once all coroutines started in it are done.
 */
object CoroutineRunner {
    operator fun invoke(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
