/*
 * Exposes runBlocking, async, launch and withContext as top-level functions with explicit
 * parameters. The WithDefaults variants take nullable arguments plus a mask and marker, and hand
 * all of them on as they are.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

// 以下函数均直接转发给 CommonBuilders 与 BlockingBuilders 中的实现

@Throws(InterruptedException::class)
fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    // Blocks the calling thread until block finishes; the declared InterruptedException lets Java
    // callers catch an interrupted wait.
    return BlockingBuilders.runBlocking(context, block)
}

// 由 mask 标记的参数取默认值
@Throws(InterruptedException::class)
fun runBlockingWithDefaults(
    context: CoroutineContext?,
    block: Function2<*, *, *>?,
    mask: Int,
    marker: Any?
): Any? {
    return BlockingBuilders.runBlockingWithDefaults(context, block, mask, marker)
}

public fun <T> CoroutineScope.async(
    context: CoroutineContext,
    start: CoroutineStart,
    block: suspend CoroutineScope.() -> T
): Deferred<T> {
    // The receiver scope goes in as the first argument, so the new coroutine belongs to that
    // scope; awaiting the Deferred yields the value of block.
    return CommonBuilders.async(this, context, start, block)
}

// 由 mask 标记的参数取默认值
public fun CoroutineScope.asyncWithDefaults(
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: Function2<*, *, *>?,
    mask: Int,
    marker: Any?
): Deferred<*> {
    return CommonBuilders.asyncWithDefaults(this, context, start, block, mask, marker)
}

public fun CoroutineScope.launch(
    context: CoroutineContext,
    start: CoroutineStart,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Like async, the coroutine is started in the receiver scope, but only a Job is returned, with
    // no result value.
    return CommonBuilders.launch(this, context, start, block)
}

// 由 mask 标记的参数取默认值
public fun CoroutineScope.launchWithDefaults(
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: Function2<*, *, *>?,
    mask: Int,
    marker: Any?
): Job {
    return CommonBuilders.launchWithDefaults(this, context, start, block, mask, marker)
}

public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T {
    // Suspends the caller while block runs in the given context, and returns the value of block.
    return CommonBuilders.withContext(context, block)
}
