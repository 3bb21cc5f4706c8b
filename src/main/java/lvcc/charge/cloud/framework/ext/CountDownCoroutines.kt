/*
 * Each value is emitted before its delay, so with total 3 and interval 1000, onTick gets 3, 2 and
 * 1 at 0, 1 and 2 s, and onFinish runs at 3 s. A total of 0 or less calls onStart and then
 * onFinish at once. The callbacks run in the scope's context.
 */
package lvcc.charge.cloud.framework.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 计次轮询：先回调 onStart，再每隔 interval 回调 onTick（剩余次数 total 到 1），走完后回调 onFinish；
 * Job 被取消时不回调 onFinish
 */
fun countDownCoroutines(
    total: Int,
    interval: Long,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job =
    flow {
        for (left in total downTo 1) {
            emit(left)
            delay(interval)
        }
    }
        .onStart { onStart?.invoke() }
        .onEach { onTick(it) }
        .onCompletion { cause -> if (cause == null) onFinish?.invoke() }
        .launchIn(scope)
