/*
 * Both helpers delay before each emission, so the first tick comes one interval after the start.
 * The first helper is tied to the activity's lifecycleScope and runs without end. The second
 * counts up: totalCount 3 and delayMs 500 call onEach with 1, 2 and 3 at 500, 1000 and 1500 ms,
 * and onFinish right after the third. A totalCount of 0 or less finishes at once.
 */
package lvcc.charge.cloud.framework.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 轮询：先回调 onStart，之后每隔 interval 回调 onTick，直到返回的 Job 被取消或页面销毁
 */
fun FragmentActivity.countDownByFlow(
    onStart: () -> Unit,
    onTick: () -> Unit,
    interval: Long
): Job =
    flow {
        while (true) {
            delay(interval)
            emit(Unit)
        }
    }
        .onStart { onStart() }
        .onEach { onTick() }
        .launchIn(lifecycleScope)

/**
 * 计次轮询：每隔 delayMs 回调一次 onEach（第 1 到 totalCount 次），走完后回调 onFinish；Job 被取消时不回调
 */
fun countDownByFlow(
    totalCount: Int,
    delayMs: Long,
    scope: CoroutineScope,
    onEach: (Int) -> Unit,
    onFinish: () -> Unit
): Job =
    flow {
        for (count in 1..totalCount) {
            delay(delayMs)
            emit(count)
        }
    }
        .onEach { onEach(it) }
        .onCompletion { cause -> if (cause == null) onFinish() }
        .launchIn(scope)
