package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Click listener taking the clicked view.
 */
fun <T : View> T.setOnClick(onClick: (T) -> Unit) {
    setOnClickListener {
        @Suppress("UNCHECKED_CAST")
        onClick(it as T)
    }
}

private const val DEBOUNCE_MILLIS = 500L

/**
 * Click listener that ignores taps within 500 ms of the last one it let through.
 */
fun <T : View> T.debouncedClickListener(onClick: (T) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        if (last == null || now - last >= DEBOUNCE_MILLIS) {
            lastClick = now
            @Suppress("UNCHECKED_CAST")
            onClick(it as T)
        }
    }
}
