/*
 * The first overload fixes the interval at one second. flowOn(Dispatchers.Default) moves only the
 * emit and delay loop; onTick and finalAction still run in the scope's context. Each tick is
 * emitted before its delay, so finalAction comes one interval after tick 1, and a time of 0 or
 * less calls it at once.
 */
package lvcc.charge.cloud.framework.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 倒计时：每秒回调剩余秒数（time 到 1），走完后回调 finalAction；Job 被取消时不回调
 */
fun countDown(
    time: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    finalAction: (() -> Unit)? = null
): Job = countDown(time, 1000L, scope, onTick, finalAction)

fun countDown(
    time: Int,
    interval: Long,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    finalAction: (() -> Unit)? = null
): Job =
    flow {
        for (left in time downTo 1) {
            emit(left)
            delay(interval)
        }
    }
        .flowOn(Dispatchers.Default)
        .onEach { onTick(it) }
        .onCompletion { cause -> if (cause == null) finalAction?.invoke() }
        .launchIn(scope)
