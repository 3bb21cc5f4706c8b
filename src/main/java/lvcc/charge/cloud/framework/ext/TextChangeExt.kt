/*
 * Wraps a TextView's edits as a Flow of its whole current text, and offers a seconds countdown
 * that hands off to countDown. Each collector adds its own watcher when collection starts, and
 * awaitClose removes it when collection ends. textChangeFlow and textChangesFlow return that same
 * flow.
 */
package lvcc.charge.cloud.framework.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 输入框文字变化（每次变化发出当前文字），收集结束时移除监听
 */
fun TextView.textChanges(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // afterTextChanged cannot suspend, so trySend is used. A null Editable is sent as an
            // empty string.
            trySend(s?.toString() ?: "")
        }
    }
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}

fun TextView.textChangeFlow(): Flow<String> = textChanges()

fun TextView.textChangesFlow(): Flow<String> = textChanges()

/**
 * 倒计时（秒），同 countDown：走完回调 onFinish
 */
fun startCountdown(
    time: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onFinish: (() -> Unit)? = null
): Job = countDown(time, scope, onTick, onFinish)
