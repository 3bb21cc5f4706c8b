package unnamed

import android.view.View

/** A click listener that ignores taps within [delayMillis] of the last one it let through. */
fun <T : View> T.clickWithTrigger(delayMillis: Long = 600L, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= delayMillis) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
